/*
 * Linear interpolation of ARGB colours, with each channel rounded to the nearest integer.
 */
package io.galvafen.utils.util;

import android.graphics.Color;

/**
 * Colour arithmetic.
 */
public class ColorHelper {

    /**
     * Mixes two colours channel by channel, alpha included.
     *
     * @param ratio 0 gives {@code from}, 1 gives {@code to}
     */
    public static int blendColor(float ratio, int from, int to) {
        float inverse = 1f - ratio;
        int a = Math.round(Color.alpha(from) * inverse + Color.alpha(to) * ratio);
        // Ratio 0.25 from red 200 to red 40: 200 times 0.75 plus 40 times 0.25 gives 160.
        int r = Math.round(Color.red(from) * inverse + Color.red(to) * ratio);
        int g = Math.round(Color.green(from) * inverse + Color.green(to) * ratio);
        int b = Math.round(Color.blue(from) * inverse + Color.blue(to) * ratio);
        return Color.argb(a, r, g, b);
    }
}
