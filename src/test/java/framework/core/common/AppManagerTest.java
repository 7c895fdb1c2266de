/*
 * Creates real activities with Robolectric under BaseApplication and queries AppManager through
 * its static methods. The tests check that the current activity and contains-checks follow
 * creation and destruction. They also check that finishing by class, and going back to a class,
 * finish the right activities. Every controller is kept so that the @After hook can destroy what
 * each test left alive.
 */
package framework.core.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import lib.base.app.BaseApplication;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AppManagerTest {

    /**
     * Three empty activity classes, so the stack can be queried and finished by class.
     */
    public static class HomeActivity extends Activity {
    }

    public static class ListActivity extends Activity {
    }

    public static class DetailActivity extends Activity {
    }

    private final List<ActivityController<?>> created = new ArrayList<>();

    private <A extends Activity> ActivityController<A> open(Class<A> cls) {
        // create() alone is enough for the activity to be counted, as the assertions below show.
        ActivityController<A> controller = Robolectric.buildActivity(cls).create();
        created.add(controller);
        return controller;
    }

    /**
     * AppManager's state is static, so activities left alive would carry into the next test;
     * destroyed ones are skipped so that none is destroyed twice.
     */
    @After
    public void destroyAll() {
        for (ActivityController<?> controller : created) {
            if (!controller.get().isDestroyed()) {
                controller.destroy();
            }
        }
    }

    @Test
    public void stackFollowsCreatedAndDestroyedActivities() {
        Activity home = open(HomeActivity.class).get();
        ActivityController<DetailActivity> detail = open(DetailActivity.class);

        // The activity created last is the current one.
        assertSame(detail.get(), AppManager.currentActivity());
        assertTrue(AppManager.isContains(DetailActivity.class));

        // Destroying the top activity makes the one below it current again.
        detail.destroy();
        assertSame(home, AppManager.currentActivity());
        assertFalse(AppManager.isContains(DetailActivity.class));
    }

    @Test
    public void finishActivityAndBackToFinishTheRightActivities() {
        Activity home = open(HomeActivity.class).get();
        Activity list = open(ListActivity.class).get();
        Activity detail = open(DetailActivity.class).get();

        // Only the list activity finishes; the detail activity above it stays.
        AppManager.finishActivity(ListActivity.class);
        // isFinishing turns true once finish is called, before any destroy.
        assertTrue(list.isFinishing());
        assertFalse(detail.isFinishing());

        // backTo finishes what sits above home and leaves home itself open.
        AppManager.backTo(HomeActivity.class);
        assertTrue(detail.isFinishing());
        assertFalse(home.isFinishing());
    }
}
