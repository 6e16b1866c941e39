/*
 * Shows the splash layout, waits on a background thread, then opens MainActivity and closes
 * itself.
 */
package com.valdavio.vairavelmurugantamil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SplashActivity extends Activity {
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        Thread logoTimer = new Thread(){
            public void run(){
                try{
                    int logoTimer=0;
                    // The counter rises 300 per 100 ms sleep, so 0, 300, … 4800 is 17 passes,
                    // about 1.7 s, before 5100 ends the loop.
                    while (logoTimer < 5000){
                        sleep(100);
                        logoTimer = logoTimer + 300;
                    };
                    startActivity(new Intent(SplashActivity.this,MainActivity.class));
                }
                catch (InterruptedException e) {
                    e.printStackTrace();
                }
                finally{
                    // Runs after the launch or after an interrupt, so the splash leaves the back
                    // stack either way.
                    finish();
                }

            }
        };
        logoTimer.start();


    }

    protected Intent Intent(SplashActivity splashActivity, Class<SplashActivity> splashActivityClass) {
        return null;
    }


}
