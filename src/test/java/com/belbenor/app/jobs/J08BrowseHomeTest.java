/*
 * Drives the home tab on a fresh install, deleting a stored preference before each test so the app
 * treats the start as its first. The first test checks the sale and specials sections and fakes a
 * pull-to-refresh, proving it by counting home calls on the server. It then taps the banner page
 * on screen, follows it to the product page, and scrolls for the recommended products. The second
 * test launches twice from the package's launcher intent to show that a decline is stored.
 * pullDown, ancestor and leaf are the view-tree helpers these gestures need.
 */
package com.belbenor.app.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.belbenor.app.R;
import com.belbenor.app.repository.LocalUser;
import com.belbenor.app.repository.helper.RxPreferenceHelper;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.ShopServerRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J8 browse the home page: on a fresh install the agreement dialog shows once over the home tab,
 * which lists the flash-sale menu and the running sale, the specials and, further down, the
 * recommended products; pulling the list down loads it again and a product banner opens its product.
 */
@RunWith(ShopServerRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class J08BrowseHomeTest {

    /** A fresh install: the app's stores outlive a test class within the run. */
    @Before
    public void freshInstall() {
        // Removing the value stored under this key makes the app treat the next start as a fresh
        // install.
        RxPreferenceHelper.Companion.getInstance().getString("first").delete();
    }

    @Test
    public void agreeThenHomeSectionsRefreshAndBanner() {
        ActivityController<? extends Activity> main = Screen.startApp();
        // By the time startApp returns, the first-launch flag must already be cleared.
        assertFalse(LocalUser.Companion.getInstance().isFirstLaunch());

        // the running sale's card shows its sale price (the card names no product); specials end in "View more"
        Screen.waitForText("Flash sale");
        Screen.waitForText("JPY 760");
        Screen.waitForText("View more");
        // The home call count before the pull, so that the refresh is proved by exactly one more
        // call.
        int loads = ShopServerRunner.server().calls("/api/index/home");

        // The sale price text sits inside the refreshable list, so its nearest SwipeRefreshLayout
        // ancestor is the one to pull.
        pullDown((SwipeRefreshLayout) ancestor(Screen.find(main.get().getWindow().getDecorView(), "JPY 760"), SwipeRefreshLayout.class));
        Screen.waitUntil("home loaded again", 15_000, () -> ShopServerRunner.server().calls("/api/index/home") == loads + 1);
        Screen.waitForText("JPY 760");

        // the first banner redirects to product P1001
        ViewPager[] shown = new ViewPager[1];
        // The one-element array lets the lambda hand the found pager out. The wait also needs page
        // 0 to be current, so that the first banner is the one tapped.
        Screen.waitUntil("first banner shown", 20_000,
                () -> (shown[0] = main.get().findViewById(R.id.vp_banner)) != null && shown[0].getCurrentItem() == 0);
        ViewPager banner = shown[0];
        for (int i = 0; i < banner.getChildCount(); i++) {
            // The page whose left edge equals the pager's scroll offset is the one on screen; at
            // scrollX 0, only the child with left 0 is tapped.
            if (banner.getChildAt(i).getLeft() == banner.getScrollX()) {
                // leaf descends through first children to the innermost view, which is the one
                // that receives the tap.
                Screen.tap(leaf(banner.getChildAt(i)));
            }
        }
        ActivityController<? extends Activity> detail = Screen.followNext(main.get());
        assertEquals("P1001", detail.get().getIntent().getStringExtra("number"));
        Screen.waitForText("资生堂 红腰子精华 Ultimune Serum");
        // The detail activity is destroyed before the home list is scrolled.
        detail.pause().stop().destroy();

        // recommended products (P1001, P1003, P1004, P1005) sit below the first screen
        Screen.scrollToText("资生堂 安耐晒 金瓶防晒 Sunscreen");
        Screen.scrollToText("明治 Meiji 婴儿奶粉 Milk Powder 800g");
        // Only four recommended products are expected, so the cleansing oil must not be shown.
        assertFalse(Screen.isShown("DHC 橄榄卸妆油 Cleansing Oil"));
    }

    /** Declining is remembered too: the next start goes straight to the home tab. */
    @Test
    public void disagreeIsRememberedAcrossStarts() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher activity is started from the launcher intent, and the activity it starts
        // next is the one followed.
        Screen.followNext(Screen.launch(activity(launch), launch).get());
        Screen.waitForText("Disagree");
        Screen.tapText("Disagree");
        assertFalse(Screen.isShown("Agree"));

        // A second start from the same intent, with the stored answer kept, must reach the home
        // content without the dialog.
        Screen.followNext(Screen.launch(activity(launch), launch).get());
        Screen.waitForText("JPY 760");
        assertFalse(Screen.isShown("Agree"));
    }

    private static Class<? extends Activity> activity(Intent intent) {
        try {
            // The launcher intent's component names the activity class; a missing class fails the
            // test as an assertion.
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger pulling the list down from its top by half its height. */
    private static void pullDown(SwipeRefreshLayout list) {
        // All events share one down time, as one gesture must, and the moves are 20 ms apart.
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        // The finger starts a quarter of the way down, and ten moves of a twentieth of the height
        // end half the height lower. For a 1000 px list that is down at 250, moves at 300 through
        // 750, and up at 750.
        float y = list.getHeight() / 4f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, y + i * list.getHeight() / 20f, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, y + list.getHeight() / 2f, 0));
        // The drag alone must have put the layout into its refreshing state.
        assertTrue(list.isRefreshing());
        // Robolectric runs the spinner's animation but, unlike a device's draw pass, never tells the
        // spinner view that it ended, which is when the layout calls its refresh listener.
        for (int i = 0; i < 10; i++) {
            // These steps let the spinner's animation run before its end is signalled.
            Screen.step();
        }
        try {
            Method end = View.class.getDeclaredMethod("onAnimationEnd");
            end.setAccessible(true);
            // The spinner is the layout's ImageView child; View.onAnimationEnd is protected, which
            // is why it is reached through reflection.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i) instanceof android.widget.ImageView) {
                    end.invoke(list.getChildAt(i));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static View ancestor(View v, Class<?> type) {
        // Walks up the parents, so v must be, or sit inside, a view of this type.
        while (!type.isInstance(v)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static View leaf(View v) {
        // Follows first children down to a view that has none; an empty ViewGroup is itself the
        // leaf.
        return v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0 ? leaf(((ViewGroup) v).getChildAt(0)) : v;
    }
}
