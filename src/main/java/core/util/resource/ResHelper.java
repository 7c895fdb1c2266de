/*
 * Gives static access to resources through the application context from BaseApplication, for code
 * that holds no context. Strings, dimensions and the Resources object come from that context's
 * Resources. Colours and drawables go through ContextCompat with the same context.
 */
package core.util.resource;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import lib.base.app.BaseApplication;

/**
 * Reads the application's resources without a context at hand.
 */
public class ResHelper {

    public static Resources getResources() {
        return BaseApplication.getAppContext().getResources();
    }

    /**
     * @param formatArgs arguments for the format specifiers of the string, none for a plain string
     */
    public static String getString(@StringRes int resId, Object... formatArgs) {
        // A null or empty array takes the plain overload, so the string is never run through the
        // formatter. Otherwise, a string with %1$d and the argument 3 comes back with 3 in that
        // place.
        return formatArgs == null || formatArgs.length == 0
                ? getResources().getString(resId)
                : getResources().getString(resId, formatArgs);
    }

    public static int getColor(@ColorRes int resId) {
        return ContextCompat.getColor(BaseApplication.getAppContext(), resId);
    }

    public static Drawable getDrawable(@DrawableRes int resId) {
        return ContextCompat.getDrawable(BaseApplication.getAppContext(), resId);
    }

    /**
     * Returns the pixel value as a float, with dp and sp values scaled by the display density.
     */
    public static float getDimension(@DimenRes int resId) {
        return getResources().getDimension(resId);
    }

    /**
     * @return the dimension in whole pixels, rounded, and at least 1 for a non-zero size
     */
    public static int getDimensionPixelSize(@DimenRes int resId) {
        // For example, 1.5 px gives 2 and 0.3 px gives 1.
        return getResources().getDimensionPixelSize(resId);
    }

    /**
     * @return the dimension in whole pixels, truncated
     */
    public static int getDimensionPixelOffset(@DimenRes int resId) {
        // For example, 1.5 px gives 1 and 0.3 px gives 0.
        return getResources().getDimensionPixelOffset(resId);
    }
}
