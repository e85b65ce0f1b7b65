/*
 * Checks the three web screens by reaching them as a user would, then driving their WebView
 * clients through ShadowWebView instead of loading real pages. checkWebScreen holds the shared
 * script for Khashjomi and Complaint, which differ only in view ids and URL. Enamjari builds its
 * WebView in code, so it is checked separately, through both onReceivedError overloads. Toasts,
 * dialogs and started intents are read back from Robolectric's shadows after each step.
 */
package com.mireza.nougheez.aclandchakaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Jobs 5 to 7: the land portal, the complaint panel and the e-mutation page. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    @Test
    public void khashjomiShowsThePortalAndRetriesAfresh() throws Exception {
        Intent start = MainActivityTest.tapCard(MainActivityTest.launch(), R.id.khashjomi);
        // The view ids are passed in because each layout names its WebView, progress bar and icon
        // differently.
        checkWebScreen(start, Khashjomi.class, "https://landportal.example/", R.id.myWebViewz,
                R.id.myProgressBarz, R.id.myImageViewz);
    }

    @Test
    public void complaintShowsThePanelAndRetriesAfresh() throws Exception {
        Intent start = MainActivityTest.tapCard(MainActivityTest.launch(), R.id.ovijog);
        checkWebScreen(start, Complaint.class, "https://landportal.example/admin/", R.id.myWebView,
                R.id.myProgressBar, R.id.myImageView);
    }

    @Test
    public void enamjariLoadsTheMutationPageAndToastsErrors() throws Exception {
        // No card or drawer entry starts Enamjari, so the test confirms only that the manifest
        // registers it, then builds it directly.
        MainActivityTest.assertRegistered(Enamjari.class);
        Enamjari screen = Robolectric.buildActivity(Enamjari.class).setup().get();
        // The WebView made in code replaces the layout as the screen's content.
        WebView web = (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(MainActivityTest.MUTATION, shadow.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        // Error code -2 with a description: the toast must show that description.
        shadow.getWebViewClient().onReceivedError(web, -2, "host lookup failed", MainActivityTest.MUTATION);
        assertEquals("host lookup failed", ShadowToast.getTextOfLatestToast());

        // Every method of this proxy returns the page's Uri, so only getUrl gives a meaningful
        // answer.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {WebResourceRequest.class},
                (proxy, method, args) -> Uri.parse(MainActivityTest.MUTATION));
        // Only the error code and description are supplied, and the toast must show the
        // description.
        WebResourceError error = new WebResourceError() {
            @Override public int getErrorCode() { return -8; }
            @Override public CharSequence getDescription() { return "timed out"; }
        };
        shadow.getWebViewClient().onReceivedError(web, request, error);
        assertEquals("timed out", ShadowToast.getTextOfLatestToast());
    }

    private static void checkWebScreen(Intent start, Class<? extends AppCompatActivity> type, String url,
            int webId, int progressId, int iconId) throws Exception {
        AppCompatActivity screen = Robolectric.buildActivity(type, start).setup().get();
        WebView web = screen.findViewById(webId);
        ShadowWebView shadow = shadowOf(web);
        // getLastLoadedUrl is the last loadUrl argument, so here it checks the first load, made
        // before any error page.
        assertEquals(url, shadow.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        // The page's progress, title and icon reach the screen.
        shadow.getWebChromeClient().onProgressChanged(web, 40);
        // The value 40 must reach the progress bar unchanged.
        assertEquals(40, ((ProgressBar) screen.findViewById(progressId)).getProgress());
        shadow.getWebChromeClient().onReceivedTitle(web, "Portal");
        assertEquals("Portal", screen.getSupportActionBar().getTitle());
        Bitmap icon = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        shadow.getWebChromeClient().onReceivedIcon(web, icon);
        ImageView iconView = screen.findViewById(iconId);
        // assertSame demands the very Bitmap object, not an equal copy.
        assertSame(icon, ((BitmapDrawable) iconView.getDrawable()).getBitmap());

        // A load error goes back, shows the error page and offers a retry that replaces the
        // failed screen with a new one.
        shadow.setCanGoBack(true);
        shadow.getWebViewClient().onReceivedError(web, -2, "offline", url);
        assertEquals(1, shadow.getGoBackInvocations());
        // After going back, the error page is loaded from the app's assets.
        assertEquals("file:///android_asset/error.html", shadow.getLastLoadedUrl());
        // Opening the asset proves error.html ships with the app; open throws if it is missing.
        screen.getAssets().open("error.html").close();
        AlertDialog retry = (AlertDialog) ShadowDialog.getLatestDialog();
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Intent does not override equals, so this compares identity with the intent the screen
        // was built from.
        assertEquals(start, shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());

        // Menu: forward with nothing ahead says so; home opens the home screen; back walks the
        // history, then closes the screen.
        screen = Robolectric.buildActivity(type, start).setup().get();
        shadow = shadowOf((WebView) screen.findViewById(webId));
        shadowOf(screen).clickMenuItem(R.id.menu_forward);
        // A new WebView has no forward history, so the forward item can only show this toast.
        assertEquals("দুঃখিত ! আর সামনে যাওয়া যাবেনা", ShadowToast.getTextOfLatestToast());
        shadowOf(screen).clickMenuItem(R.id.homez);
        // The home item must start MainActivity.
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        shadow.setCanGoBack(true);
        shadowOf(screen).clickMenuItem(R.id.menu_back);
        // One goBack on the fresh shadow, and the screen stays open while history remains.
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(screen.isFinishing());
        shadow.setCanGoBack(false);
        // With no history left, back closes the screen instead.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
