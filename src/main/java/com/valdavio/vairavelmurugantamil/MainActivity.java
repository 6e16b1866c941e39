/*
 * Home screen: it inflates the main layout and makes its songs view open SecondActivity, the song
 * list.
 */
package com.valdavio.vairavelmurugantamil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The home screen shown after the splash; its button opens the song list.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // R.layout.main must hold a view with id songs, or findViewById gives null and this line
        // throws.
        findViewById(R.id.songs).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SecondActivity.class));
            }
        });
    }
}
