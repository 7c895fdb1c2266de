// Stands in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif), whose frames are decoded by a native
// library that can't load on the JVM host: it shows the GIF's first frame and keeps the running state.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;

public class GifDrawable extends BitmapDrawable implements Animatable {

    private boolean running;

    public GifDrawable(Resources res, int id) {
        // Unlike the library's constructor, this declares no IOException: an undecodable resource
        // gives a null bitmap.
        super(res, BitmapFactory.decodeResource(res, id));
    }

    @Override
    public void start() {
        running = true;
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
