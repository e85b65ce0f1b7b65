/*
 * Resolves the launcher intent through the package manager and loads the resolved activity by its
 * class name. It builds that activity and draws its decor view into a bitmap of the same size. It
 * checks nothing itself: any failure comes from resolving, building or writing. NATIVE graphics
 * mode lets the drawing produce real pixels.
 */
package com.mireza.nougheez.aclandchakaria;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way its host does: resolves the manifest's launcher intent, starts that
 * activity and saves a picture of its window as target/home.png. Not part of the test run; the
 * README says how to call it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity returns null when nothing matches, and the next line then fails with a
        // NullPointerException.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        Class<? extends Activity> activity =
                Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        View window = Robolectric.buildActivity(activity, launcher).setup().get().getWindow().getDecorView();
        // The decor view's size after setup sets the bitmap size; createBitmap throws for a zero
        // width or height.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The relative path resolves against the working directory, so a target folder must
        // already exist there or the stream cannot be opened.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
