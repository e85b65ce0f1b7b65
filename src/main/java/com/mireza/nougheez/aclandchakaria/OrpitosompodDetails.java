/*
 * Shows one PDF from the app's assets for the mowza picked in Orpitosompod, with that mowza's name
 * as a heading above it. onCreate sets up the toolbar, shows a progress dialog, and then reads all
 * sixteen possible extra keys. Each key that is present picks a fixed asset file and an index into
 * mowza_names for the heading. The picked position travels only as the name of the key: the string
 * value is checked just for null, and the heading is read from the resource array again. The up
 * arrow finishes the activity.
 */
package com.mireza.nougheez.aclandchakaria;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

public class OrpitosompodDetails extends AppCompatActivity {
    TextView  textView;
    private String[] mowzaNames;
    private PDFView orpitoPDF;
    private ProgressDialog mprogress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orpitosompod_details);
        mowzaNames =getResources().getStringArray(R.array.mowza_names);
        textView =findViewById(R.id.dz);
        Toolbar orpitosompodbar = findViewById(R.id.orpitosompodbar);
        setSupportActionBar(orpitosompodbar);
        getSupportActionBar().setTitle("অর্পিত সম্পত্তির তথ্য");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The dialog is shown before the extras are read, and it is dismissed inside whichever
        // branch loads a file.
        mprogress= new ProgressDialog(this);
        mprogress.setMessage("বিস্তারিত তথ্য আসছে.... অপেক্ষা করুন");
        mprogress.show();
        Bundle extras = getIntent().getExtras();
        // getExtras returns null when the starting intent has no extras; in that case no branch
        // runs and no file is loaded.
        if(extras != null) {
            // The variable numbers run one ahead of the keys: mz1 holds "moz", mz2 holds "moz1",
            // and so on up to mz16, which holds "moz15". Each intent from Orpitosompod carries one
            // of these keys.
            String  mz1 = extras.getString("moz");
            String  mz2 = extras.getString("moz1");
            String  mz3 = extras.getString("moz2");
            String  mz4 = extras.getString("moz3");
            String  mz5 = extras.getString("moz4");
            String  mz6 = extras.getString("moz5");
            String  mz7 = extras.getString("moz6");
            String  mz8 = extras.getString("moz7");
            String  mz9 = extras.getString("moz8");
            String  mz10 = extras.getString("moz9");
            String  mz11 = extras.getString("moz10");
            String  mz12 = extras.getString("moz11");
            String  mz13 = extras.getString("moz12");
            String  mz14 = extras.getString("moz13");
            String  mz15 = extras.getString("moz14");
            String  mz16 = extras.getString("moz15");

            // Each block looks up the PDF view, loads its asset through the PDFView fromAsset
            // builder, closes the progress dialog and sets the heading. The heading index always
            // equals the number in the key, and the named file must exist in the assets folder.
            // These are separate ifs, not else-ifs, so an intent that held several keys would run
            // each matching block in order.
            if (mz1 != null) {
                orpitoPDF = findViewById(R.id.pdfViewfilez);
                orpitoPDF.fromAsset("batakhali.pdf").load();
                mprogress.dismiss();
                textView.setText(mowzaNames[0]);
            }

            if (mz2 != null) {
                orpitoPDF = findViewById(R.id.pdfViewfilez);
                orpitoPDF.fromAsset("boholtoli.pdf").load();
                mprogress.dismiss();
                textView.setText(mowzaNames[1]);
            }

            if (mz3 != null) {
                orpitoPDF = findViewById(R.id.pdfViewfilez);
                orpitoPDF.fromAsset("boroitoli.pdf").load();
                mprogress.dismiss();
                textView.setText(mowzaNames[2]);
            }

            if (mz4 != null) {
                orpitoPDF = findViewById(R.id.pdfViewfilez);
                orpitoPDF.fromAsset("ciringa.pdf").load();
                mprogress.dismiss();
                textView.setText(mowzaNames[3]);
            }

            // For example, a tap on grid position 4 sends "moz4", which fills mz5. This block then
            // loads digorpankhali.pdf and sets the heading to mowzaNames[4].
            if (mz5 != null) {
                orpitoPDF = findViewById(R.id.pdfViewfilez);
                orpitoPDF.fromAsset("digorpankhali.pdf").load();
                mprogress.dismiss();
                textView.setText(mowzaNames[4]);
            }

            if (mz6 != null) {
                orpitoPDF = findViewById(R.id.pdfViewfilez);
                orpitoPDF.fromAsset("dulahazara.pdf").load();
                mprogress.dismiss();
                textView.setText(mowzaNames[5]);
            }

            if (mz7 != null) {
                orpitoPDF = findViewById(R.id.pdfViewfilez);
                orpitoPDF.fromAsset("fulchori.pdf").load();
                mprogress.dismiss();
                textView.setText(mowzaNames[6]);
            }

            if (mz8 != null) {
                orpitoPDF = findViewById(R.id.pdfViewfilez);
                orpitoPDF.fromAsset("harbang.pdf").load();
                mprogress.dismiss();
                textView.setText(mowzaNames[7]);
            }

            if (mz9 != null) {
                orpitoPDF = findViewById(R.id.pdfViewfilez);
                orpitoPDF.fromAsset("kahariyaghuna.pdf").load();
                mprogress.dismiss();
                textView.setText(mowzaNames[8]);
            }

            if (mz10 != null) {
                orpitoPDF = findViewById(R.id.pdfViewfilez);
                orpitoPDF.fromAsset("kakara.pdf").load();
                mprogress.dismiss();
                textView.setText(mowzaNames[9]);
            }

            if (mz11 != null) {
                orpitoPDF = findViewById(R.id.pdfViewfilez);
                orpitoPDF.fromAsset("khutakhali.pdf").load();
                mprogress.dismiss();
                textView.setText(mowzaNames[10]);
            }

            if (mz12 != null) {
                orpitoPDF = findViewById(R.id.pdfViewfilez);
                orpitoPDF.fromAsset("manikpur.pdf").load();
                mprogress.dismiss();
                textView.setText(mowzaNames[11]);
            }

            if (mz13 != null) {
                orpitoPDF = findViewById(R.id.pdfViewfilez);
                orpitoPDF.fromAsset("palakata.pdf").load();
                mprogress.dismiss();
                textView.setText(mowzaNames[12]);
            }

            if (mz14 != null) {
                orpitoPDF = findViewById(R.id.pdfViewfilez);
                orpitoPDF.fromAsset("purboborobeola.pdf").load();
                mprogress.dismiss();
                textView.setText(mowzaNames[13]);
            }

            if (mz15 != null) {
                orpitoPDF = findViewById(R.id.pdfViewfilez);
                orpitoPDF.fromAsset("surazpur.pdf").load();
                mprogress.dismiss();
                textView.setText(mowzaNames[14]);
            }

            // This block handles key "moz15" for grid position 15, the highest position
            // Orpitosompod sends.
            if (mz16 != null) {
                orpitoPDF = findViewById(R.id.pdfViewfilez);
                orpitoPDF.fromAsset("voramuhuri.pdf").load();
                mprogress.dismiss();
                textView.setText(mowzaNames[15]);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow arrives as android.R.id.home because setDisplayHomeAsUpEnabled was called
        // in onCreate, and finishing returns to the mowza grid.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
