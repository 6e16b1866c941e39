/*
 * Song list: the rows come straight from the songs string array in a built-in one-line layout, so
 * the order of that array decides which track each row plays.
 */
package com.valdavio.vairavelmurugantamil;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The song list; the track at position p plays in ThirdActivity as track p + 1.
 */
public class SecondActivity extends ListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.songs)));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        Intent i = new Intent(SecondActivity.this, ThirdActivity.class);
        // The nine rows at positions 0 to 8 send 1 to 9, the numbers behind the aud and song
        // resources that ThirdActivityTest looks up.
        i.putExtra("fromwhom", position + 1);
        startActivity(i);
    }
}
