/*
 * Drives ThirdActivity, the player screen, under Robolectric, opening it through open with a track
 * number in fromwhom. The helpers compare the artwork and audio resource ids, looked up by name,
 * against the player's shadow state. The tests read ThirdActivity's fields musicplay, artwork, the
 * buttons, seek_bar, seekHandler and run directly, so renaming any of them breaks this file.
 */
package com.valdavio.vairavelmurugantamil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.unity3d.ads.UnityAds;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class ThirdActivityTest {
    private static ThirdActivity open(int track) {
        // Every source reports a 60000 ms duration and no preparation delay, which is why the seek
        // bar max is expected to be 60000.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // ready is static and outlives activities and tests, so it is cleared here; setup must
        // call UnityAds.initialize again for isReady to be true.
        UnityAds.ready = false;
        return Robolectric.buildActivity(ThirdActivity.class, new Intent().putExtra("fromwhom", track))
                .setup().get();
    }

    private static int res(ThirdActivity a, String name, String type) {
        return a.getResources().getIdentifier(name, type, a.getPackageName());
    }

    private static int picture(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    /**
     * Track n counts as playing when the artwork background is drawable songn, the source is raw
     * audn and the player is STARTED; for example, track 4 means song4 and aud4.
     */
    private static void assertPlays(ThirdActivity a, int track) {
        assertEquals(res(a, "song" + track, "drawable"), picture(a.artwork));
        assertEquals(res(a, "aud" + track, "raw"), shadowOf(a.musicplay).getSourceResId());
        assertEquals(State.STARTED, shadowOf(a.musicplay).getState());
    }

    private static void assertLeft(ThirdActivity a, State state, Class<?> opened) {
        assertEquals(state, shadowOf(a.musicplay).getState());
        assertEquals(opened.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void opensTrackWithArtworkAdsAndSeekBarFollowingPlayer() {
        for (int track = 1; track <= 9; track++) {
            assertPlays(open(track), track);
        }
        ThirdActivity a = open(4);
        assertNotNull(((AdView) a.findViewById(R.id.adView)).request);
        assertTrue(UnityAds.isReady());
        assertEquals(60000, a.seek_bar.getMax());
        // Three simulated seconds let ThirdActivity's repeated seek-bar update run, and the
        // progress must match the 3000 ms the player has advanced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(3000, a.seek_bar.getProgress());
    }

    @Test
    public void nextAndPreviousStepOneTrackWithinOneToNine() {
        ThirdActivity a = open(5);
        a.play_btn.performClick();
        a.next_btn.performClick();
        assertPlays(a, 6);
        assertEquals(R.drawable.pause, picture(a.play_btn));
        a.prev_btn.performClick();
        a.prev_btn.performClick();
        assertPlays(a, 4);
        // Track 9 is the top end, so next keeps 9 and previous gives 8; track 1 is the bottom end
        // in the same way.
        a = open(9);
        a.next_btn.performClick();
        assertPlays(a, 9);
        a.prev_btn.performClick();
        assertPlays(a, 8);
        a = open(1);
        a.prev_btn.performClick();
        assertPlays(a, 1);
        a.next_btn.performClick();
        assertPlays(a, 2);
    }

    @Test
    public void playButtonPausesAndResumes() {
        ThirdActivity a = open(2);
        a.play_btn.performClick();
        assertEquals(State.PAUSED, shadowOf(a.musicplay).getState());
        assertEquals(R.drawable.play, picture(a.play_btn));
        a.play_btn.performClick();
        assertEquals(State.STARTED, shadowOf(a.musicplay).getState());
        assertEquals(R.drawable.pause, picture(a.play_btn));
    }

    @Test
    public void onlyUserDragSeeksPlayer() {
        ThirdActivity a = open(3);
        a.onProgressChanged(a.seek_bar, 5000, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5000, a.musicplay.getCurrentPosition());
        // setProgress reports fromUser false, as the periodic update does, so the player must stay
        // at the 5000 ms the drag set.
        a.seek_bar.setProgress(20000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5000, a.musicplay.getCurrentPosition());
    }

    @Test
    public void homeAndMorePauseMusicAndOpenTheirScreens() {
        ThirdActivity a = open(1);
        a.home_Btn.performClick();
        assertLeft(a, State.PAUSED, SecondActivity.class);
        a = open(2);
        // EMULATE changes how the shadow treats calls made in a state MediaPlayer forbids; the
        // player must still end PAUSED and restart on play.
        shadowOf(a.musicplay).setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
        a.more_Btn.performClick();
        assertLeft(a, State.PAUSED, Moreapps.class);
        assertEquals(R.drawable.play, picture(a.play_btn));
        a.play_btn.performClick();
        assertEquals(State.STARTED, shadowOf(a.musicplay).getState());
    }

    @Test
    public void backStopsMusicShowsReadyAdThenSongListAndFinishes() {
        ThirdActivity a = open(1);
        // With the ad ready, back must stop the player and leave SecondActivity started;
        // UnityAds.show reports start and finish at once, so no wait is needed.
        a.onBackPressed();
        assertLeft(a, State.STOPPED, SecondActivity.class);
        assertTrue(a.isFinishing());
        // Destroying the activity must release the player to END and remove run from seekHandler,
        // so no update fires afterwards.
        new Instrumentation().callActivityOnDestroy(a);
        assertEquals(State.END, shadowOf(a.musicplay).getState());
        assertFalse(a.seekHandler.hasCallbacks(a.run));
        a = open(2);
        // Clearing ready after setup takes the no-ad path: the activity still finishes but starts
        // nothing.
        UnityAds.ready = false;
        a.onBackPressed();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(a.isFinishing());
    }

    @Test
    public void focusHidesSystemBarsImmersiveSticky() {
        ThirdActivity a = open(1);
        a.onWindowFocusChanged(true);
        int hidden = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        assertEquals(hidden, a.getWindow().getDecorView().getSystemUiVisibility() & hidden);
    }
}
