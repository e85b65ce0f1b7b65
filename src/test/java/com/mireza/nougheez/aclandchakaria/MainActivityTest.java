/*
 * Tests the home screen and supplies the helpers the other test classes use to reach screens.
 * launch builds the home activity from the package's launcher intent. tapCard and tapEntry return
 * the intent a card or drawer entry started, and assertOpens, assertLinks and assertRegistered
 * check that result. Started intents are taken from the home activity's shadow, so each tap needs
 * its own read. Drawer steps run the slide by hand through settle, because the drawer moves only
 * as its scroll is computed.
 */
package com.mireza.nougheez.aclandchakaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 1 to 4: the home screen, its back key, its cards and its drawer. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The pages that cards and drawer entries must open with ACTION_VIEW. WebScreensTest compares
     * against MUTATION too.
     */
    static final String LAND = "https://land.gov.bd/";
    static final String MUTATION = "https://land.gov.bd/pages/mutation/";

    /** Starts the app as its host does: from the manifest's launcher intent. */
    static MainActivity launch() {
        // Uses the real launcher intent so the screen receives the same action and categories a
        // launcher would give it.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.mireza.nougheez.aclandchakaria");
        return (MainActivity) Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /** What the home screen started when one of its cards was tapped. */
    static Intent tapCard(MainActivity home, int card) {
        // performClick runs the card's listener synchronously, so the started intent is already
        // recorded by the next line.
        home.findViewById(card).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    static void assertOpens(Class<?> screen, Intent started) {
        // Compares class names only; extras, action and flags are not checked.
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    static void assertLinks(String url, Intent started) {
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // Both sides go through Uri.parse, so any difference in the URL text, even a trailing
        // slash, fails the test.
        assertEquals(Uri.parse(url), started.getData());
    }

    /** Nothing in the app starts some screens: the manifest must still register them. */
    static void assertRegistered(Class<?> screen) throws Exception {
        // getActivityInfo throws NameNotFoundException for an activity the manifest lacks, which
        // fails the test. The returned info is not used.
        RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), screen), 0);
    }

    @Test
    public void launcherOpensHomeWithToolbarCardsAndDrawer() {
        MainActivity home = launch();
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // The action bar's title must come from the toolbar installed as the support action bar.
        assertEquals(toolbar.getTitle(), home.getSupportActionBar().getTitle());
        assertNotNull("the drawer toggle's icon", toolbar.getNavigationIcon());
        for (int card : new int[] {R.id.ovijog, R.id.khashjomi, R.id.orpitosompod, R.id.sebabishoiok,
                R.id.enamjari, R.id.vumisheva}) {
            CardView view = home.findViewById(card);
            // Each card's first child must be a TextView with text; a different view type there
            // fails the cast.
            assertTrue(((TextView) view.getChildAt(0)).getText().length() > 0);
        }
        Menu drawer = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        // Eight entries, matching the eight tapped in eachDrawerEntryOpensItsScreenOrPage.
        assertEquals(8, drawer.size());
        for (int i = 0; i < drawer.size(); i++) {
            assertTrue(drawer.getItem(i).getTitle().length() > 0);
        }
    }

    @Test
    public void backClosesTheDrawerThenAsksBeforeLeaving() {
        MainActivity home = launch();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Opened without animation, so the drawer is fully open before back is pressed.
        drawer.openDrawer(GravityCompat.START, false);
        home.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The first back press only closes the drawer, so no dialog may exist yet.
        assertNull(ShadowDialog.getLatestDialog());

        home.onBackPressed();
        // The second back press, with the drawer closed, must raise the leave dialog.
        AlertDialog notNow = (AlertDialog) ShadowDialog.getLatestDialog();
        notNow.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs whatever the click posted to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(notNow.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(home).getNextStartedActivity();
        // Leaving starts the launcher's home screen and finishes this activity.
        assertEquals(Intent.ACTION_MAIN, started.getAction());
        assertTrue(started.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(home.isFinishing());
    }

    @Test
    public void eachCardOpensItsScreenOrPage() {
        MainActivity home = launch();
        assertOpens(Complaint.class, tapCard(home, R.id.ovijog));
        assertOpens(Khashjomi.class, tapCard(home, R.id.khashjomi));
        assertOpens(Orpitosompod.class, tapCard(home, R.id.orpitosompod));
        assertOpens(Sebabishoiok.class, tapCard(home, R.id.sebabishoiok));
        assertLinks(MUTATION, tapCard(home, R.id.enamjari));
        assertLinks(LAND, tapCard(home, R.id.vumisheva));
    }

    @Test
    public void eachDrawerEntryOpensItsScreenOrPage() {
        MainActivity home = launch();
        assertOpens(Complaint.class, tapEntry(home, R.id.nav_ovijog, false));
        assertOpens(Kormokortabrindo.class, tapEntry(home, R.id.nav_kormokorta, false));
        assertOpens(Khashjomi.class, tapEntry(home, R.id.nav_khashjomi, false));
        // Entries that open a web page pass true: they keep the drawer open after starting the
        // page.
        assertLinks(LAND, tapEntry(home, R.id.nav_vumisheva, true));
        assertOpens(Orpitosompod.class, tapEntry(home, R.id.nav_orpitosompod, false));
        assertOpens(Sebabishoiok.class, tapEntry(home, R.id.nav_sebabishoiok, false));
        // Two entries lead to Complaint. The ovijog entry closes the drawer, and the ovizogpanel
        // entry leaves it open.
        assertOpens(Complaint.class, tapEntry(home, R.id.nav_ovizogpanel, true));
        assertLinks(MUTATION, tapEntry(home, R.id.nav_enamjari, true));
    }

    /** Taps a drawer entry in the open drawer and checks whether the drawer stays open. */
    static Intent tapEntry(MainActivity home, int entry, boolean staysOpen) {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Opened again without animation each time, since the previous entry may have closed it.
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(entry, 0);
        settle(drawer);
        assertEquals(staysOpen, drawer.isDrawerOpen(GravityCompat.START));
        return shadowOf(home).getNextStartedActivity();
    }

    /** Runs the drawer's slide to its end: Robolectric draws no frames, which would move it. */
    private static void settle(DrawerLayout drawer) {
        // Twenty steps of 50 ms, one second of looper time in all, with computeScroll after each
        // step to move the drawer.
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
        // A final idle runs the callbacks that the finished slide posted.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
