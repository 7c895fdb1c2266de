/*
 * Checks JYHelperKt.isPhoneNumberValid against a region code under Robolectric with the app's
 * BaseApplication, so the check has an Android application context when it runs.
 */
package com.belbenor.app.helper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import lib.base.app.BaseApplication;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The phone number check of the login and register pages: valid for the region picked in the
 * area list, and false (not an exception) for text that is no number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class JYHelperTest {

    @Test
    public void aNumberIsValidForItsOwnRegionOnly() {
        assertTrue(JYHelperKt.isPhoneNumberValid("13800138000", "CN"));
        assertTrue(JYHelperKt.isPhoneNumberValid("09012345678", "JP"));
        // The same eleven-digit number passes for CN but fails for HK, so the region argument
        // decides and not the digits alone.
        assertFalse(JYHelperKt.isPhoneNumberValid("13800138000", "HK"));
        assertFalse(JYHelperKt.isPhoneNumberValid("12345", "CN"));
        // Plain letters give false rather than throwing.
        assertFalse(JYHelperKt.isPhoneNumberValid("phone", "CN"));
    }
}
