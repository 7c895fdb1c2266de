/*
 * Starts an activity for result from a host that implements ActivityResultProvider and returns the
 * host's result subject as a read-only Observable.
 */
package io.galvafen.rx;

import android.app.Activity;
import android.content.Intent;

import io.reactivex.Observable;

/**
 * Starts activities and observes their results
 */
public class ActivityLauncher {
    public static Observable<ActivityResult> startForResult(final Activity activity, final Intent intent) {
        // Hosts without ActivityResultProvider start nothing and get null back.
        if (activity instanceof ActivityResultProvider) {
            activity.startActivityForResult(intent, 0);

            // hide() stops callers from casting back to the Subject; every result the host pushes
            // arrives, whatever its request code.
            return ((ActivityResultProvider) activity)
                    .getActivityResult()
                    .hide();
        }
        return null;
    }

    public static Observable<ActivityResult> startForResult(final Activity activity, final Intent intent, final
    int requestCode) {
        if (activity instanceof ActivityResultProvider) {
            activity.startActivityForResult(intent, requestCode);

            return ((ActivityResultProvider) activity)
                    .getActivityResult()
                    .hide();

        }
        return null;
    }
}
