/*
 * Launches the activity that the manifest marks as launcher, follows it to the next activity it
 * starts, and waits for that screen to settle before printing its texts and saving a picture.
 * Screen launches activities, steps time forward, reports texts and lists windows, and save
 * composes all windows into one PNG. Settling means twenty steps in a row with unchanged text,
 * capped at thirty seconds of stepped time.
 */
package com.belbenor.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.ShopServerRunner;

import static org.junit.Assert.assertNotNull;

/**
 * Starts Belbenor: the shop server stand-in (stubs/server), then the app under Robolectric with
 * its base URL pointed at it. The launcher activity opens MainActivity; the texts on screen are
 * printed and the screen is saved to target/start.png.
 *
 * <pre>mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false</pre>
 */
@RunWith(ShopServerRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        System.out.println("Shop server: " + System.getProperty("belbenor.baseUrl"));
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        // getLaunchIntentForPackage returns null when no activity has the launcher category, which
        // the assert below turns into a clear failure.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        assertNotNull("no launcher activity in the manifest", launch);
        ActivityController<? extends Activity> launcher = Screen.launch(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        System.out.println("Launched " + launcher.get().getClass().getSimpleName());

        ActivityController<? extends Activity> main = Screen.followNext(launcher.get());
        System.out.println("Opened " + main.get().getClass().getSimpleName());
        // Only a launcher that called finish is taken down; otherwise it stays alive behind the
        // next activity.
        if (launcher.get().isFinishing()) {
            // What the system does with a finished activity once the next one shows.
            launcher.pause().stop().destroy();
        }

        // Network calls run on real Rx io threads: step until the screen has been still for 2 s.
        String shown = "";
        int still = 0;
        for (long waited = 0; waited < 30_000 && still < 20; waited += Screen.STEP_MS) {
            Screen.step();
            String now = String.join("\n", Screen.texts());
            // still counts consecutive steps with identical text; any change resets it to 0.
            still = now.equals(shown) ? still + 1 : 0;
            shown = now;
        }
        System.out.println("---- texts on screen");
        System.out.println(shown);
        System.out.println("----");

        // Written under user.dir, the working directory of the run.
        File png = new File(System.getProperty("user.dir"), "target/start.png");
        save(main.get(), png);
        System.out.println("Screen saved to " + png);
    }

    /** Draws every window on screen into one bitmap, each at its place, and writes it as PNG. */
    private static void save(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // Sized from the main decor view; other windows are drawn into the same bitmap and clipped
        // to its bounds.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A white base keeps transparent areas from coming out transparent in the PNG.
        canvas.drawColor(Color.WHITE);
        Rect screen = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (View w : Screen.windows()) {
            Rect at = new Rect(0, 0, w.getWidth(), w.getHeight());
            if (w != decor && w.getLayoutParams() instanceof WindowManager.LayoutParams) {
                // Placed and dimmed behind as the window manager does for dialogs and pop-ups.
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
                // Gravity.apply places a window of that size inside the screen rect, offset by
                // lp.x and lp.y, and writes the result into at; a 200 by 100 dialog with CENTER on
                // the 720 by 1480 screen of these qualifiers lands at left 260, top 690.
                Gravity.apply(lp.gravity, w.getWidth(), w.getHeight(), screen, lp.x, lp.y, at);
                if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    // dimAmount from 0 to 1 becomes an alpha from 0 to 255 over everything drawn
                    // so far; 0.6 gives 153.
                    canvas.drawColor(Color.argb(Math.round(lp.dimAmount * 255), 0, 0, 0));
                }
            }
            // save and restore stop each window's translation from carrying over to the next one.
            canvas.save();
            canvas.translate(at.left, at.top);
            w.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // The quality 100 does not matter for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
