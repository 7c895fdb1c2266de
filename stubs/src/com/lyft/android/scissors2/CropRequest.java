// Stands in for scissors2's CropRequest (com.lyft:scissors2), which no registry here serves.
package com.lyft.android.scissors2;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/** Writes the view's current crop to a file, compressed with the format and quality given. */
public class CropRequest {

    private final CropView cropView;
    private int quality = 100;
    private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

    CropRequest(CropView cropView) {
        this.cropView = cropView;
    }

    public CropRequest quality(int quality) {
        this.quality = quality;
        return this;
    }

    public CropRequest format(Bitmap.CompressFormat format) {
        this.format = format;
        return this;
    }

    /**
     * Crops and writes at once, on the calling thread; the returned future is already done, and
     * holds the failure when there was no image or the file could not be written.
     */
    public Future<Void> into(final File file) {
        FutureTask<Void> task = new FutureTask<>(() -> {
            Bitmap bitmap = cropView.crop();
            if (bitmap == null) throw new IllegalStateException("CropView has no image to crop");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(format, quality, out);
            } finally {
                bitmap.recycle();
            }
            return null;
        });
        task.run();
        return task;
    }
}
