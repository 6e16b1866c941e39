/*
 * Robolectric checks of the screens around the player. The splash must show the app name and hand
 * over to MainActivity, the home button must open the list, and a list tap must pass a 1-based
 * track to ThirdActivity. Moreapps must fire its store search and finish. Each test builds a fresh
 * activity through setup and reads the intents it started from its shadow.
 */
package com.valdavio.vairavelmurugantamil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Takes the next unread intent the activity started and returns its target class name; if none
     * was started, the shadow gives null and this throws.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashShowsNameThenStartsMainActivityAndFinishes() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView name = (TextView) shadowOf(splash).getContentView();
        assertEquals(splash.getString(R.string.app_name), name.getText().toString());
        // The splash may finish late, so each round runs the pending main-looper tasks and then
        // sleeps 50 ms in real time; after 100 rounds (about 5 s) the loop stops, and assertTrue
        // fails instead of the test hanging.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), started(splash));
    }

    @Test
    public void homeButtonOpensSongList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.songs).performClick();
        assertEquals(SecondActivity.class.getName(), started(main));
    }

    @Test
    public void choosingThirdTrackPlaysTrackThree() {
        SecondActivity list = Robolectric.buildActivity(SecondActivity.class).setup().get();
        // Nine rows are expected, so the songs array must keep nine entries; index 2 is the third
        // row.
        assertEquals(9, list.getListView().getCount());
        shadowOf(list.getListView()).performItemClick(2);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ThirdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("fromwhom", 0));
    }

    @Test
    public void moreappsOpensPublisherSearchAndFinishes() {
        Moreapps more = Robolectric.buildActivity(Moreapps.class).setup().get();
        Intent store = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://search?q=pub:Valdavio", store.getDataString());
        assertTrue(more.isFinishing());
    }
}
