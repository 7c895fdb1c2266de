/*
 * Binding adapters that put an image into an ImageView from a url, a drawable resource or a
 * bitmap. Url loads all go to the image engine held by the ImageHelper singleton, along with the
 * placeholder and error drawables. Resource and bitmap images are set on the view directly.
 */
package app.ui.base.binding.adapter.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import io.galvafen.image.ImageHelper;
import io.galvafen.image.engine.ImageEngine;

/**
 * <pre>
 *     desc   : image view binding adapters; urls load through the app's image engine.
 * </pre>
 */
public final class ImageBindingAdapter {

    private ImageBindingAdapter() {
    }

    /**
     * @param placeholder shown while loading, may be null
     * @param error       shown when the image fails, may be null
     */
    @BindingAdapter(value = {"imageUrl", "placeholder", "error"}, requireAll = false)
    public static void loadImage(ImageView view, String url, Drawable placeholder, Drawable error) {
        // Because requireAll is false, unset placeholder or error attributes arrive as null.
        ImageHelper.getInstance().getImageEngine().displayImageUrl(view, url, placeholder, error);
    }

    /**
     * @param radius     corner radius in px
     * @param cornerType the corners that are rounded; null or a radius of 0 loads the image square
     */
    @BindingAdapter(value = {"imageUrl", "radius", "placeholder", "error", "cornerType"}, requireAll = false)
    public static void loadImage(ImageView view, String url, float radius, Drawable placeholder, Drawable error,
                                 ImageEngine.CornerType cornerType) {
        ImageEngine engine = ImageHelper.getInstance().getImageEngine();
        // A null cornerType or a radius of 0 or less falls back to the plain load. A missing
        // radius attribute arrives as 0f, so it also loads square.
        if (cornerType == null || radius <= 0f) {
            engine.displayImageUrl(view, url, placeholder, error);
        } else {
            // The radius is truncated to whole pixels, so 8.7f becomes 8.
            engine.displayImageUrlRound(view, url, (int) radius, cornerType, placeholder, error);
        }
    }

    /**
     * @param drawableRes drawable of the image, 0 clears it
     */
    @BindingAdapter("imageRes")
    public static void setImageRes(ImageView view, int drawableRes) {
        // 0 names no resource, so it clears the image instead of loading one.
        if (drawableRes == 0) {
            view.setImageDrawable(null);
        } else {
            view.setImageResource(drawableRes);
        }
    }

    @BindingAdapter("imageBitmap")
    public static void setImageBitmap(ImageView view, Bitmap bitmap) {
        // A null bitmap leaves the current image in place, unlike imageRes 0, which clears it.
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }
}
