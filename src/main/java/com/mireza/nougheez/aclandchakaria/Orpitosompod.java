/*
 * Shows the mowza_names string array in a grid, and a tap opens OrpitosompodDetails with one
 * string extra. The extra's key carries the tapped position: "moz" for position 0, and "moz"
 * followed by the index for positions 1 to 15. The details screen finds the position only from
 * which key is present, so the keys sent here and the keys read there must stay in step. The
 * toolbar's up arrow finishes this screen.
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

public class Orpitosompod extends AppCompatActivity {
    private GridView gridView;
    private String[] mowzaNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orpitosompod);

        Toolbar orpitosompodbar = findViewById(R.id.orpitosompodbar);
        setSupportActionBar(orpitosompodbar);
        // getSupportActionBar returns the toolbar's action bar here only because
        // setSupportActionBar was just called with it.
        getSupportActionBar().setTitle("অর্পিত সম্পত্তির তথ্য");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // OrpitosompodDetails loads this same array and takes its heading from it by index, so
        // both screens depend on the same entry order.
        mowzaNames =getResources().getStringArray(R.array.mowza_names);
        gridView = findViewById(R.id.gridoz);
        OrphitoAdapter orphitoAdapter =new OrphitoAdapter(this, mowzaNames);
        gridView.setAdapter(orphitoAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mowzaNames[i] == mowzaNames[0]) {
                    Intent dh1 = new Intent(Orpitosompod.this, OrpitosompodDetails.class);
                    // Position 0 uses the bare key "moz", not "moz0", and OrpitosompodDetails
                    // reads it under that same name.
                    dh1.putExtra("moz", mowzaNames[0]);
                    startActivity(dh1);
                }
                if (mowzaNames[i] == mowzaNames[1]) {
                    Intent dh1 = new Intent(Orpitosompod.this, OrpitosompodDetails.class);
                    dh1.putExtra("moz1", mowzaNames[1]);
                    startActivity(dh1);
                }
                if (mowzaNames[i] == mowzaNames[2]) {
                    Intent dh2 = new Intent(Orpitosompod.this, OrpitosompodDetails.class);
                    dh2.putExtra("moz2", mowzaNames[2]);
                    startActivity(dh2);
                }
                if (mowzaNames[i] == mowzaNames[3]) {
                    Intent dh3 = new Intent(Orpitosompod.this, OrpitosompodDetails.class);
                    dh3.putExtra("moz3", mowzaNames[3]);
                    startActivity(dh3);
                }
                if (mowzaNames[i] == mowzaNames[4]) {
                    Intent dh4 = new Intent(Orpitosompod.this, OrpitosompodDetails.class);
                    dh4.putExtra("moz4", mowzaNames[4]);
                    startActivity(dh4);
                }
                if (mowzaNames[i] == mowzaNames[5]) {
                    Intent dh5 = new Intent(Orpitosompod.this, OrpitosompodDetails.class);
                    dh5.putExtra("moz5", mowzaNames[5]);
                    startActivity(dh5);
                }
                if (mowzaNames[i] == mowzaNames[6]) {
                    Intent dh6 = new Intent(Orpitosompod.this, OrpitosompodDetails.class);
                    dh6.putExtra("moz6", mowzaNames[6]);
                    startActivity(dh6);
                }
                if (mowzaNames[i] == mowzaNames[7]) {
                    Intent dh7 = new Intent(Orpitosompod.this, OrpitosompodDetails.class);
                    dh7.putExtra("moz7", mowzaNames[7]);
                    startActivity(dh7);
                }
                if (mowzaNames[i] == mowzaNames[8]) {
                    Intent dh8 = new Intent(Orpitosompod.this, OrpitosompodDetails.class);
                    dh8.putExtra("moz8", mowzaNames[8]);
                    startActivity(dh8);
                }
                // The names dh1 to dh8 are used again from here, but each one lives only inside
                // its own if block. The key still follows the slot number, so slot 9 sends "moz9".
                if (mowzaNames[i] == mowzaNames[9]) {
                    Intent dh1 = new Intent(Orpitosompod.this, OrpitosompodDetails.class);
                    dh1.putExtra("moz9", mowzaNames[9]);
                    startActivity(dh1);
                }
                if (mowzaNames[i] == mowzaNames[10]) {
                    Intent dh2 = new Intent(Orpitosompod.this, OrpitosompodDetails.class);
                    dh2.putExtra("moz10", mowzaNames[10]);
                    startActivity(dh2);
                }
                if (mowzaNames[i] == mowzaNames[11]) {
                    Intent dh3 = new Intent(Orpitosompod.this, OrpitosompodDetails.class);
                    dh3.putExtra("moz11", mowzaNames[11]);
                    startActivity(dh3);
                }
                if (mowzaNames[i] == mowzaNames[12]) {
                    Intent dh4 = new Intent(Orpitosompod.this, OrpitosompodDetails.class);
                    dh4.putExtra("moz12", mowzaNames[12]);
                    startActivity(dh4);
                }
                if (mowzaNames[i] == mowzaNames[13]) {
                    Intent dh5 = new Intent(Orpitosompod.this, OrpitosompodDetails.class);
                    dh5.putExtra("moz13", mowzaNames[13]);
                    startActivity(dh5);
                }
                if (mowzaNames[i] == mowzaNames[14]) {
                    Intent dh6 = new Intent(Orpitosompod.this, OrpitosompodDetails.class);
                    dh6.putExtra("moz14", mowzaNames[14]);
                    startActivity(dh6);
                }
                // Slot 15 is the last slot handled, and its key "moz15" is the last one
                // OrpitosompodDetails reads.
                if (mowzaNames[i] == mowzaNames[15]) {
                    Intent dh7 = new Intent(Orpitosompod.this, OrpitosompodDetails.class);
                    dh7.putExtra("moz15", mowzaNames[15]);
                    startActivity(dh7);
                }


            }
        });




    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow arrives as android.R.id.home because setDisplayHomeAsUpEnabled was
            // called in onCreate. Finishing returns to the screen below on the back stack, and any
            // other item gets the default handling.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
