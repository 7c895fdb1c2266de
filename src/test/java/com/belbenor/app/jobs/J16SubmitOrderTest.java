package com.belbenor.app.jobs;

import com.belbenor.app.viewmodel.item.order.ItemOrderSubscriberInfoVModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import lib.base.app.BaseApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J16: submit order. The buyer row (real name and Chinese ID card) must be complete before the pay
 * channel dialog may open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class J16SubmitOrderTest {

    @Test
    public void buyerRowChecksNameThenIdCardThenItsCheckDigit() {
        assertRefused("", "11010519491231002X", "Please enter the buyer name");
        assertRefused("张三", "", "Please enter the buyer ID card number");
        assertRefused("张三", "110105194912310021", "The ID card number is not valid");

        ShadowToast.reset();
        assertTrue(new ItemOrderSubscriberInfoVModel("张三", "11010519491231002X").isEnterComplete());
        assertTrue(new ItemOrderSubscriberInfoVModel("张三", "11010519491231002x").isEnterComplete());
        ShadowLooper.idleMainLooper();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    private static void assertRefused(String name, String idCard, String toast) {
        assertFalse(new ItemOrderSubscriberInfoVModel(name, idCard).isEnterComplete());
        ShadowLooper.idleMainLooper();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
