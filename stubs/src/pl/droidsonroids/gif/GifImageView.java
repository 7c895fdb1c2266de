// Stands in for android-gif-drawable's GifImageView (pl.droidsonroids.gif): an ImageView whose GIF source
// (android:src) is shown through the GifDrawable stand-in.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads only android:src, while the library's view can also load a GIF from
        // android:background.
        int src = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID_NS, "src", 0);
        if (src != 0) {
            TypedValue value = new TypedValue();
            getResources().getValue(src, value, true);
            if (value.string != null && value.string.toString().endsWith(".gif")) {
                setImageDrawable(new GifDrawable(getResources(), src));
            }
        }
    }
}
