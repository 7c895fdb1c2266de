/*
 * Reads the screen size from the resources' display metrics. It detects a display cutout from the
 * decor view's root window insets.
 */
package io.galvafen.utils.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowInsets;

/**
 * Screen size and shape.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        // The metrics follow the current configuration, so width and height swap when the device
        // rotates.
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * @return true when the display has a cutout (notch) at the window's edge; known from Android P
     * on, once the window is attached
     */
    public static boolean hasNotch(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        // Root insets are null until the decor view is attached to a window. A call made before
        // that, for example in onCreate, gives false even on a display with a cutout.
        return insets != null && insets.getDisplayCutout() != null;
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
