package io.galvafen.utils.util;

import android.os.Handler;
import android.os.Looper;

/**
 * The main-thread handler.
 */
public class HandlerUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Handler getHandler() {
        return MAIN;
    }

    /**
     * Runs the action now when called on the main thread, otherwise posts it there.
     */
    public static void runOnUiThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            MAIN.post(action);
        }
    }

    /**
     * Removes the callbacks and messages that {@code owner} posted to the main handler with
     * {@code token}; a null token removes none, as it would match every caller's posts.
     *
     * @param owner the class that posted them
     * @param token the token they were posted with
     */
    public static void removeCallbacks(Class<?> owner, Object token) {
        if (token != null) {
            MAIN.removeCallbacksAndMessages(token);
        }
    }
}
