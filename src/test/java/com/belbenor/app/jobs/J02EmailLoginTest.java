/*
 * Email login tests under ShopServerRunner. Each starts logged out, opens the login screen from
 * the Me tab's Log in button and switches to the Email tab. They check three things: a good login
 * closes the screen and stores the email in LocalUser; a bad address and an empty password are
 * refused on the form, while a wrong password shows the server's message; and the forgot-password
 * link starts ResetEmailPwdActivity.
 */
package com.belbenor.app.jobs;

import android.app.Activity;

import com.belbenor.app.repository.LocalUser;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.view.activity.auth.ResetEmailPwdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J2: log in with email and password, on the email tab of the login screen that the Me tab's
 * "Log in" opens.
 */
@RunWith(ShopServerRunner.class)
public class J02EmailLoginTest {
    /**
     * An address that the server logs in with the password used in emailTabLogsIn.
     */
    private static final String EMAIL = "demo@belbenor.example";

    /** The app's singletons outlive a test: start each one logged out. */
    @Before
    public void loggedOut() {
        LocalUser.Companion.getInstance().logout();
    }

    @Test
    public void emailTabLogsIn() {
        ActivityController<? extends Activity> login = openEmailTab();
        Forms.type("Enter your email", EMAIL);
        Forms.type("Enter your password", "belbenor1");
        Forms.tap("Log in");
        Screen.waitForText("Logged in");
        Screen.waitUntil("login screen closes", 5_000, () -> login.get().isFinishing());
        assertTrue(LocalUser.Companion.getInstance().isLoggedIn());
        assertEquals(EMAIL, LocalUser.Companion.getUserEmail());
    }

    @Test
    public void badInputIsRefusedAndAWrongPasswordShowsTheServersMessage() {
        ActivityController<? extends Activity> login = openEmailTab();
        // An address with no domain fails the format check. The next tap, with a good address and
        // no password, stops at the password prompt.
        Forms.type("Enter your email", "demo@");
        Forms.tap("Log in");
        Screen.waitForText("The email address is not valid");
        Forms.type("Enter your email", EMAIL);
        Forms.tap("Log in");
        Screen.waitForText("Enter your password");

        Forms.type("Enter your password", "wrong-password");
        Forms.tap("Log in");
        // Only the wrong password gets a server reply; its message is shown and the screen stays
        // open.
        Screen.waitForText("邮箱或密码错误");
        assertFalse(login.get().isFinishing());
        assertFalse(LocalUser.Companion.getInstance().isLoggedIn());
    }

    @Test
    public void forgotPasswordOpensTheResetScreen() {
        ActivityController<? extends Activity> login = openEmailTab();
        Forms.tap("Forgot password?");
        // Reads the intent that Robolectric recorded as started from the login activity, so only
        // the target class is checked.
        assertEquals(ResetEmailPwdActivity.class.getName(),
                shadowOf(login.get()).getNextStartedActivity().getComponent().getClassName());
    }

    private static ActivityController<? extends Activity> openEmailTab() {
        ActivityController<? extends Activity> login = Forms.openFromMe("Log in");
        // Returns the login activity's controller, with the Email tab selected.
        Forms.tap("Email");
        return login;
    }
}
