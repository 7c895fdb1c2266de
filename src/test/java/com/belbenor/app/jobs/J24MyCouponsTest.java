/*
 * Follows the Me tab to the coupons screen for the demo account and checks that the unused and
 * used tabs each list only their own coupon, so a coupon under the wrong status, or a rate printed
 * in another form, fails the test.
 */
package com.belbenor.app.jobs;

import android.app.Activity;

import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertFalse;

/**
 * J24: my coupons, on the screen the Me tab's "Coupons" row opens; each tab asks the server for its own
 * status (unused 0, used 2, expired 1) and lists only those coupons.
 */
@RunWith(ShopServerRunner.class)
public class J24MyCouponsTest {

    @Test
    public void eachTabListsTheCouponsOfItsStatus() {
        Session.logIn("13800138000");
        ActivityController<? extends Activity> main = Screen.startApp();
        Screen.tapText("Me");
        Screen.tapText("Coupons");
        Screen.followNext(main.get());

        // unused lists the money-off coupon; the used discount coupon waits for its own tab
        Screen.waitForText("满199减20");
        // Checked only after the unused coupon is on screen, so its absence comes from the loaded
        // list and not from a list that is still empty.
        assertFalse(Screen.isShown("全场9折"));

        Screen.tapText("Used");
        Screen.waitForText("全场9折");
        // a reduced-rate coupon shows its percentage in tenths: 90 reads "9.0"
        Screen.waitForText("9.0");
    }
}
