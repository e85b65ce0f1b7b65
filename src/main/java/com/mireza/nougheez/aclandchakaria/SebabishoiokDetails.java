/*
 * Shows one PDF bundled in the app's assets inside a PDFView, chosen by which "id…" extra the
 * launching intent carries, with a matching title from a string-array resource in a TextView.
 * onCreate sets up the toolbar with an up arrow, shows a progress dialog, reads the extras and
 * then tests each of 25 keys in turn. Each key that is present loads its asset, dismisses the
 * dialog and sets the title. onOptionsItemSelected closes the screen when the up arrow is tapped
 * and passes other items to the superclass.
 */
package com.mireza.nougheez.aclandchakaria;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

public class SebabishoiokDetails extends AppCompatActivity {

    /**
     * Set only inside a matching key block, so it stays null when the intent carries none of the
     * 25 keys.
     */
    private PDFView showPDF;
    /**
     * Created and shown in onCreate before the extras are read; only a matching key block
     * dismisses it.
     */
    private ProgressDialog mprogress;
    /**
     * Indexed directly by key number, so the resource must hold at least N+1 entries for the
     * highest key used. That means 25 entries for "id24", or setText throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] ebookNames;
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sebabishoiok_details);

        Toolbar toolbar = findViewById(R.id.sebabishoiokbar);
        setSupportActionBar(toolbar);
        // Must follow setSupportActionBar, because only then does getSupportActionBar return the
        // bar backed by this toolbar; the title and up arrow are set on it.
        getSupportActionBar().setTitle("সেবা বিষয়ক ই-বুক");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Loaded before any key block runs, since every block reads a title from it.
        ebookNames = getResources().getStringArray(R.array.ebook_nmaes);


        textView = findViewById(R.id.MJTITILE);
        mprogress = new ProgressDialog(this);
        mprogress.setMessage("বিস্তারিত তথ্য আসছে.... অপেক্ষা করুন");
        mprogress.show();
        // getExtras returns null when the intent carries no extras. The whole lookup is then
        // skipped, no PDF is loaded and the title keeps its layout value.
        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            // Key "id" maps to a1.pdf and ebookNames[0]; every other key "idN" maps to a(N+1).pdf
            // and ebookNames[N]. For example, "id7" opens a8.pdf titled ebookNames[7]. Only
            // whether a key is present matters, so its value, even an empty string, is ignored.
            String id1 = extras.getString("id");
            // All 25 lookups run up front whichever key is set; a missing key yields null, which
            // is what each later test checks.
            String id2 = extras.getString("id1");
            String id3 = extras.getString("id2");
            String id4 = extras.getString("id3");
            String id5 = extras.getString("id4");
            String id6 = extras.getString("id5");
            String id7 = extras.getString("id6");
            String id8 = extras.getString("id7");
            String id9 = extras.getString("id8");
            String id10 = extras.getString("id9");
            String id11 = extras.getString("id10");
            String id12 = extras.getString("id11");
            String id13 = extras.getString("id12");
            String id14 = extras.getString("id13");
            String id15 = extras.getString("id14");
            String id16 = extras.getString("id15");
            String id17 = extras.getString("id16");
            String id18 = extras.getString("id17");
            String id19 = extras.getString("id18");
            String id20 = extras.getString("id19");
            String id21 = extras.getString("id20");
            String id22 = extras.getString("id21");
            String id23 = extras.getString("id22");
            String id24 = extras.getString("id23");
            String id25 = extras.getString("id24");



            // These are separate ifs, not else-ifs, so every present key's block runs in order and
            // the last present key decides what is shown. For example, with both "id" and "id3"
            // set, a1.pdf loads first, then a4.pdf replaces it and the title ends as
            // ebookNames[3].
            if(id1 !=null){

                // Each block looks up the same view again, so showPDF always ends up referring to
                // R.id.pdfViewfile whichever key matched.
                showPDF = findViewById(R.id.pdfViewfile);
                showPDF.fromAsset("a1.pdf").load();
                // Dismissed as soon as load() has been called, not after a later step, so the
                // dialog closes in the same pass through onCreate.
                mprogress.dismiss();
                textView.setText(ebookNames[0]);
            }

            if(id2 !=null){

                showPDF = findViewById(R.id.pdfViewfile);
                showPDF.fromAsset("a2.pdf").load();
                mprogress.dismiss();
                textView.setText(ebookNames[1]);
            }

            if(id3 !=null){

                showPDF = findViewById(R.id.pdfViewfile);
                showPDF.fromAsset("a3.pdf").load();
                mprogress.dismiss();
                textView.setText(ebookNames[2]);
            }

            if(id4 !=null){
                showPDF = findViewById(R.id.pdfViewfile);
                showPDF.fromAsset("a4.pdf").load();
                mprogress.dismiss();
                textView.setText(ebookNames[3]);
            }

            if(id5 !=null){

                showPDF = findViewById(R.id.pdfViewfile);
                showPDF.fromAsset("a5.pdf").load();
                mprogress.dismiss();
                textView.setText(ebookNames[4]);
            }

            if(id6 !=null){

                showPDF = findViewById(R.id.pdfViewfile);
                showPDF.fromAsset("a6.pdf").load();
                mprogress.dismiss();
                textView.setText(ebookNames[5]);
            }

            // From here on each block follows the same four steps: fetch the view, load asset
            // a(N+1).pdf, dismiss the dialog, set title ebookNames[N].
            if(id7 !=null) {
                showPDF = findViewById(R.id.pdfViewfile);
                showPDF.fromAsset("a7.pdf").load();
                mprogress.dismiss();
                textView.setText(ebookNames[6]);
            }
            if(id8 !=null) {
                showPDF = findViewById(R.id.pdfViewfile);
                showPDF.fromAsset("a8.pdf").load();
                mprogress.dismiss();
                textView.setText(ebookNames[7]);
            }

            if(id9 !=null) {
                showPDF = findViewById(R.id.pdfViewfile);
                showPDF.fromAsset("a9.pdf").load();
                mprogress.dismiss();
                textView.setText(ebookNames[8]);
            }

            if(id10 !=null) {
                showPDF = findViewById(R.id.pdfViewfile);
                showPDF.fromAsset("a10.pdf").load();
                mprogress.dismiss();
                textView.setText(ebookNames[9]);
            }

            if(id11 !=null){
                showPDF = findViewById(R.id.pdfViewfile);
                showPDF.fromAsset("a11.pdf").load();
                mprogress.dismiss();
                textView.setText(ebookNames[10]);
            }

            if(id12 !=null){
                showPDF = findViewById(R.id.pdfViewfile);
                showPDF.fromAsset("a12.pdf").load();
                mprogress.dismiss();
                textView.setText(ebookNames[11]);
            }

            if(id13 !=null){
                showPDF = findViewById(R.id.pdfViewfile);
                showPDF.fromAsset("a13.pdf").load();
                mprogress.dismiss();
                textView.setText(ebookNames[12]);
            }


            if(id14 !=null){
                showPDF = findViewById(R.id.pdfViewfile);
                showPDF.fromAsset("a14.pdf").load();
                mprogress.dismiss();
                textView.setText(ebookNames[13]);
            }

            if(id15 !=null){
                showPDF = findViewById(R.id.pdfViewfile);
                showPDF.fromAsset("a15.pdf").load();
                mprogress.dismiss();
                textView.setText(ebookNames[14]);
            }

            if(id16 !=null){
                showPDF = findViewById(R.id.pdfViewfile);
                showPDF.fromAsset("a16.pdf").load();
                mprogress.dismiss();
                textView.setText(ebookNames[15]);
            }

            if(id17 !=null){
                showPDF = findViewById(R.id.pdfViewfile);
                showPDF.fromAsset("a17.pdf").load();
                mprogress.dismiss();
                textView.setText(ebookNames[16]);
            }
            if(id18 !=null){
                showPDF = findViewById(R.id.pdfViewfile);
                showPDF.fromAsset("a18.pdf").load();
                mprogress.dismiss();
                textView.setText(ebookNames[17]);
            }

            if(id19 !=null){
                showPDF = findViewById(R.id.pdfViewfile);
                showPDF.fromAsset("a19.pdf").load();
                mprogress.dismiss();
                textView.setText(ebookNames[18]);
            }

            if(id20 !=null){
                showPDF = findViewById(R.id.pdfViewfile);
                showPDF.fromAsset("a20.pdf").load();
                mprogress.dismiss();
                textView.setText(ebookNames[19]);
            }

            if(id21 !=null){
                showPDF = findViewById(R.id.pdfViewfile);
                showPDF.fromAsset("a21.pdf").load();
                mprogress.dismiss();
                textView.setText(ebookNames[20]);
            }

            if(id22 !=null){
                showPDF = findViewById(R.id.pdfViewfile);
                showPDF.fromAsset("a22.pdf").load();
                mprogress.dismiss();
                textView.setText(ebookNames[21]);
            }

            if(id23 !=null){
                showPDF = findViewById(R.id.pdfViewfile);
                showPDF.fromAsset("a23.pdf").load();
                mprogress.dismiss();
                textView.setText(ebookNames[22]);
            }

            if(id24 !=null){
                showPDF = findViewById(R.id.pdfViewfile);
                showPDF.fromAsset("a24.pdf").load();
                mprogress.dismiss();
                textView.setText(ebookNames[23]);
            }

            // Last and highest block; "id24" reads index 24, which sets the 25-entry minimum on
            // the string array.
            if(id25 !=null){
                showPDF = findViewById(R.id.pdfViewfile);
                showPDF.fromAsset("a25.pdf").load();
                mprogress.dismiss();
                textView.setText(ebookNames[24]);
            }

        }
    }




    /**
     * Handles action bar item taps; the up arrow enabled in onCreate arrives with the id
     * android.R.id.home.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            //respond to menu item selection
            case android.R.id.home:
                // finish() ends this activity, so the user returns to whatever activity is beneath
                // it on the back stack. Returning true marks the tap as consumed.
                finish();
                return true;
            default:
                break;
        }
        // Items other than home fall through here, so the superclass decides whether they are
        // handled.
        return super.onOptionsItemSelected(item);
    }
}
