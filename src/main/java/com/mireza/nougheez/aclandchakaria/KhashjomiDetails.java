/*
 * Shows one mowza name from the mowza_names string array, chosen by which extra key the launching
 * intent carries. The keys are kash for index 0 and kash1 through kash53 for indexes 1 to 53. Each
 * key that is present writes its name into a single TextView. The checks run in ascending order,
 * so a later key overwrites an earlier one. The action bar home button closes the screen.
 */
package com.mireza.nougheez.aclandchakaria;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.TextView;

public class KhashjomiDetails extends AppCompatActivity {
    /**
     * Receives the chosen name; when no matching key is present it keeps the text the layout gave
     * it.
     */
    TextView kashtextView;
    /**
     * Filled in onCreate before any lookup; its length limits which keys can be shown without an
     * exception.
     */
    private String[] mowzaNames;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_khashjomi_details);

        // Must run before the checks below, because each branch indexes into this array.
        mowzaNames=getResources().getStringArray(R.array.mowza_names);

        kashtextView=findViewById(R.id.kasshtext);

        // getExtras returns null for an intent started without extras, which skips every lookup
        // below and leaves the text unchanged.
        Bundle bundle=getIntent().getExtras();

        if(bundle!=null){
            // Only presence matters. getString gives null for a missing key or one holding a
            // non-String value, and the string's content is never read afterwards.
            String kasst=bundle.getString("kash");
            String kasst1=bundle.getString("kash1");
            String kasst2=bundle.getString("kash2");
            String kasst3=bundle.getString("kash3");
            String kasst4=bundle.getString("kash4");
            String kasst5=bundle.getString("kash5");
            String kasst6=bundle.getString("kash6");
            String kasst7=bundle.getString("kash7");
            String kasst8=bundle.getString("kash8");
            String kasst9=bundle.getString("kash9");
            String kasst10=bundle.getString("kash10");
            String kasst11=bundle.getString("kash11");
            String kasst12=bundle.getString("kash12");
            String kasst13=bundle.getString("kash13");
            String kasst14=bundle.getString("kash14");
            String kasst15=bundle.getString("kash15");
            String kasst16=bundle.getString("kash16");
            String kasst17=bundle.getString("kash17");
            String kasst18=bundle.getString("kash18");
            String kasst19=bundle.getString("kash19");
            String kasst20=bundle.getString("kash20");
            String kasst21=bundle.getString("kash21");
            String kasst22=bundle.getString("kash22");
            String kasst23=bundle.getString("kash23");
            String kasst24=bundle.getString("kash24");
            String kasst25=bundle.getString("kash25");
            String kasst26=bundle.getString("kash26");
            String kasst27=bundle.getString("kash27");
            String kasst28=bundle.getString("kash28");
            String kasst29=bundle.getString("kash29");
            String kasst30=bundle.getString("kash30");
            String kasst31=bundle.getString("kash31");
            String kasst32=bundle.getString("kash32");
            String kasst33=bundle.getString("kash33");
            String kasst34=bundle.getString("kash34");
            String kasst35=bundle.getString("kash35");
            String kasst36=bundle.getString("kash36");
            String kasst37=bundle.getString("kash37");
            String kasst38=bundle.getString("kash38");
            String kasst39=bundle.getString("kash39");
            String kasst40=bundle.getString("kash40");
            String kasst41=bundle.getString("kash41");
            String kasst42=bundle.getString("kash42");
            String kasst43=bundle.getString("kash43");
            String kasst44=bundle.getString("kash44");
            String kasst45=bundle.getString("kash45");
            String kasst46=bundle.getString("kash46");
            String kasst47=bundle.getString("kash47");
            String kasst48=bundle.getString("kash48");
            String kasst49=bundle.getString("kash49");
            String kasst50=bundle.getString("kash50");
            String kasst51=bundle.getString("kash51");
            String kasst52=bundle.getString("kash52");
            String kasst53=bundle.getString("kash53");


            // The unnumbered key maps to index 0. Every branch is a separate if rather than an
            // else-if, so all 54 keys are tested on every creation.
            if(kasst!= null){
                kashtextView.setText(mowzaNames[0]);
            }

            // Example: extras holding both kash and kash1 first set mowzaNames[0], then this
            // branch replaces it with mowzaNames[1].
            if(kasst1!= null){
                kashtextView.setText(mowzaNames[1]);
            }
            if(kasst2!= null){
                kashtextView.setText(mowzaNames[2]);
            }
            if(kasst3!= null){
                kashtextView.setText(mowzaNames[3]);
            }
            if(kasst4!= null){
                kashtextView.setText(mowzaNames[4]);
            }
            if(kasst5!= null){
                kashtextView.setText(mowzaNames[5]);
            }
            if(kasst6!= null){
                kashtextView.setText(mowzaNames[6]);
            }
            if(kasst7!= null){
                kashtextView.setText(mowzaNames[7]);
            }
            if(kasst8!= null){
                kashtextView.setText(mowzaNames[8]);
            }
            if(kasst9!= null){
                kashtextView.setText(mowzaNames[9]);
            }
            // Key kash10 reads index 10. A bundle carrying both kash3 and kash10 ends up showing
            // mowzaNames[10], because this check runs after the kash3 one.
            if(kasst10!= null){
                kashtextView.setText(mowzaNames[10]);
            }
            if(kasst11!= null){
                kashtextView.setText(mowzaNames[11]);
            }
            if(kasst12!= null){
                kashtextView.setText(mowzaNames[12]);
            }
            if(kasst13!= null){
                kashtextView.setText(mowzaNames[13]);
            }
            if(kasst14!= null){
                kashtextView.setText(mowzaNames[14]);
            }
            if(kasst15!= null){
                kashtextView.setText(mowzaNames[15]);
            }
            if(kasst16!= null){
                kashtextView.setText(mowzaNames[16]);
            }
            if(kasst17!= null){
                kashtextView.setText(mowzaNames[17]);
            }
            if(kasst18!= null){
                kashtextView.setText(mowzaNames[18]);
            }
            if(kasst19!= null){
                kashtextView.setText(mowzaNames[19]);
            }
            // If mowza_names held only 20 entries, a present kash20 key would throw
            // ArrayIndexOutOfBoundsException here. Absent keys never touch the array, so a shorter
            // array still works when only lower keys arrive.
            if(kasst20!= null){
                kashtextView.setText(mowzaNames[20]);
            }
            if(kasst21!= null){
                kashtextView.setText(mowzaNames[21]);
            }
            if(kasst22!= null){
                kashtextView.setText(mowzaNames[22]);
            }
            if(kasst23!= null){
                kashtextView.setText(mowzaNames[23]);
            }
            if(kasst24!= null){
                kashtextView.setText(mowzaNames[24]);
            }
            if(kasst25!= null){
                kashtextView.setText(mowzaNames[25]);
            }
            if(kasst26!= null){
                kashtextView.setText(mowzaNames[26]);
            }
            if(kasst27!= null){
                kashtextView.setText(mowzaNames[27]);
            }
            if(kasst28!= null){
                kashtextView.setText(mowzaNames[28]);
            }
            if(kasst29!= null){
                kashtextView.setText(mowzaNames[29]);
            }
            if(kasst30!= null){
                kashtextView.setText(mowzaNames[30]);
            }
            if(kasst31!= null){
                kashtextView.setText(mowzaNames[31]);
            }
            if(kasst32!= null){
                kashtextView.setText(mowzaNames[32]);
            }
            if(kasst33!= null){
                kashtextView.setText(mowzaNames[33]);
            }
            if(kasst34!= null){
                kashtextView.setText(mowzaNames[34]);
            }
            if(kasst35!= null){
                kashtextView.setText(mowzaNames[35]);
            }
            if(kasst36!= null){
                kashtextView.setText(mowzaNames[36]);
            }
            if(kasst37!= null){
                kashtextView.setText(mowzaNames[37]);
            }
            if(kasst38!= null){
                kashtextView.setText(mowzaNames[38]);
            }
            if(kasst39!= null){
                kashtextView.setText(mowzaNames[39]);
            }
            // Each key n reads index n, so the order of entries in mowza_names decides which name
            // each key selects; reordering the resource changes what every key shows.
            if(kasst40!= null){
                kashtextView.setText(mowzaNames[40]);
            }
            if(kasst41!= null){
                kashtextView.setText(mowzaNames[41]);
            }
            if(kasst42!= null){
                kashtextView.setText(mowzaNames[42]);
            }
            if(kasst43!= null){
                kashtextView.setText(mowzaNames[43]);
            }
            if(kasst44!= null){
                kashtextView.setText(mowzaNames[44]);
            }
            if(kasst45!= null){
                kashtextView.setText(mowzaNames[45]);
            }
            if(kasst46!= null){
                kashtextView.setText(mowzaNames[46]);
            }
            if(kasst47!= null){
                kashtextView.setText(mowzaNames[47]);
            }
            if(kasst48!= null){
                kashtextView.setText(mowzaNames[48]);
            }
            if(kasst49!= null){
                kashtextView.setText(mowzaNames[49]);
            }
            if(kasst50!= null){
                kashtextView.setText(mowzaNames[50]);
            }
            if(kasst51!= null){
                kashtextView.setText(mowzaNames[51]);
            }
            if(kasst52!= null){
                kashtextView.setText(mowzaNames[52]);
            }
            // Last and highest check: a present kash53 wins over every other key, and the array
            // then needs at least 54 entries.
            if(kasst53!= null){
                kashtextView.setText(mowzaNames[53]);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        // android.R.id.home is the action bar's home or up button. Finishing returns to the
        // previous screen in the task, and returning true marks the item as handled.
        if(id==android.R.id.home){
            finish();
            return true;
        }

        // Any other item gets the default handling.
        return super.onOptionsItemSelected(item);
    }
}
