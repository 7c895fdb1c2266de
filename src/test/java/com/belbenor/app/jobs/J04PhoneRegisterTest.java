package com.belbenor.app.jobs;

import android.app.Activity;

import com.belbenor.app.repository.LocalUser;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.ShopServerRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J4: register with phone and SMS code, on the phone tab of the register screen that the Me tab's
 * "Register" opens.
 */
@RunWith(ShopServerRunner.class)
public class J04PhoneRegisterTest {

    /** The app's singletons outlive a test: start each one logged out. */
    @Before
    public void loggedOut() {
        LocalUser.Companion.getInstance().logout();
    }

    @Test
    public void newPhoneRegistersAndLogsIn() {
        String phone = "13700137000";
        ActivityController<? extends Activity> register = open();
        Forms.type("Please enter your phone number", phone);
        Forms.tap("Get code");
        Screen.waitForText("Code sent");
        Forms.type("Enter the SMS code", ShopServerRunner.server().smsCode(phone));
        Forms.tap("Register");
        Screen.waitForText("Registered");
        Screen.waitUntil("register screen closes", 5_000, () -> register.get().isFinishing());
        assertTrue(LocalUser.Companion.getInstance().isLoggedIn());
        assertEquals(phone, LocalUser.Companion.getUserPhone());
    }

    @Test
    public void aRegisteredPhoneGetsNoCode() {
        ActivityController<? extends Activity> register = open();
        Forms.type("Please enter your phone number", "13800138000");
        Forms.tap("Get code");
        Screen.waitForText("该手机号已注册，请直接登录");
        Forms.tap("Register");
        Screen.waitForText("Enter the SMS code");
        assertFalse(register.get().isFinishing());
        assertFalse(LocalUser.Companion.getInstance().isLoggedIn());
    }

    private static ActivityController<? extends Activity> open() {
        return Forms.openFromMe("Register");
    }
}
