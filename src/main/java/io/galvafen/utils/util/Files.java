/*
 * Static helpers for files and media. They make unique names from random UUIDs, find or create a
 * folder under shared storage with fallbacks to app storage, create empty files with unique names,
 * map a content or file uri to a File, and hand paths to the media scanner.
 */
package io.galvafen.utils.util;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/**
 * Files and folders on the device.
 */
public class Files {

    /**
     * @return a name no other call returns: 32 hex digits
     */
    public static String uniqueName() {
        // A UUID string is 36 characters with four dashes; removing the dashes leaves 32 hex
        // digits.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * A folder under the shared external storage, e.g. "com.example/picture", created if absent.
     * When shared storage cannot be written the folder is made under the app's own external files
     * directory instead.
     */
    public static File getFolder(Context context, String relativePath) {
        File folder = new File(Environment.getExternalStorageDirectory(), relativePath);
        if (folder.isDirectory() || folder.mkdirs()) {
            return folder;
        }
        File own = context.getExternalFilesDir(null);
        // getExternalFilesDir gives null when external storage is unavailable, so internal storage
        // is the last resort. The folder is returned even if mkdirs fails.
        folder = new File(own != null ? own : context.getFilesDir(), relativePath);
        //noinspection ResultOfMethodCallIgnored
        folder.mkdirs();
        return folder;
    }

    /**
     * Creates an empty file with a unique name and the given extension in the folder.
     *
     * @param extension without the dot, e.g. "jpeg"
     */
    public static File createNewFile(String folderPath, String extension) {
        File folder = new File(folderPath);
        //noinspection ResultOfMethodCallIgnored
        folder.mkdirs();
        // With extension "jpeg", the name is 32 hex digits followed by .jpeg.
        File file = new File(folder, uniqueName() + "." + extension);
        try {
            //noinspection ResultOfMethodCallIgnored
            file.createNewFile();
        } catch (IOException e) {
            // The checked IOException becomes an unchecked one that names the file.
            throw new IllegalStateException("Cannot create " + file, e);
        }
        return file;
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * @return the file behind a media content uri, or the file of a file uri; null when unknown
     */
    public static File getRealPathFromURI(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath() == null ? null : new File(uri.getPath());
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor and skips a null one. A cursor without the DATA
        // column makes getColumnIndexOrThrow throw.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                return path == null ? null : new File(path);
            }
        }
        return null;
    }

    /**
     * Adds the files to the media store, so galleries list them.
     */
    public static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                MediaScannerConnection.OnScanCompletedListener callback) {
        // The application context keeps the scanner connection from holding on to a short-lived
        // activity.
        MediaScannerConnection.scanFile(context.getApplicationContext(), paths, mimeTypes, callback);
    }
}
