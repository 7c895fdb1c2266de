/*
 * Adjusts an activity window's status bar: its height from the system dimension resource, its
 * colour, dark or light icons, and whether content lays out beneath it. Each change ORs or masks
 * bits into the decor view's existing system UI visibility, so calls combine instead of replacing
 * one another. For example, setTransparentStatusBar followed by setDarkStatusBarText keeps both
 * layout flags and adds the light-status-bar bit.
 */
package io.galvafen.utils.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour, icon mode and layout.
 */
public class StatusBarUtils {

    /**
     * @return the status bar height in pixels, 0 when the system defines none
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the framework's own dimension by name. getIdentifier returns 0 when no such
        // resource exists, and that maps to a height of 0.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * Makes the status bar transparent and lays the content out beneath it.
     */
    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // A translucent status flag would override the colour set below, so it is cleared. The
        // system-bar-backgrounds flag is what lets the window paint the status bar with
        // setStatusBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN places content under the status bar. LAYOUT_STABLE keeps the reported
        // insets steady when the bars show or hide.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Dark status bar icons and text, for light backgrounds (from Android M on).
     */
    public static void setDarkStatusBarText(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Light status bar icons and text, for dark backgrounds.
     */
    public static void setLightStatusBarText(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // Only the light-status-bar bit is cleared, so layout flags set by the other methods
            // stay in place.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // Uses the same flag pair as setTransparentStatusBar, which the colour needs in order to
        // show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * Keeps the content view clear of the status bar.
     */
    public static void setFitsSystemWindows(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Targets the layout given to setContentView, which is the first child of the content
        // frame. If the frame has no child yet, the frame itself is used.
        View root = content != null && content.getChildCount() > 0 ? content.getChildAt(0) : content;
        if (root != null) {
            root.setFitsSystemWindows(true);
            // Insets are requested again so the change takes effect on a view that is already laid
            // out.
            root.requestApplyInsets();
        }
    }

    /**
     * Lays the content out over the whole screen, behind the status and navigation bars.
     */
    public static void setFullScreenLayout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
