/*
 * Checks that MyPreference keeps four values apart, that a second instance reads them back, and
 * that clearPrefs empties all of them.
 */
package org.cocos2dx.cpp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyPreferenceTest {

    @Test
    public void storesEachValueApartAndClearsThemAll() {
        MyPreference prefs = new MyPreference(RuntimeEnvironment.getApplication());
        prefs.setUserId("u1");
        prefs.setData("userid", "data");
        prefs.setCategoryListResponse("categories");
        prefs.setVideoListResponse("videos");

        // A fresh instance reads what the first one wrote, so the values must live in shared
        // storage rather than in the object.
        MyPreference again = new MyPreference(RuntimeEnvironment.getApplication());
        assertEquals("u1", again.getUserId());
        assertEquals("data", again.getData("userid"));
        assertEquals("categories", again.getCategoryListResponse());
        assertEquals("videos", again.getVideoListResponse());

        prefs.clearPrefs();
        // Cleared values read back as empty strings, not null.
        assertEquals("", again.getUserId());
        assertEquals("", again.getData("userid"));
        assertEquals("", again.getCategoryListResponse());
        assertEquals("", again.getVideoListResponse());
    }
}
