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

import com.squareup.picasso.PicassoProvider;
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
     * and agrees to the first-launch agreement; returns that screen (MainActivity).
     */
    public static ActivityController<? extends Activity> startApp() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try {
            ActivityController<? extends Activity> launcher = launch(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
            ActivityController<? extends Activity> main = followNext(launcher.get());
            waitForText("Agree");
            tapText("Agree");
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

    /** Taps the view showing this text, in the topmost window that shows it. */
    public static void tapText(String text) {
        List<View> ws = windows();
        for (int i = ws.size() - 1; i >= 0; i--) {
            View v = find(ws.get(i), text);
            if (v != null) {
                tap(v);
                return;
            }
        }
        fail("no view shows \"" + text + "\"; on screen: " + texts());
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

    private static View find(View v, String text) {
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
     * Scrolls the lists in the topmost window down, half a list a step as a finger would, until the
     * text shows.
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
     * Hands the result that a finished activity set back to the activity that started it for a
     * result, as the system does, and closes the finished one.
     */
    public static void returnResult(ActivityController<? extends Activity> finished, Activity to) {
        waitUntil(finished.get().getClass().getSimpleName() + " finishes", 15_000, () -> finished.get().isFinishing());
        shadowOf(to).receiveResult(finished.get().getIntent(), shadowOf(finished.get()).getResultCode(),
                shadowOf(finished.get()).getResultIntent());
        finished.pause().stop().destroy();
        step();
    }
}
