/*
 * Loads a web page into this activity's WebView and keeps the toolbar title, a progress bar and an
 * icon view in step with it through WebChromeClient callbacks. Load failures go to the
 * WebViewClient, which stops the load, steps back if it can, shows a bundled error page and offers
 * a dialog that restarts the activity. The options menu and the back key move through the WebView
 * history, and a home item opens MainActivity.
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

public class Khashjomi extends AppCompatActivity {

    /**
     * Bound in onCreate from the z-suffixed layout ids; the web callbacks and menu handlers read
     * them later and expect them to be set.
     */
    WebView superWebView;
    ImageView superImageView;
    ProgressBar superProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_khashjomi);

        Toolbar toolbar = findViewById(R.id.kashjomibar);
        setSupportActionBar(toolbar);
        // Temporary title until onReceivedTitle supplies the page's own title.
        getSupportActionBar().setTitle("খাস জমি অনুসন্ধান");


        superProgressBar=findViewById(R.id.myProgressBarz);
        superImageView=findViewById(R.id.myImageViewz);
        superWebView=findViewById(R.id.myWebViewz);

        // Matches the 0 to 100 range that onProgressChanged delivers, so 100 means the page is
        // fully loaded.
        superProgressBar.setMax(100);

        superWebView.loadUrl("https://landportal.example/");
        superWebView.getSettings().setJavaScriptEnabled(true);
        WebSettings webSettings = superWebView.getSettings();

        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setJavaScriptEnabled(true);

        // true also deletes the on-disk cache, so the page is fetched from the network on each
        // creation.
        superWebView.clearCache(true);


        superWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView webView, int i, String description, String s1) {
                // Any exception from stopLoading is swallowed so the error page and dialog below
                // still appear.
                try {
                    webView.stopLoading();
                } catch (Exception e) {
                }
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                // Shows the local asset page in place of the content that failed to load.
                webView.loadUrl("file:///android_asset/error.html");

                AlertDialog alertDialog = new AlertDialog.Builder(Khashjomi.this).create();
                alertDialog.setTitle("দুঃখিত");
                alertDialog.setMessage("আপনার ইন্টারনেট সংযোগ পরীক্ষা করুন এবং আবার চেষ্টা করুন।");

                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "আবার চেষ্টা করুন", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Closing and then relaunching with the same intent runs onCreate again,
                        // which retries the whole load from the start.
                        finish();
                        startActivity(getIntent());
                    }
                });

                // Setting BUTTON_POSITIVE a second time replaces the listener registered just
                // above, so the dialog keeps a single retry button that restarts the activity in
                // the same way.
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "আবার চেষ্টা করুন", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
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
                // The page's title overrides the fixed toolbar title.
                getSupportActionBar().setTitle(title);
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
                // Shows the most recently received page icon next to the WebView.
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

            // Forward and back move through WebView history; home pushes a new MainActivity onto
            // the task.
            case R.id.menu_forward:
                onForwardPressed();
                break;
            case R.id.menu_back:
                onBackPressed();
                break;

            case R.id.homez:
                Intent intent=new Intent(Khashjomi.this,MainActivity.class);
                startActivity(intent);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void onForwardPressed(){
        // With nothing ahead in history, a short toast explains why forward did nothing.
        if(superWebView.canGoForward())
            superWebView.goForward();
        else
            Toast.makeText(Khashjomi.this,"দুঃখিত ! আর সামনে যাওয়া যাবেনা",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // Shared by the back key and the menu back item: go back one page while history exists,
        // otherwise close the activity.
        if(superWebView.canGoBack())
            superWebView.goBack();
        else
            finish();
    }
}
