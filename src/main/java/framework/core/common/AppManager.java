/*
 * Tracks live activities in one static list through application-wide lifecycle callbacks.
 * onActivityCreated appends and onActivityDestroyed removes, so the newest activity is always
 * last. The static helpers read that list to find the top activity, test for a class, or finish
 * activities. finish only starts closing an activity; it leaves the list when its destroy callback
 * runs.
 */
package framework.core.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of live activities, oldest first. Activities join it when created and leave it when
 * destroyed; the application registers the callbacks once.
 */
public class AppManager {

    /**
     * Oldest activity at index 0, newest at the end.
     */
    private static final List<Activity> STACK = new ArrayList<>();

    private static final Application.ActivityLifecycleCallbacks CALLBACKS =
            new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    STACK.add(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    remove(activity);
                }
            };

    /**
     * Starts tracking the activities of the application.
     */
    public static void register(Application application) {
        // Unregistering first means a second register call still leaves one copy of the callbacks,
        // not two.
        application.unregisterActivityLifecycleCallbacks(CALLBACKS);
        application.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    /**
     * Drops an activity from the stack before it is destroyed.
     */
    public static void remove(Activity activity) {
        // Removing an activity that is not in the list does nothing. Calling this early and again
        // from onActivityDestroyed therefore has no further effect.
        STACK.remove(activity);
    }

    /**
     * @return the activity created last and not yet destroyed, null when there is none
     */
    public static Activity currentActivity() {
        // For example, the stack [A, B, C] gives C. An activity that is finished but not yet
        // destroyed is still returned.
        return STACK.isEmpty() ? null : STACK.get(STACK.size() - 1);
    }

    /**
     * Finishes every activity of the given class.
     */
    public static void finishActivity(Class<? extends Activity> cls) {
        // Loops over a copy, so a removal from STACK during the loop does not disturb the
        // iteration. The class match is exact, so subclasses stay open.
        for (Activity activity : new ArrayList<>(STACK)) {
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    /**
     * @return true when an activity of the given class is in the stack
     */
    public static boolean isContains(Class<? extends Activity> cls) {
        for (Activity activity : STACK) {
            if (activity.getClass() == cls) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finishes the activities above the newest one of the given class, so that it comes to the
     * top; nothing happens when no activity of that class is open.
     */
    public static void backTo(Class<? extends Activity> cls) {
        // For example, the stack [A, B, C, D] with backTo(B) finishes C and D. The search runs
        // from the top, so it is the newest B that stays.
        for (int i = STACK.size() - 1; i >= 0; i--) {
            if (STACK.get(i).getClass() == cls) {
                for (Activity above : new ArrayList<>(STACK.subList(i + 1, STACK.size()))) {
                    above.finish();
                }
                return;
            }
        }
    }
}
