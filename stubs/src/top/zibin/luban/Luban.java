// Stands in for Luban (top.zibin:Luban), an image compressor that no registry here serves.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Scales images down so that their long side is at most {@value #MAX_SIDE} pixels, turns them
 * upright by their EXIF orientation and writes them as JPEG at quality {@value #QUALITY} into the
 * app's cache. Files at or below the ignore size, and paths the filter refuses, come back as they
 * are.
 */
public final class Luban {

    static final int MAX_SIDE = 1280;
    static final int QUALITY = 60;
    private static final String CACHE_DIR = "luban_disk_cache";

    public static Builder with(Context context) {
        return new Builder(context);
    }

    private Luban() {
    }

    /**
     * This builder has only load, ignoreBy, filter and the synchronous get. The library's builder
     * also has setTargetDir, setCompressListener and launch, which compress in the background and
     * report through callbacks.
     */
    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreSizeKb = 100;
        private CompressionPredicate predicate;

        Builder(Context context) {
            this.context = context;
        }

        /** Paths (String) or files (File) to compress. */
        public <T> Builder load(List<T> list) {
            for (T item : list) {
                if (item instanceof String) {
                    paths.add((String) item);
                } else if (item instanceof File) {
                    paths.add(((File) item).getAbsolutePath());
                } else {
                    throw new IllegalArgumentException("Incoming data type exception, it must be String or File");
                }
            }
            return this;
        }

        /** Files of at most this many kilobytes are not compressed. */
        public Builder ignoreBy(int size) {
            this.ignoreSizeKb = size;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        /** Compresses every loaded path, in order, on the calling thread. */
        public List<File> get() throws IOException {
            List<File> results = new ArrayList<>();
            for (String path : paths) {
                results.add(get(path));
            }
            return results;
        }

        /** Compresses one path on the calling thread. */
        public File get(String path) throws IOException {
            File source = new File(path);
            if ((predicate != null && !predicate.apply(path)) || source.length() <= ignoreSizeKb * 1024L) {
                return source;
            }
            return compress(source);
        }

        private File compress(File source) throws IOException {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getAbsolutePath(), options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("Not an image: " + source);
            }
            int longSide = Math.max(options.outWidth, options.outHeight);
            int sample = 1;
            while (longSide / (sample * 2) >= MAX_SIDE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
            if (bitmap == null) throw new IOException("Cannot decode " + source);

            Matrix matrix = new Matrix();
            float scale = Math.min(1f, MAX_SIDE / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
            matrix.postScale(scale, scale);
            matrix.postRotate(orientation(source));
            Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            File dir = new File(context.getCacheDir(), CACHE_DIR);
            if (!dir.exists() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
            File out = new File(dir, System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + ".jpg");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                result.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            }
            if (result != bitmap) result.recycle();
            bitmap.recycle();
            return out;
        }

        private static int orientation(File file) {
            try {
                switch (new ExifInterface(file.getAbsolutePath())
                        .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                    default:
                        return 0;
                }
            } catch (IOException e) {
                return 0;
            }
        }
    }
}
