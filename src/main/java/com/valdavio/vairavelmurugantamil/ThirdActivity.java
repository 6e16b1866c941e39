/*
 * Plays one of nine bundled tracks, chosen by an integer from the launching intent, with matching
 * artwork, previous, play/pause and next buttons and a seek bar. The track number in value drives
 * play_song, which swaps the shared MediaPlayer and restarts the seek bar's once-per-second
 * refresh through seekHandler and run. A banner ad loads on creation, and Unity Ads is set up so
 * that pressing back can show a video ad whose end opens SecondActivity.
 */
package com.valdavio.vairavelmurugantamil;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class ThirdActivity extends Activity implements SeekBar.OnSeekBarChangeListener{

    private final UnityAdsListener unityAdsListener = new UnityAdsListener();
    LinearLayout layout;
    Button artwork,prev_btn,play_btn,next_btn,home_Btn,more_Btn;
    MediaPlayer musicplay = null ;
    /**
     * value holds the current track number; play_song handles 1 through 9, and the buttons only
     * step it within that range.
     */
    int value,song_selection;
    SeekBar seek_bar;
    /**
     * Created during construction on the main thread, so posted refreshes run on the UI thread and
     * may touch the seek bar.
     */
    Handler seekHandler= new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);



        // Initialize only when the SDK reports no ad ready, so coming back to this screen with an
        // ad already loaded skips it.
        if(UnityAds.isReady()){
            System.out.println("Ready");
        }
        else {
            System.out.println("Not Ready");
            UnityAds.initialize(this, "UNITY_GAME_ID", unityAdsListener);
        }

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        adView.loadAd(adRequest);


        artwork = findViewById(R.id.button6);
        prev_btn = findViewById(R.id.button1);
        play_btn = findViewById(R.id.button2);
        next_btn = findViewById(R.id.button3);
        home_Btn = findViewById(R.id.button4);
        more_Btn = findViewById(R.id.button5);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            value = extras.getInt("fromwhom");
        }
        play_song();
        prev_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                play_btn.setBackgroundResource(R.drawable.pause);
                // The lower bound keeps track 1 first: at value 1 the press leaves it at 1, and
                // play_song restarts that track from the beginning.
                if(value>1 && value<=9){
                    value--;
                }

                 play_song();
            }
        });

        play_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The icon shows the action the next tap performs: play while paused, pause while
                // playing.
                if(musicplay.isPlaying()) {
                    musicplay.pause();

                    play_btn.setBackgroundResource(R.drawable.play);
                }
                else {
                    musicplay.start();


                    play_btn.setBackgroundResource(R.drawable.pause);
                }

            }
        });

        next_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                play_btn.setBackgroundResource(R.drawable.pause);
                // Mirror of previous: at value 9 the number stays 9 and the last track restarts.
                if(value>=1 && value<9){
                    value++;
                }

                play_song();
            }
        });

        home_Btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),SecondActivity.class);
                // Paused first so audio does not keep playing under the next screen, and play resumes it.
                musicplay.pause();
                startActivity(i);
            }
        });

        more_Btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),Moreapps.class);
                // The icon is set to play so it matches the paused player when the user comes
                // back.
                musicplay.pause();
                play_btn.setBackgroundResource(R.drawable.play);
                startActivity(i);

            }
        });
    }




    public void play_song(){



        // Release the previous player before replacing it so the old track stops and its native
        // resources are freed.
        if(musicplay!=null) {
        musicplay.release();
        }
        seek_bar = findViewById(R.id.seekBar1);
        if(value==1)
        {artwork.setBackgroundResource(R.drawable.song1);
            musicplay = MediaPlayer.create(ThirdActivity.this,R.raw.aud1);}
        else if (value==2){

            artwork.setBackgroundResource(R.drawable.song2);
            musicplay = MediaPlayer.create(ThirdActivity.this,R.raw.aud2);
        }
        else if (value==3){
            artwork.setBackgroundResource(R.drawable.song3);
            musicplay = MediaPlayer.create(ThirdActivity.this,R.raw.aud3);
        }else if (value==4){
            artwork.setBackgroundResource(R.drawable.song4);
            musicplay = MediaPlayer.create(ThirdActivity.this,R.raw.aud4);
        }else if (value==5){
            artwork.setBackgroundResource(R.drawable.song5);
            musicplay = MediaPlayer.create(ThirdActivity.this,R.raw.aud5);
        }else if (value==6){
            artwork.setBackgroundResource(R.drawable.song6);
            musicplay = MediaPlayer.create(ThirdActivity.this,R.raw.aud6);
        }else if (value==7){
            artwork.setBackgroundResource(R.drawable.song7);
            musicplay = MediaPlayer.create(ThirdActivity.this,R.raw.aud7);
        }else if (value==8){
            artwork.setBackgroundResource(R.drawable.song8);
            musicplay = MediaPlayer.create(ThirdActivity.this,R.raw.aud8);
        }else if (value==9){
            artwork.setBackgroundResource(R.drawable.song9);
            musicplay = MediaPlayer.create(ThirdActivity.this,R.raw.aud9);
        }

        // Max is the track length in milliseconds, the same unit as getCurrentPosition and seekTo,
        // so progress maps straight to a position; a 3-minute track gives 180000.
        seek_bar.setMax(musicplay.getDuration());
        seek_bar.setOnSeekBarChangeListener(this);
        seekUpdation();

        musicplay.start();

    }
    /**
     * Calls seekUpdation, which posts this runnable again, giving a refresh every 1000 ms until
     * onDestroy removes it.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            seekUpdation();
        }
    };

    private void seekUpdation() {
        seek_bar.setProgress(musicplay.getCurrentPosition());

        seekHandler.postDelayed(run, 1000);
    }


    public void onBackPressed() {

        // Only a playing player is stopped; a paused one is left as it is until onDestroy releases
        // it.
        if(musicplay.isPlaying()) {
            musicplay.stop();
        }

        // The ad is shown only when ready; its finish callback then opens SecondActivity, while
        // without an ad the activity simply closes.
        if(UnityAds.isReady()) {
            UnityAds.show(ThirdActivity.this,"video");
        }

        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending refreshes are removed before the player is released so run cannot read the
        // position of a released player.
        seekHandler.removeCallbacks(run);
        musicplay.release();
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek; progress set by seekUpdation reports fromUser false, so the
        // periodic refresh does not feed back into seekTo.
        if(fromUser){
            musicplay.seekTo(progress);
            seek_bar.setProgress(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Only the finish callback acts; ready, start and error events are ignored.
     */
    private class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String zoneId) {
        }

        @Override
        public void onUnityAdsStart(String zoneId) {
        }

        @Override
        public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
            // Once the ad is over, go back to the song list
            System.out.println("Ad finished");
            Intent i = new Intent(getApplicationContext(), SecondActivity.class);

            startActivity(i);
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            // Hides the status and navigation bars; sticky immersive lets swiped-in bars hide
            // again, and the flags are reapplied each time focus returns.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
