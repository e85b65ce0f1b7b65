/*
 * Opens a fixed web page in a WebView built in code, with JavaScript enabled, and shows a short
 * toast with the error description when a load fails.
 */
package com.mireza.nougheez.aclandchakaria;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class Enamjari extends AppCompatActivity {

    private WebView webView;
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enamjari);
        // This local WebView becomes the screen: the setContentView call at the end replaces the
        // activity_enamjari layout set just above.
        final WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);

        // Kept final so the anonymous client can use the activity as the toast's context.
        final Activity activity = this;

        webView.setWebViewClient(new WebViewClient() {
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
            }

            // On API 23 and later the system calls this overload. It unpacks the error code,
            // description and URL so that both paths show the same toast.
            @TargetApi(Build.VERSION_CODES.M)
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                // Forward to deprecated method
                onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
            }
        });

        webView.loadUrl("https://land.gov.bd/pages/mutation/");

        setContentView(webView);
    }
}
