/*
 * Builds the e-book grid from a string array and gives every cell the same drawable. A tap starts
 * the details screen with the tapped book's name. ebookNames is kept as a field because the click
 * listener reads it by position long after onCreate has returned.
 */
package com.mireza.nougheez.aclandchakaria;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * Shows the service e-books in a grid, an image and a name a cell. A tap opens SebabishoiokDetails
 * with a single extra whose key encodes the tapped index.
 */
public class Sebabishoiok extends AppCompatActivity {
    private GridView gridView;
    private String[] ebookNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sebabishoiok);

        Toolbar sebabishoiokbar = findViewById(R.id.sebabishoiokbar);
        setSupportActionBar(sebabishoiokbar);
        getSupportActionBar().setTitle("সেবা বিষয়ক ই-বুক");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // SebabishoiokDetails reads the same array by the index that the key carries.
        ebookNames = getResources().getStringArray(R.array.ebook_nmaes);
        // One image slot per name, so the two arrays the adapter receives always have equal
        // length. An empty name array gives an empty grid.
        int[] ebookImages = new int[ebookNames.length];
        for (int i = 0; i < ebookImages.length; i++) {
            // Every cell shares one drawable. Only the names tell the books apart.
            ebookImages[i] = R.drawable.ebook;
        }
        gridView = findViewById(R.id.gridsb);
        gridView.setAdapter(new EbookAdapter(this, ebookNames, ebookImages));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Index 0 sends key "id" and index k sends "id" plus k, as SebabishoiokDetails
                // expects.
                Intent details = new Intent(Sebabishoiok.this, SebabishoiokDetails.class);
                // For a tap on the fifth cell, i is 4, so the extra's key is id4 and its value is
                // ebookNames[4]. The grid's position is used directly as the array index, so the
                // grid must keep the array's order.
                details.putExtra(i == 0 ? "id" : "id" + i, ebookNames[i]);
                startActivity(details);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow only finishes this activity, which returns to the home screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
