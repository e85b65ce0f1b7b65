/*
 * Drives the list and grid screens under Robolectric and reaches each one as a user would.
 * MainActivityTest's helpers tap a home card or drawer entry, and the test builds the started
 * screen from the captured intent. Grid taps go through performItemClick, and the started intent
 * is read back from the grid activity's shadow, so each tap is paired with exactly one read.
 * Details screens are judged by their title, by their dismissed progress dialog, and by the cached
 * copy of the PDF they hand to the viewer.
 */
package com.mireza.nougheez.aclandchakaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 8 to 13: the mowza and e-book grids with their PDFs, the officers and the mowza names. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    /**
     * Read from the app's resources when each test instance is built, so expected names follow the
     * arrays instead of being repeated here.
     */
    private final String[] mowzaNames = array(R.array.mowza_names);
    private final String[] ebookNames = array(R.array.ebook_nmaes);

    @Test
    public void mowzaGridSendsTheKeyOfATappedMowzaWithAPdf() {
        Activity grid = fromHome(R.id.orpitosompod, Orpitosompod.class);
        AdapterView<?> cells = grid.findViewById(R.id.gridoz);
        // A fixed count: adding or removing a mowza name changes this expectation.
        assertEquals(54, cells.getAdapter().getCount());
        assertEquals(mowzaNames[3], ((TextView) cells.getAdapter().getView(3, null, cells)).getText());
        assertEquals(mowzaNames[0], onlyExtra(tap(grid, cells, 0), OrpitosompodDetails.class, "moz"));
        // Index 0 must send the bare key moz, and index 12 the key moz12.
        assertEquals(mowzaNames[12], onlyExtra(tap(grid, cells, 12), OrpitosompodDetails.class, "moz12"));
        // A tap on index 16 must start nothing, so tap returns null.
        assertNull(tap(grid, cells, 16));
        assertUpCloses(grid);
    }

    @Test
    public void mowzaDetailsShowTheChosenMowzasPdf() throws Exception {
        Activity grid = fromHome(R.id.orpitosompod, Orpitosompod.class);
        // Index 12 must lead to the asset named palakata, with the title taken from the same array
        // entry.
        assertDetailsShow(tap(grid, grid.findViewById(R.id.gridoz), 12), OrpitosompodDetails.class, R.id.dz,
                mowzaNames[12], "palakata");
    }

    @Test
    public void ebookGridShowsImageAndNameAndSendsTheTappedKey() {
        Activity grid = fromHome(R.id.sebabishoiok, Sebabishoiok.class);
        AdapterView<?> cells = grid.findViewById(R.id.gridsb);
        // The e-book grid must hold 25 cells, indexes 0 to 24.
        assertEquals(25, cells.getAdapter().getCount());
        View cell = cells.getAdapter().getView(4, null, cells);
        assertEquals(ebookNames[4], ((TextView) cell.findViewById(R.id.t2)).getText());
        // Only checks that some image is set, not which one.
        assertNotNull(((ImageView) cell.findViewById(R.id.img1)).getDrawable());
        assertEquals(ebookNames[0], onlyExtra(tap(grid, cells, 0), SebabishoiokDetails.class, "id"));
        assertEquals(ebookNames[7], onlyExtra(tap(grid, cells, 7), SebabishoiokDetails.class, "id7"));
        assertUpCloses(grid);
    }

    @Test
    public void ebookDetailsShowTheChosenBooksPdf() throws Exception {
        Activity grid = fromHome(R.id.sebabishoiok, Sebabishoiok.class);
        // Index 7 sends key id7 and must lead to the asset named a8.
        assertDetailsShow(tap(grid, grid.findViewById(R.id.gridsb), 7), SebabishoiokDetails.class, R.id.MJTITILE,
                ebookNames[7], "a8");
    }

    @Test
    public void detailsWithNoKnownKeyKeepWaiting() {
        // id25 lies one past the last e-book index, and moz16 is a key the grid never sends. Both
        // extras go to both screens, and the progress dialog is expected to stay up.
        Intent unknown = new Intent().putExtra("moz16", "x").putExtra("id25", "x");
        Robolectric.buildActivity(OrpitosompodDetails.class, unknown).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Robolectric.buildActivity(SebabishoiokDetails.class, unknown).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void officersListShowsEveryPost() {
        // The officers screen has no home card, so it is reached through its drawer entry, which
        // must close the drawer.
        Intent start = MainActivityTest.tapEntry(MainActivityTest.launch(), R.id.nav_kormokorta, false);
        Activity officers = Robolectric.buildActivity(Kormokortabrindo.class, start).setup().get();
        AdapterView<?> rows = officers.findViewById(R.id.kormokortalist);
        String[] posts = array(R.array.kormokorta_names);
        assertEquals(posts.length, rows.getAdapter().getCount());
        for (int i = 0; i < posts.length; i++) {
            assertEquals(posts[i], ((TextView) rows.getAdapter().getView(i, null, rows)).getText());
        }
        assertUpCloses(officers);
    }

    @Test
    public void khashjomiDetailsShowTheNameOfTheHighestKey() throws Exception {
        MainActivityTest.assertRegistered(KhashjomiDetails.class);
        // With kash3 and kash7 both present, the title must be the name at index 7, the higher
        // one.
        Intent twoKeys = new Intent().putExtra("kash3", "x").putExtra("kash7", "x");
        Activity details = Robolectric.buildActivity(KhashjomiDetails.class, twoKeys).setup().get();
        assertEquals(mowzaNames[7], ((TextView) details.findViewById(R.id.kasshtext)).getText());
        // kash53 names the last of the 54 mowza entries.
        details = Robolectric.buildActivity(KhashjomiDetails.class, new Intent().putExtra("kash53", "x")).setup().get();
        assertEquals(mowzaNames[53], ((TextView) details.findViewById(R.id.kasshtext)).getText());
        assertUpCloses(details);
    }

    private static String[] array(int id) {
        return RuntimeEnvironment.getApplication().getResources().getStringArray(id);
    }

    private static Activity fromHome(int card, Class<? extends Activity> screen) {
        // Launches a fresh home screen on every call, so no intent left queued by an earlier tap
        // can be read by mistake.
        return Robolectric.buildActivity(screen, MainActivityTest.tapCard(MainActivityTest.launch(), card)).setup().get();
    }

    private static Intent tap(Activity grid, AdapterView<?> cells, int index) {
        // A null view is passed; Sebabishoiok's listener reads only the position.
        cells.performItemClick(null, index, 0);
        // Returns null when the tap started nothing. getNextStartedActivity also removes the
        // intent it returns, so each started intent is read only once.
        return shadowOf(grid).getNextStartedActivity();
    }

    /** The details screen the grid started, and the value of its one extra, which must be {@code key}. */
    private static String onlyExtra(Intent started, Class<?> details, String key) {
        assertEquals(details.getName(), started.getComponent().getClassName());
        // Exactly one extra: a stray second key fails here even when the expected key is present.
        assertEquals(1, started.getExtras().size());
        return started.getStringExtra(key);
    }

    private static void assertUpCloses(Activity screen) {
        shadowOf(screen).clickMenuItem(android.R.id.home);
        // isFinishing turns true once finish has run.
        assertTrue(screen.isFinishing());
    }

    /**
     * The details screen started by the grid's intent shows the title, dismisses its progress
     * dialog and hands the PDF to the viewer. The viewer copies the asset it is handed into the
     * cache folder before its native part, which cannot load on the JVM, fails: the copy shows
     * which PDF it got.
     */
    private static void assertDetailsShow(Intent chosen, Class<? extends Activity> screen, int titleId,
            String title, String pdf) throws Exception {
        Activity details = Robolectric.buildActivity(screen, chosen).setup().get();
        assertEquals(title, ((TextView) details.findViewById(titleId)).getText());
        // The progress dialog must already be dismissed right after setup.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The viewer's copy is named after the asset plus a fixed suffix, and the asset name is
        // also expected inside the file between parentheses.
        File copy = new File(details.getCacheDir(), pdf + ".pdf-pdfview.pdf");
        String copied = "";
        // Polls up to 100 times. Each pass advances the main looper 50 ms and sleeps 50 ms of real
        // time, so the background copy gets about 5 seconds before the assertion reports what was
        // read.
        for (int wait = 0; wait < 100 && !copied.contains("(" + pdf + ")"); wait++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            // ISO-8859-1 maps every byte to one character, so the binary PDF can be searched as
            // text. A missing file counts as empty.
            copied = copy.exists() ? new String(Files.readAllBytes(copy.toPath()), "ISO-8859-1") : "";
        }
        assertTrue(copied, copied.contains("(" + pdf + ")"));
    }
}
