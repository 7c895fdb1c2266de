// Stands in for the Matisse fork's entry point (com.zhihu.matisse), a media picker that no registry here serves.
package com.zhihu.matisse;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Set;

/**
 * Unlike the library's Matisse, this class has no from(Fragment) and no obtainResult or
 * obtainPathResult helpers, so callers read the result extras themselves.
 */
public final class Matisse {

    /** The picked items' content Uris (ArrayList of Uri). */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    /** The picked items' file paths (ArrayList of String). */
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private final WeakReference<Activity> activity;

    private Matisse(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        return activity.get();
    }
}
