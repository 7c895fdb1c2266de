/*
 * Each tab switch is checked through the query of the last /api/coupon/page request the server
 * saw. The test first waits until that query carries the tab's status and only then checks the
 * list. Each test logs in its own account, and every activity is driven to destroy at the end, so
 * no screen outlives its test.
 */
package com.belbenor.app.viewmodel.activity.mine;

import android.content.Intent;

import com.belbenor.app.repository.LocalUser;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.view.activity.mine.CouponActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The coupon tabs and the server's statuses: unused 0, used 2, expired 1. The demo account holds
 * one coupon of each (the expired one is a 满199减20 granted 40 days ago, valid 30); Sakura holds
 * one unused coupon only.
 */
@RunWith(ShopServerRunner.class)
public class CouponVModelTest {

    /** The app's singletons outlive a test: start each one logged out. */
    @Before
    public void loggedOut() {
        LocalUser.Companion.getInstance().logout();
    }

    @Test
    public void eachTabAsksForItsOwnStatus() {
        Session.logIn("13800138000");
        ActivityController<CouponActivity> coupons = open();
        // The coupon text appearing shows that the first tab has loaded, so a list request has
        // been made before status() is read.
        Screen.waitForText("满199减20");
        assertEquals("0", status());

        Screen.tapText("Expired");
        // The same text is already on screen from the unused tab, so only the wait on the
        // request's status proves that the Expired tab loaded its own list.
        Screen.waitUntil("the expired tab's call", 15_000, () -> "1".equals(status()));
        Screen.waitForText("满199减20");
        // The 全场9折 coupon must not show here, yet it appears on the Used tab, so each tab's list
        // really differs.
        assertFalse(Screen.isShown("全场9折"));

        Screen.tapText("Used");
        Screen.waitUntil("the used tab's call", 15_000, () -> "2".equals(status()));
        Screen.waitForText("全场9折");
        // Driving the lifecycle to destroy keeps this activity from lingering into the next test.
        coupons.pause().stop().destroy();
    }

    @Test
    public void anEmptyTabNamesItsOwnState() {
        Session.logIn("13900139000");
        ActivityController<CouponActivity> coupons = open();
        // Waiting for the coupon shows the unused tab has loaded with content, so the empty states
        // below belong to the other two tabs.
        Screen.waitForText("满199减20");
        Screen.tapText("Used");
        Screen.waitForText("No used coupons");
        Screen.tapText("Expired");
        Screen.waitForText("No expired coupons");
        coupons.pause().stop().destroy();
    }

    private static ActivityController<CouponActivity> open() {
        return Screen.launch(CouponActivity.class, new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class));
    }

    /** The status the last coupon list call asked for. */
    private static String status() {
        String query = ShopServerRunner.server().lastQuery("/api/coupon/page");
        // For example, "page=1&status=2&size=10" gives "2". A query without status= comes back
        // unchanged, so it never equals a digit and the waits keep polling. The greedy .* means
        // the last status= in the query wins.
        return query == null ? null : query.replaceAll(".*status=(\\d+).*", "$1");
    }
}
