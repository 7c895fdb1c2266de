/*
 * Prepares an activity window for full-screen playback by dropping the title bar and hiding the
 * status bar.
 */
package io.galvafen.utils.util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window set-up for full-screen players; both calls go before setContentView.
 */
public class WindowUtils {

    /**
     * Removes the title bar.
     */
    public static void prepareWindow(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Full screen, without the status bar.
     */
    public static void applyWindowStyle(Activity activity) {
        // Passing FLAG_FULLSCREEN as both value and mask sets that flag and leaves the window's
        // other flags untouched.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
