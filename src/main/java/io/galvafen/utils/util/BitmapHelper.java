/*
 * Holds a process-wide LRU cache of bitmaps keyed by file path, which rotate fills and loadCache
 * reads. Alongside it are stateless helpers to scale, rotate, free and compress bitmaps. Because
 * recycleImageView may free a bitmap that is also cached, loadCache removes recycled entries
 * instead of returning them.
 */
package io.galvafen.utils.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.LruCache;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Bitmap scaling, rotation and recycling, with a small memory cache of decoded files.
 */
public class BitmapHelper {

    /**
     * Decoded bitmaps by file path, up to 4 MB.
     */
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            // Weighs entries in bytes. A 1000 by 1000 ARGB_8888 bitmap is 4,000,000 bytes, so it
            // alone nearly fills the 4,194,304-byte cache and the next one evicts it.
            return value.getByteCount();
        }
    };

    /**
     * @return the bitmap decoded earlier for the file, null when none is cached
     */
    public static Bitmap loadCache(String path) {
        Bitmap bitmap = CACHE.get(path);
        if (bitmap != null && bitmap.isRecycled()) {
            CACHE.remove(path);
            return null;
        }
        return bitmap;
    }

    /**
     * Scales the bitmap to the width, keeping its aspect ratio.
     */
    public static Bitmap resizeToWidth(Bitmap bitmap, int width) {
        // A 400 by 300 bitmap scaled to width 200 gives height 150; the floor of 1 keeps a very
        // wide picture from asking for height 0.
        int height = Math.max(1, Math.round(bitmap.getHeight() * (width / (float) bitmap.getWidth())));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Turns the bitmap decoded from the file upright, as the file's EXIF orientation says. The
     * bitmap as given is kept in the cache for the path.
     */
    public static Bitmap rotate(Bitmap bitmap, String path) {
        // Cached before rotating, so loadCache returns the bitmap as decoded, not as turned.
        CACHE.put(path, bitmap);
        int degrees;
        try {
            degrees = new ExifInterface(path).getRotationDegrees();
        } catch (IOException e) {
            // An unreadable file is treated as upright.
            degrees = 0;
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // A new bitmap; the original is unchanged and still cached.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Takes the bitmap off the image view and frees it.
     */
    public static void recycleImageView(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Drawable drawable = imageView.getDrawable();
        // Detached first, so the view never draws a recycled bitmap.
        imageView.setImageDrawable(null);
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    /**
     * @return the bitmap as JPEG bytes at full quality
     */
    public static byte[] toByteArray(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }
}
