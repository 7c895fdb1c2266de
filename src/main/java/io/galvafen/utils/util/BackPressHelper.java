/*
 * Sends the task of AppManager's current activity to the background. With true, moveTaskToBack
 * works from any activity of the task, not only its root, and a null activity does nothing.
 */
package io.galvafen.utils.util;

import android.app.Activity;

import framework.core.common.AppManager;

/**
 * Back press on a root screen: the task goes to the background instead of closing, so the app
 * comes back as it was left.
 */
public class BackPressHelper {

    public static void onBackPressed() {
        Activity activity = AppManager.currentActivity();
        if (activity != null) {
            activity.moveTaskToBack(true);
        }
    }
}
