/*
 * Checks the email password reset against the test shop server. From the Me tab's login page, the
 * email tab's forgot-password link opens a reset page, which asks the server for a code, reads it
 * back, sets a new password and then closes. The login page stays open beneath it and is then used
 * twice. The wrong-password attempt and the correct one share its form fields.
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
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J6: reset the email password from the login page's email tab ("Forgot password?"); the email
 * login then takes the new password and refuses the old one. On a phone-sized screen that holds
 * the whole form.
 */
@RunWith(ShopServerRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class J06ResetEmailPasswordTest {
    /**
     * An account the server already knows; its previous password is the one that must be refused
     * after the reset.
     */
    private static final String EMAIL = "demo@belbenor.example";

    /** The app's singletons outlive a test: start each one logged out. */
    @Before
    public void loggedOut() {
        LocalUser.Companion.getInstance().logout();
    }

    @Test
    public void codeAndNewPasswordThenOnlyTheNewPasswordLogsIn() {
        ActivityController<? extends Activity> login = Forms.openFromMe("Log in");
        Forms.tap("Email");
        Forms.tap("Forgot password?");
        ActivityController<? extends Activity> reset = Screen.followNext(login.get());

        Forms.type("Enter your email", EMAIL);
        Forms.tap("Get code");
        Screen.waitForText("Code sent");
        Forms.type("Enter the email code", ShopServerRunner.server().emailCode(EMAIL));
        Forms.type("Enter your password", "fresh2024");
        Forms.type("Enter the password again", "fresh2024");
        Forms.tap("Reset password");
        Screen.waitForText("Password reset");
        // The following fields belong to the login page only once the reset page has closed.
        Screen.waitClosed(reset);

        Forms.type("Enter your email", EMAIL);
        Forms.type("Enter your password", "belbenor1");
        Forms.tap("Log in");
        // The previous password must now fail with the server's login error text, and the user
        // must stay logged out.
        Screen.waitForText("邮箱或密码错误");
        assertFalse(LocalUser.Companion.getInstance().isLoggedIn());

        // The email stays in its field from the failed attempt, so only the password is retyped.
        Forms.type("Enter your password", "fresh2024");
        Forms.tap("Log in");
        Screen.waitForText("Logged in");
        Screen.waitUntil("login screen closes", 5_000, () -> login.get().isFinishing());
        assertTrue(LocalUser.Companion.getInstance().isLoggedIn());
        assertEquals(EMAIL, LocalUser.Companion.getUserEmail());
    }
}
