/*
 * Resolves the app's data directories: a root taken from the public path field or from app
 * storage, and image and video subfolders beneath it. Each folder is created when asked for.
 */
package lib.base.app;

import android.content.Context;

import java.io.File;

/**
 * The directories the app stores its own data in; each one is created when first asked for.
 */
public class DataPaths {

    /**
     * Root directory of the app data; when empty the app's external files directory is used.
     */
    public static String path;

    private static final String IMAGE = "image";
    private static final String VIDEO = "video";

    /**
     * @return the data root, created if absent
     */
    public static File getDirectory() {
        File dir;
        // An unset path needs BaseApplication.onCreate to have run, because the context comes from
        // there.
        if (path == null || path.isEmpty()) {
            Context context = BaseApplication.getAppContext();
            dir = context.getExternalFilesDir(null);
            if (dir == null) {
                // No external storage mounted: fall back to internal storage.
                dir = context.getFilesDir();
            }
        } else {
            dir = new File(path);
        }
        return mkdirs(dir);
    }

    /**
     * @return the directory for pictures, under the data root
     */
    public static File getImagePath() {
        // getDirectory runs first, so the root is created too. With path set to a directory D, the
        // result is D/image.
        return mkdirs(new File(getDirectory(), IMAGE));
    }

    /**
     * @return the directory for videos, under the data root
     */
    public static File getVideoPath() {
        return mkdirs(new File(getDirectory(), VIDEO));
    }

    private static File mkdirs(File dir) {
        // An existing directory is returned as is. Otherwise mkdirs creates the directory together
        // with any missing parents.
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        return dir;
    }
}
