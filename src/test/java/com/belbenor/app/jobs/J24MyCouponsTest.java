package com.belbenor.app.jobs;

import android.content.Intent;

import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.view.activity.mine.CouponActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;

/**
 * J24: my coupons, on the screen Mine's "Coupons" row opens; each tab asks the server for its own
 * status (unused 0, used 2, expired 1) and lists only those coupons.
 */
@RunWith(ShopServerRunner.class)
public class J24MyCouponsTest {

    @Test
    public void eachTabListsTheCouponsOfItsStatus() {
        Session.logIn("13800138000");
        Screen.launch(CouponActivity.class, new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class));

        // unused lists the money-off coupon; the used discount coupon waits for its own tab
        Screen.waitForText("满199减20");
        assertFalse(Screen.isShown("全场9折"));

        Screen.tapText("Used");
        Screen.waitForText("全场9折");
        // a reduced-rate coupon shows its percentage in tenths: 90 reads "9.0"
        Screen.waitForText("9.0");
    }
}
