/*
 * Robolectric tests that start firstactivity from its launcher intent and check what it shows
 * offline and online: the links and images on the five promoted views, the more-apps list, the ad
 * banner, and what each tap starts. Helpers in Launch do the launching and run the main looper
 * until background downloads land. Online tests therefore pass only if their conditions come true
 * within that polling limit.
 */
package com.Quanorix;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gamestudiolab.ludo.R;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.Quanorix.Launch.PROMOTED;
import static com.Quanorix.Launch.launch;
import static com.Quanorix.Launch.launchOnline;
import static com.Quanorix.Launch.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    /**
     * Takes the next activity the screen started and checks that it is a view intent for the link.
     * If nothing was started the intent is null, so the test fails with a NullPointerException
     * rather than an assertion message.
     */
    private static void assertViewed(firstactivity activity, String link) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(link), intent.getData());
    }

    @Test
    public void offlineOpensTheScreenWithoutDownloadsOrAdBanner() {
        Context app = RuntimeEnvironment.getApplication();
        // Clearing the active network before launch makes the screen's startup see itself as
        // offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        firstactivity activity = launch();

        for (int id : PROMOTED) {
            assertNull(activity.findViewById(id).getTag());
        }
        assertNotNull(activity.ivAppIcon4.getAnimation());
        assertNotNull(activity.findViewById(R.id.btnStart));
        assertNull(((RecyclerView) activity.findViewById(R.id.rvMoreApps)).getAdapter());
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());

        // A promoted view tapped with no link yet opens nothing.
        activity.main_banner.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void onlineTheBannerAndIconsTakeKeptEntriesOneToFive() throws InterruptedException {
        firstactivity activity = launchOnline();

        // Kept: Dice Duel, Carrom Club, Chess Pals, Bingo Hall, Tile Match, Card Stack ("Ludo" and "No" are skipped).
        String[] links = {"carromclub", "chesspals", "bingohall", "tilematch", "cardstack"};
        // Index i pairs PROMOTED[i] with links[i], so the banner takes the first kept link and the
        // four icons take the next four.
        for (int i = 0; i < PROMOTED.length; i++) {
            assertEquals("market://details?id=example." + links[i], activity.findViewById(PROMOTED[i]).getTag());
        }
        // launchOnline waits only for the banner's tag, and images arrive later, so this polls
        // until all five views have a drawable.
        waitFor(() -> {
            for (int id : PROMOTED) {
                if (((ImageView) activity.findViewById(id)).getDrawable() == null) return false;
            }
            return true;
        });
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void tappingABannerOpensItsLinkOrToastsWithoutAStore() throws InterruptedException {
        firstactivity activity = launchOnline();
        activity.main_banner.performClick();
        assertViewed(activity, "market://details?id=example.carromclub");

        // With checkActivities on, starting an intent that no installed activity resolves throws,
        // which the screen must answer with the toast checked below.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.ivAppIcon1.performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fetchGivesNullForAMissingPageOrABodyThatIsNotJson() {
        // Neither input throws out of getJSONfromURL; both come back as null from its catch block.
        assertNull(JSONfunctions.getJSONfromURL("http://more-apps.example/missing.php"));
        assertNull(JSONfunctions.getJSONfromURL("http://more-apps.example/icons/app0.png"));
    }

    @Test
    public void startClosesTheInterstitialIntoTheGame() {
        firstactivity activity = launch();
        activity.findViewById(R.id.btnStart).performClick();

        // Checks both results of the start tap: the next started component is AppActivity, and
        // this screen is finishing.
        assertEquals(AppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreAppsListsKeptConsoleEntriesAndOpensThem() throws InterruptedException {
        firstactivity activity = launchOnline();
        RecyclerView moreApps = activity.findViewById(R.id.rvMoreApps);
        // The list fills separately from the promoted views, so it needs its own wait.
        waitFor(() -> moreApps.getChildCount() > 0);

        // Exactly two entries are expected, in this order; tapping the second must open its own
        // store link.
        assertEquals(2, moreApps.getChildCount());
        assertEquals("Word Hunt", ((TextView) moreApps.getChildAt(0).findViewById(R.id.tvAppName)).getText().toString());
        assertEquals("Pool Shot", ((TextView) moreApps.getChildAt(1).findViewById(R.id.tvAppName)).getText().toString());
        moreApps.getChildAt(1).performClick();
        assertViewed(activity, "market://details?id=example.poolshot");
    }
}
