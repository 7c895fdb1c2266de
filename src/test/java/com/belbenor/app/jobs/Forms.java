/*
 * Helpers that act on the app the way a tester would under Robolectric, built on the Screen
 * helper. A lookup first draws a frame, then walks each window's view tree. It counts only views
 * that are shown and have a visible global rectangle, and it keeps the last match in the window
 * searched first from the end of Screen.windows(). await repeats that under Screen.waitUntil until
 * a match appears. The open methods chain Screen.startApp, a tap and Screen.followNext, and return
 * the controller of the activity that opens. see, gone and reveal poll the texts that are shown.
 */
package com.belbenor.app.jobs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belbenor.app.testing.Screen;

/**
 * What a tester does on the log-in and register forms: type into the field that shows a hint, tap
 * a text that is on screen. The forms sit in pagers, so a page beside the shown one holds the same
 * texts off screen; only views inside the screen count here.
 */
final class Forms {
    private Forms() {
    }

    /** The app logged an error with this text (a stream's error that it shows no message for). */
    static boolean logged(String text) {
        // Reads Robolectric's log for the tag RxActions. It is true if any message there contains
        // the text, and false if that tag logged nothing.
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag("RxActions")) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Types into the field on screen that shows this hint, as the keyboard would. */
    static void type(String hint, String text) {
        EditText field = (EditText) await("a field with hint \"" + hint + "\"",
                v -> v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint())));
        field.setText(text);
        Screen.step();
    }

    /** Taps the view on screen that shows this text. */
    static void tap(String text) {
        // Edit texts are left out so a field holding the same text is never tapped. The trim lets
        // a label with padding spaces still match.
        View v = await("\"" + text + "\"", x -> x instanceof TextView && !(x instanceof EditText)
                && text.equals(String.valueOf(((TextView) x).getText()).trim()));
        Screen.tap(v);
    }

    /** Taps the image on screen that carries this description (an icon with no text). */
    static void tapIcon(String description) {
        Screen.tap(await("an icon \"" + description + "\"",
                v -> description.equals(String.valueOf(v.getContentDescription()))));
    }

    interface Match {
        boolean test(View v);
    }

    /** Waits (a pager may still be scrolling) until a view on screen matches. */
    static View await(String what, Match match) {
        // A one-element array, because the lambda cannot assign a local; it keeps the match for
        // the return below.
        View[] found = new View[1];
        Screen.waitUntil(what + " on screen", 5_000, () -> {
            drawFrame();
            // Draws a fresh frame on every poll, then searches again, and stops as soon as find
            // returns a view.
            return (found[0] = find(match)) != null;
        });
        return found[0];
    }

    /**
     * Draws the windows once, as the display would on the next frame: a pager moves to the page it
     * was sent to while it is drawn (computeScroll), and nothing else draws here.
     */
    private static void drawFrame() {
        for (View w : Screen.windows()) {
            // A throwaway ARGB_8888 bitmap the size of the window; the drawing matters only for
            // what it does to the views.
            w.draw(new Canvas(Bitmap.createBitmap(w.getWidth(), w.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    /** The match in the topmost window; within a window the last one (a form's button, not the title above it). */
    private static View find(Match match) {
        java.util.List<View> ws = Screen.windows();
        // From the last window down, so the first window that holds a match wins.
        for (int i = ws.size() - 1; i >= 0; i--) {
            View found = find(ws.get(i), match, null);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View v, Match match, View last) {
        // A hidden view, or one with no visible area, hides its whole subtree, and last passes
        // through unchanged.
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) {
            return last;
        }
        // The parent is tested before its children, and children are tested in order, so a later
        // match in tree order replaces an earlier one.
        if (match.test(v)) {
            last = v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                last = find(((ViewGroup) v).getChildAt(i), match, last);
            }
        }
        return last;
    }

    /**
     * From the app's start, logged out: the Me tab, then a button of its header ("Log in" or
     * "Register") opens its page.
     */
    static org.robolectric.android.controller.ActivityController<? extends android.app.Activity> openFromMe(String button) {
        org.robolectric.android.controller.ActivityController<? extends android.app.Activity> main = Screen.startApp();
        Screen.tapText("Me");
        tap(button);
        // Returns the controller of the activity that the tap started, for the caller to drive.
        return Screen.followNext(main.get());
    }

    /**
     * From the app's start: the Me tab, then the user swipes its list up to the row with this
     * text and taps it; returns the page the row opens.
     */
    static org.robolectric.android.controller.ActivityController<? extends android.app.Activity> openMeRow(String row) {
        org.robolectric.android.controller.ActivityController<? extends android.app.Activity> main = Screen.startApp();
        Screen.tapText("Me");
        View list = await("the Me list", v -> v instanceof androidx.recyclerview.widget.RecyclerView
                && ((androidx.recyclerview.widget.RecyclerView) v).getAdapter() != null);
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) list;
        // Moves to the last adapter position so that rows at the end of the list are laid out
        // before tap searches for the text.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        tap(row);
        return Screen.followNext(main.get());
    }

    /** The texts a tester sees: those of views inside the screen, after the next frame is drawn. */
    static java.util.List<String> shown() {
        drawFrame();
        java.util.List<String> out = new java.util.ArrayList<>();
        for (View w : Screen.windows()) {
            // The matcher never reports a match; it only visits every shown view and collects its
            // trimmed, non-empty text, in tree order for each window.
            find(w, v -> {
                if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) {
                    out.add(((TextView) v).getText().toString().trim());
                }
                return false;
            }, null);
        }
        return out;
    }

    /** Waits until the text is on screen (inside it, not on a page beside it) or shows in the latest toast. */
    static void see(String text) {
        // The toast is read from ShadowToast and not from the windows, so a message shown only as
        // a toast also counts.
        Screen.waitUntil("\"" + text + "\" on screen", 15_000, () -> shown().contains(text)
                || text.equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
    }

    /** Waits until no view inside the screen shows the text. */
    static void gone(String text) {
        Screen.waitUntil("\"" + text + "\" leaves the screen", 15_000, () -> !shown().contains(text));
    }

    /**
     * From the top of the list inside the screen of this window, swipes it up a third at a time
     * until the text shows inside the screen.
     */
    static void reveal(View window, String text) {
        View[] list = new View[1];
        Screen.waitUntil("a list on screen", 15_000, () -> (list[0] = shownList(window)) != null);
        ((androidx.recyclerview.widget.RecyclerView) list[0]).scrollToPosition(0);
        Screen.step();
        // At most 15 swipes, each a third of the list's height. The list is found again each time,
        // because the one inside the screen may change. If the text never appeared, see still
        // waits its own 15 seconds before failing.
        for (int i = 0; i < 15 && !shown().contains(text); i++) {
            if ((list[0] = shownList(window)) != null) {
                list[0].scrollBy(0, list[0].getHeight() / 3);
            }
            Screen.step();
        }
        see(text);
    }

    /** The list inside the screen (a pager keeps the lists of the pages beside it off screen). */
    static View shownList(View v) {
        Rect r = new Rect();
        // A view whose visible rectangle starts left of 0, or at or past the root's width, sits on
        // a page beside the shown one, and its subtree is skipped.
        if (!v.isShown() || !v.getGlobalVisibleRect(r) || r.left < 0 || r.left >= v.getRootView().getWidth()) {
            return null;
        }
        if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            // Returns the first list found depth-first, without searching inside it.
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = shownList(((ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** From the main screen: the Me tab, then its gear icon; returns the settings screen. */
    static org.robolectric.android.controller.ActivityController<? extends android.app.Activity> openSettings(
            org.robolectric.android.controller.ActivityController<? extends android.app.Activity> main) {
        Screen.tapText("Me");
        // Waits up to 5 s for the settings icon to exist and be shown before tapping it.
        Screen.waitUntil("the settings icon", 5_000, () -> {
            View gear = main.get().findViewById(com.belbenor.app.R.id.iv_mine_setting);
            return gear != null && gear.isShown();
        });
        Screen.tap(main.get().findViewById(com.belbenor.app.R.id.iv_mine_setting));
        return Screen.followNext(main.get());
    }

    /** From the app's start: the Me tab, its settings icon, then Feedback; returns the Feedback screen. */
    static android.app.Activity openFeedback() {
        org.robolectric.android.controller.ActivityController<? extends android.app.Activity> settings = openSettings(Screen.startApp());
        Screen.tapText("Feedback");
        // Returns the Feedback activity itself, not its controller.
        return Screen.followNext(settings.get()).get();
    }

    /** The page's web view loads the server's page at this path. */
    static void waitForPage(org.robolectric.android.controller.ActivityController<? extends android.app.Activity> page, String path) {
        Screen.waitUntil("the page loading " + path, 15_000, () -> {
            android.webkit.WebView web = web(page.get().getWindow().getDecorView());
            // Compares only the end of the last URL loaded, as recorded by Robolectric's WebView
            // shadow, so scheme and host do not matter; String.valueOf keeps a null URL from
            // throwing.
            return web != null && String.valueOf(org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl()).endsWith(path);
        });
    }

    /** The web view under v; null if none. */
    static android.webkit.WebView web(View v) {
        if (v instanceof android.webkit.WebView) {
            return (android.webkit.WebView) v;
        }
        // Depth-first search; the loop condition also covers views that are not groups, which have
        // no children to visit.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            android.webkit.WebView found = web(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
