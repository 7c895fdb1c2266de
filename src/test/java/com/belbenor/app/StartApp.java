package com.belbenor.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import server.ShopServer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts Belbenor: the shop server stand-in (stubs/server), then the app under Robolectric with
 * its base URL pointed at it. The launcher activity opens MainActivity; the texts on screen are
 * printed and the screen is saved to target/start.png.
 *
 * <pre>mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false</pre>
 */
@RunWith(StartApp.WithShopServer.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartApp {
    private static final long STEP_MS = 250;

    /**
     * Starts the server before Robolectric creates AppContext from the manifest, and hands its URL
     * to the app through the belbenor.baseUrl setting.
     */
    public static final class WithShopServer extends RobolectricTestRunner {
        private final ShopServer server;

        public WithShopServer(Class<?> testClass) throws InitializationError {
            super(testClass);
            server = ShopServer.start();
            System.setProperty("belbenor.baseUrl", server.url());
        }

        @Override
        public void run(RunNotifier notifier) {
            try {
                super.run(notifier);
            } finally {
                server.stop();
            }
        }
    }

    @Test
    public void start() throws Exception {
        System.out.println("Shop server: " + System.getProperty("belbenor.baseUrl"));
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        assertNotNull("no launcher activity in the manifest", launch);
        ActivityController<? extends Activity> launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        System.out.println("Launched " + launcher.get().getClass().getSimpleName());

        Intent next = null;
        for (long waited = 0; next == null && waited < 20_000; waited += STEP_MS) {
            step();
            next = shadowOf(launcher.get()).getNextStartedActivity();
        }
        assertNotNull(launcher.get().getClass().getSimpleName() + " opened no activity within 20 s", next);
        ActivityController<? extends Activity> main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        System.out.println("Opened " + main.get().getClass().getSimpleName());
        if (launcher.get().isFinishing()) {
            // What the system does with a finished activity once the next one shows.
            launcher.pause().stop().destroy();
        }

        // Network calls run on real Rx io threads: step until the screen has been still for 2 s.
        String shown = "";
        int still = 0;
        for (long waited = 0; waited < 30_000 && still < 8; waited += STEP_MS) {
            step();
            String now = String.join("\n", texts());
            still = now.equals(shown) ? still + 1 : 0;
            shown = now;
        }
        System.out.println("---- texts on screen");
        System.out.println(shown);
        System.out.println("----");

        File png = new File(System.getProperty("user.dir"), "target/start.png");
        save(main.get(), png);
        System.out.println("Screen saved to " + png);
    }

    /** Lets time pass: main-looper tasks due within the step run, other threads get real time. */
    private static void step() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
        Thread.sleep(STEP_MS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The windows on screen, bottom first: the activity, then dialogs and pop-ups above it. */
    private static List<View> windows() {
        List<View> out = new ArrayList<>();
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (v.isShown() && v.getWidth() > 0 && v.getHeight() > 0) {
                out.add(v);
            }
        }
        out.sort(Comparator.comparingInt(v -> v.getLayoutParams() instanceof WindowManager.LayoutParams
                ? ((WindowManager.LayoutParams) v.getLayoutParams()).type : 0));
        return out;
    }

    private static List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View w : windows()) {
            collect(w, out);
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** Draws every window on screen into one bitmap, each at its place, and writes it as PNG. */
    private static void save(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Rect screen = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (View w : windows()) {
            Rect at = new Rect(0, 0, w.getWidth(), w.getHeight());
            if (w != decor && w.getLayoutParams() instanceof WindowManager.LayoutParams) {
                // Placed and dimmed behind as the window manager does for dialogs and pop-ups.
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
                Gravity.apply(lp.gravity, w.getWidth(), w.getHeight(), screen, lp.x, lp.y, at);
                if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb(Math.round(lp.dimAmount * 255), 0, 0, 0));
                }
            }
            canvas.save();
            canvas.translate(at.left, at.top);
            w.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
