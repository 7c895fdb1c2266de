/*
 * Ready-made RxJava callbacks: an Action that finishes an activity and Consumers that log errors
 * under tag RxActions and print the stack trace.
 */
package io.galvafen.rx;

import android.app.Activity;
import android.util.Log;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

/**
 * Preconstructed action classes
 */
public class RxActions {
    /**
     *
     * @param activity activity to finish
     * @return Action object to finish the activity
     */
    public static Action finishActivity(Activity activity) {
        return () -> {
            WeakReference<Activity> activityRef = new WeakReference<>(activity);
            // get() is null when a null activity was passed, so finish is skipped.
            if (activityRef.get()!= null){
                activityRef.get().finish();
            }
        };
    }

    public static Consumer<Throwable> defaultErrorConsumer() {
        // The empty tag gives log messages such as "_onError: " followed by the throwable.
        return errorConsumer("");
    }

    private static String emptyIfNull(String str) {
        return str == null ? "" : str;
    }

    public static Consumer<Throwable> errorConsumer(final String tag) {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // A null tag is printed as empty, not as "null".
                Log.e("RxActions", emptyIfNull(tag) + "_onError: " + throwable);
                throwable.printStackTrace();
            }
        };
    }
}
