/*
 * Static helpers around the input method manager, plus finishing an activity and taking it off
 * AppManager's list.
 */
package framework.core.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import framework.core.common.AppManager;

/**
 * Soft keyboard and activity helpers.
 */
public class ActivityLifecycleHelper {

    /**
     * Hides the keyboard that the view's window shows.
     */
    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, and then nothing is done.
        if (imm != null) {
            // The window token names the window whose keyboard is hidden; flags of 0 add no hide
            // conditions.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides the keyboard of the activity's focused view, or of its window when nothing has focus.
     */
    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // The decor view still carries the window token when no view has focus.
            view = activity.getWindow().getDecorView();
        }
        hideSoftInput(view);
    }

    /**
     * Focuses the view and shows the keyboard for it.
     */
    public static void showKeyboard(Activity activity, View view) {
        // The view is also made focusable in touch mode, so requestFocus succeeds while the user
        // is touching the screen. The keyboard is requested only after the view has focus.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Hides the keyboard and finishes the activity.
     */
    public static void closeActivity(Activity activity) {
        // The keyboard is hidden first, while the activity's window still exists.
        hideSoftInput(activity);
        activity.finish();
    }

    /**
     * Takes the activity off the activity stack ahead of its destruction.
     */
    public static void unregister(Activity activity) {
        // AppManager.remove ignores an activity that is already gone, so the later destroy
        // callback changes nothing.
        AppManager.remove(activity);
    }
}
