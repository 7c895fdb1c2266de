/*
 * Checks WeChat login on the login screen that the Me tab opens while WeChat is not installed.
 * Tapping the icon, found by its content description, shows the not-installed message. The login
 * activity stays open and LocalUser stays logged out; the @Before step ensures the test starts
 * logged out.
 */
package com.belbenor.app.jobs;

import android.app.Activity;

import com.belbenor.app.repository.LocalUser;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.ShopServerRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertFalse;

/**
 * J3: log in with WeChat, on the login screen that the Me tab's "Log in" opens. Here WeChat is not
 * installed: the app says so and stays logged out.
 */
@RunWith(ShopServerRunner.class)
public class J03WeChatLoginTest {

    /** The app's singletons outlive a test: start each one logged out. */
    @Before
    public void loggedOut() {
        LocalUser.Companion.getInstance().logout();
    }

    @Test
    public void withoutWeChatTheFailureIsShownAndNothingChanges() {
        ActivityController<? extends Activity> login = Forms.openFromMe("Log in");
        // The WeChat button is an icon with no text, so it is found by its content description.
        Forms.tapIcon("Log in with WeChat");
        Screen.waitForText("WeChat is not installed");
        assertFalse(login.get().isFinishing());
        assertFalse(LocalUser.Companion.getInstance().isLoggedIn());
    }
}
