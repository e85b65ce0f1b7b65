/*
 * Shows the officer posts from a string array as a list under a toolbar. onCreate builds the whole
 * screen once, and onOptionsItemSelected handles only the up arrow.
 */
package com.mireza.nougheez.aclandchakaria;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ListView;

/**
 * Lists the land office's officers, one post a row.
 */
public class Kormokortabrindo extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kormokortabrindo);

        Toolbar kormokortabar = findViewById(R.id.kormokortabar);
        setSupportActionBar(kormokortabar);
        // The title and up arrow need the action bar that setSupportActionBar installed on the
        // line above.
        getSupportActionBar().setTitle("কর্মকর্তাবৃন্দ");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ListView listView = findViewById(R.id.kormokortalist);
        // Each array entry becomes one row, in array order, as ListScreensTest checks row by row.
        listView.setAdapter(new KashjomiAdapeter(this, getResources().getStringArray(R.array.kormokorta_names)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow only finishes this activity.
            case android.R.id.home:
                finish();
                return true;
        }
        // Any other menu item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
