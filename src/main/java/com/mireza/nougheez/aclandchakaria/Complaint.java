/*
 * Shows a remote web page inside this activity's WebView, with a toolbar, a progress bar and an
 * image view that the page's loading callbacks keep up to date. onCreate wires everything
 * together: it starts the load, sets up the WebView settings, then installs a WebViewClient that
 * handles load errors and a WebChromeClient that copies progress, title and icon into the views.
 * The options menu and the back key both move through the WebView's history. The activity closes
 * only when no earlier page remains.
 */
package com.mireza.nougheez.aclandchakaria;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

public class Complaint extends AppCompatActivity {

    /**
     * Looked up once in onCreate and then used by the web callbacks and menu handlers; they stay
     * null until setContentView and findViewById have run.
     */
    WebView superWebView;
    ImageView superImageView;
    ProgressBar superProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint);

        Toolbar toolbar = findViewById(R.id.complaintbar);
        setSupportActionBar(toolbar);
        // Placeholder title only; onReceivedTitle below replaces it once the page reports its own
        // title.
        getSupportActionBar().setTitle("খাস জমি অনুসন্ধান");

        superProgressBar=findViewById(R.id.myProgressBar);
        superImageView=findViewById(R.id.myImageView);
        superWebView=findViewById(R.id.myWebView);

        // WebChromeClient reports progress from 0 to 100, so with this maximum a fully loaded page
        // fills the bar.
        superProgressBar.setMax(100);

        superWebView.loadUrl("https://landportal.example/admin/");
        superWebView.getSettings().setJavaScriptEnabled(true);
        WebSettings webSettings = superWebView.getSettings();

        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setJavaScriptEnabled(true);

        // Passing true also removes cached files on disk, not just the in-memory cache, so each
        // launch fetches the page again.
        superWebView.clearCache(true);


        superWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView webView, int i, String description, String s1) {
                // stopLoading is wrapped so that an exception there cannot stop the fallback page
                // and the dialog from appearing.
                try {
                    webView.stopLoading();
                } catch (Exception e) {
                }
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                // A bundled asset page replaces the failed content, so the view shows a local page
                // instead of the broken one.
                webView.loadUrl("file:///android_asset/error.html");

                AlertDialog alertDialog = new AlertDialog.Builder(Complaint.this).create();
                alertDialog.setTitle("দুঃখিত");
                alertDialog.setMessage("আপনার ইন্টারনেট সংযোগ পরীক্ষা করুন এবং আবার চেষ্টা করুন।");

                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "আবার চেষ্টা করুন", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Finishing and then starting the same intent rebuilds the activity
                        // through onCreate, which repeats the whole load and setup.
                        finish();
                        startActivity(getIntent());
                    }
                });

                alertDialog.show();

                super.onReceivedError(webView, i, description, s1);
            }
        });

        superWebView.setWebChromeClient(new WebChromeClient(){

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                superProgressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Replaces the fixed toolbar title with the title of the page that is loading.
                getSupportActionBar().setTitle(title);
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
                // The icon can arrive after the page has loaded; the image view shows whichever
                // bitmap came last.
                superImageView.setImageBitmap(icon);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater=getMenuInflater();
        menuInflater.inflate(R.menu.main,menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()){

            // Back and forward act on the WebView history. Home starts MainActivity as a new
            // activity on top of this one.
            case R.id.menu_forward:
                onForwardPressed();
                break;
            case R.id.menu_back:
                onBackPressed();
                break;

            case R.id.homez:
                Intent intent=new Intent(Complaint.this,MainActivity.class);
                startActivity(intent);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void onForwardPressed(){
        // With no forward history, a short toast tells the user instead of silently doing nothing.
        if(superWebView.canGoForward())
            superWebView.goForward();
        else
            Toast.makeText(Complaint.this,"দুঃখিত ! আর সামনে যাওয়া যাবেনা",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // Both the system back key and the menu back item end up here: go back one page while
        // history exists, otherwise close the activity.
        if(superWebView.canGoBack())
            superWebView.goBack();
        else
            finish();
    }
}
