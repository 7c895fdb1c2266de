/*
 * Returns a configuration context whose densityDpi makes the chosen screen side equal the design
 * size in dp. The given context is left unchanged.
 */
package io.galvafen.utils.common.screen;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * Scales a context's density so that a size from the design, in dp, fills the screen side named by
 * the mode whatever the device.
 */
public class ScreenAdapter {

    private static final ScreenAdapter INSTANCE = new ScreenAdapter();

    public static ScreenAdapter getInstance() {
        return INSTANCE;
    }

    /**
     * @param designSize the screen side in the design, in dp
     * @return a context whose resources use the adapted density
     */
    public Context adapt(Context context, StandardMode mode, float designSize) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Any mode other than DESIGN_HEIGHT uses the width.
        int side = mode == StandardMode.DESIGN_HEIGHT ? metrics.heightPixels : metrics.widthPixels;
        float density = side / designSize;
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        // With widthPixels 1080 and designSize 360, density is 3 and densityDpi 480, so 360 dp
        // span 1080 px.
        configuration.densityDpi = Math.round(density * DisplayMetrics.DENSITY_DEFAULT);
        return context.createConfigurationContext(configuration);
    }
}
