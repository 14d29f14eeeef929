/*
 * Launch helpers shared by the Robolectric tests, plus one test that prints what the start screen
 * shows. launch resolves the manifest's launcher intent and builds firstactivity through setup;
 * waitFor then runs the main looper until the background results the caller names have appeared.
 */
package com.Quanorix;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.gamestudiolab.ludo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the app as a user does, from the manifest's launcher entry, and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /**
     * Banner first, then the four icons, in the order the tests pair them with kept links.
     */
    static final int[] PROMOTED = {R.id.main_banner, R.id.imgApp1, R.id.imgApp2, R.id.imgApp3, R.id.imgApp4};

    static firstactivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails at once if the launcher entry is not firstactivity, so every test starts where a
        // user would.
        assertEquals(firstactivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(firstactivity.class, intent).setup().get();
    }

    /** Runs the main looper while the app's background work (downloads, Picasso) goes on. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of a 25 ms sleep plus 50 ms of looper time: the sleep lets background
        // threads finish, and the idle runs what they posted.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // One last check after the loop, so a condition never met fails here instead of returning
        // quietly.
        assertTrue(done.getAsBoolean());
    }

    /** Launches online and waits until the promoted apps are shown. */
    static firstactivity launchOnline() throws InterruptedException {
        firstactivity activity = launch();
        // A tag on the banner is taken as the sign that the promoted links have arrived.
        waitFor(() -> activity.main_banner.getTag() != null);
        return activity;
    }

    @Test
    public void start() throws InterruptedException {
        firstactivity activity = launchOnline();
        RecyclerView moreApps = activity.findViewById(R.id.rvMoreApps);
        waitFor(() -> moreApps.getChildCount() > 0);
        for (int id : PROMOTED) {
            View view = activity.findViewById(id);
            System.out.println(activity.getResources().getResourceEntryName(id) + " opens " + view.getTag());
        }
        for (int i = 0; i < moreApps.getChildCount(); i++) {
            System.out.println("more apps: " + ((TextView) moreApps.getChildAt(i).findViewById(R.id.tvAppName)).getText());
        }
        System.out.println("ad banner shown: " + (activity.findViewById(R.id.adView).getVisibility() == View.VISIBLE));
    }
}
