/*
 * Has no layout of its own: onCreate hands a market search URI to whatever app views it, then
 * finishes at once, so nothing of this screen stays shown.
 */
package com.valdavio.vairavelmurugantamil;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opens the app store's search for the publisher's other apps.
 */
public class Moreapps extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Valdavio")));
        finish();
    }
}
