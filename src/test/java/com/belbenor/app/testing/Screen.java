package com.belbenor.app.testing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.belbenor.app.repository.LocalUser;
import com.squareup.picasso.PicassoProvider;
import framework.core.common.AppManager;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What a tester does with the running app: let time pass, read the screen, tap a text.
 */
public final class Screen {
    public static final long STEP_MS = 100;

    private Screen() {
    }

    /** Lets time pass: main-looper tasks due within the step run, other threads get real time. */
    public static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
        try {
            Thread.sleep(STEP_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the requests the app has sent answer: steps until its HTTP client has had no call in
     * flight for two steps in a row (a hundred steps at most).
     */
    public static void awaitAnswers() {
        okhttp3.Dispatcher calls;
        try {
            java.lang.reflect.Field retrofit = app.http.config.HttpApi.class.getDeclaredField("retrofit");
            retrofit.setAccessible(true);
            calls = ((okhttp3.OkHttpClient) ((retrofit2.Retrofit) retrofit.get(null)).callFactory()).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        for (int quiet = 0, steps = 0; quiet < 2 && steps < 100; steps++) {
            step();
            quiet = calls.runningCallsCount() + calls.queuedCallsCount() == 0 ? quiet + 1 : 0;
        }
    }

    /** Steps until the condition holds; fails with the message and the screen after the timeout. */
    public static void waitUntil(String what, long timeoutMs, BooleanSupplier condition) {
        for (long waited = 0; waited <= timeoutMs; waited += STEP_MS) {
            if (condition.getAsBoolean()) {
                return;
            }
            step();
        }
        fail("not seen within " + timeoutMs + " ms: " + what + "\non screen: " + texts());
    }

    /** Waits until the text shows in a window on screen (or in the latest toast). */
    public static void waitForText(String text) {
        waitUntil("\"" + text + "\"", 15_000, () -> isShown(text));
    }

    public static boolean isShown(String text) {
        return texts().contains(text) || text.equals(String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    /** Starts an activity the way the system does and brings it to the front. */
    public static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        // The provider that Picasso's manifest declares, which the system creates before any activity.
        Robolectric.setupContentProvider(PicassoProvider.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Starts the app from its launcher entry as the system does, follows it to the screen it opens
     * and agrees to the first-launch agreement where it shows; returns that screen (MainActivity).
     */
    public static ActivityController<? extends Activity> startApp() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // A new start has no screen open: drop those an earlier test of the class left in the app's stack.
        for (Activity left; (left = AppManager.currentActivity()) != null; ) {
            AppManager.remove(left);
        }
        // ... and no window: those an earlier test left stay in the window manager otherwise.
        for (View left : new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews())) {
            WindowManagerGlobal.getInstance().removeView(left, true);
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try {
            ActivityController<? extends Activity> launcher = launch(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
            ActivityController<? extends Activity> main = followNext(launcher.get());
            waitForText(app.getString(com.belbenor.app.R.string.str_tab_home));
            // Shown on the first launch only: the app's stores outlive a test within its class.
            if (LocalUser.Companion.getInstance().isFirstLaunch()) {
                waitForText("Agree");
                tapText("Agree");
            }
            return main;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity that the given one asked the system to start, waiting for the request. */
    public static ActivityController<? extends Activity> followNext(Activity from) {
        Intent[] next = new Intent[1];
        waitUntil(from.getClass().getSimpleName() + " starts an activity", 15_000,
                () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            return Robolectric.buildActivity(
                    Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the view showing this text, in the topmost window that shows it, once one shows it. */
    public static void tapText(String text) {
        View[] found = new View[1];
        waitUntil("a view showing \"" + text + "\"", 15_000, () -> {
            List<View> ws = windows();
            for (int i = ws.size() - 1; i >= 0 && found[0] == null; i--) {
                found[0] = find(ws.get(i), text);
            }
            return found[0] != null;
        });
        tap(found[0]);
    }

    /** Taps the view, or the nearest clickable view holding it. */
    public static void tap(View v) {
        View target = v;
        while (target != null && !target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        (target == null ? v : target).performClick();
        step();
    }

    /** The windows on screen, bottom first: the activity, then dialogs and pop-ups above it. */
    public static List<View> windows() {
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

    /** The texts shown in all windows on screen. */
    public static List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View w : windows()) {
            collect(w, out);
        }
        return out;
    }

    /** The shown text view under v whose text, trimmed, is this text; null if none. */
    public static View find(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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

    /**
     * Waits until the activity finishes, then does what the system does with it: takes it off
     * screen and destroys it, so the screen below shows again.
     */
    public static void waitClosed(ActivityController<? extends Activity> screen) {
        waitUntil(screen.get().getClass().getSimpleName() + " closes", 15_000, () -> screen.get().isFinishing());
        screen.pause().stop().destroy();
        step();
    }

    /**
     * What the system does when a screen started for a result finishes: closes it and hands its
     * result to the screen that started it.
     */
    public static void returnResult(ActivityController<? extends Activity> from, Activity to) {
        waitClosed(from);
        shadowOf(to).receiveResult(from.get().getIntent(), shadowOf(from.get()).getResultCode(),
                shadowOf(from.get()).getResultIntent());
        step();
    }

    /**
     * What the gallery app does with the pick request the activity started: the user picks this
     * image file, and the gallery hands its address back.
     */
    public static void pickFromGallery(Activity from, java.io.File image) {
        Intent[] pick = new Intent[1];
        waitUntil("a gallery pick request", 15_000, () -> (pick[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (!Intent.ACTION_GET_CONTENT.equals(pick[0].getAction())) {
            fail("not a gallery pick request: " + pick[0]);
        }
        shadowOf(from).receiveResult(pick[0], Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(image)));
        step();
    }

    /**
     * Scrolls the lists in the topmost window down, half a list at a time as a finger would, until
     * the text shows.
     */
    public static void scrollToText(String text) {
        waitUntil("\"" + text + "\" (scrolling down)", 15_000, () -> {
            if (isShown(text)) {
                return true;
            }
            List<View> ws = windows();
            scrollDown(ws.get(ws.size() - 1));
            return false;
        });
    }

    private static boolean scrollDown(View v) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) {
            return false;
        }
        if (v instanceof androidx.recyclerview.widget.RecyclerView && v.canScrollVertically(1)) {
            v.scrollBy(0, v.getHeight() / 2);
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (scrollDown(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The user taps "Allow" on the system's permission dialog that the activity asked for:
     * the permissions are granted and the answer goes back to the activity.
     */
    public static void allowPermissions(Activity from) {
        Intent[] request = new Intent[1];
        waitUntil(from.getClass().getSimpleName() + " asks for permissions", 15_000,
                () -> (request[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (!android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(request[0].getAction())) {
            fail("not a permission request: " + request[0]);
        }
        allowLastRequest(from);
        step();
    }

    /** The user taps "Allow" on the permission request the activity made last. */
    public static void allowLastRequest(Activity from) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(from).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(granted, android.content.pm.PackageManager.PERMISSION_GRANTED);
        from.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
    }
}
