/*
 * Finds the newest picture in shared storage by querying MediaStore for image ids sorted by date
 * added, newest first. It also hands a new picture's path, with the caller's callback, to
 * Files.scanFile.
 */
package io.galvafen.utils.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The device gallery.
 */
public class GalleryHelper {

    /**
     * @return the content uri of the newest picture in the gallery, null when it has none
     */
    public static Uri loadLastPhoto(Context context) {
        // Only the id column is read, because the returned uri is built from the id alone.
        String[] projection = {MediaStore.Images.ImageColumns._ID};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " DESC")) {
            // A null cursor and an empty result both fall through to null. Because of the DESC
            // order, the first row is the newest picture.
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            }
        }
        return null;
    }

    /**
     * Tells the gallery about a new picture file.
     */
    public static void notifyPicture(Context context, String path,
                                     MediaScannerConnection.OnScanCompletedListener callback) {
        // The single path is wrapped in a one-element array, since scanFile takes an array of
        // paths.
        Files.scanFile(context, new String[]{path}, null, callback);
    }
}
