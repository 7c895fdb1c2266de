package io.galvafen.image;

/**
 * Resources the image engine falls back on.
 */
public class ImageRes {
    /**
     * Shown while loading and on errors when the caller gives no drawable.
     */
    public static final int transparent = android.R.color.transparent;
}
