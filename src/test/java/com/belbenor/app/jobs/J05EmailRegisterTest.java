/*
 * Drives email registration end to end against the test shop server under Robolectric. Each test
 * starts logged out and walks from the Me tab through the login screen's email tab to the register
 * page, filling the form through Forms and waiting on Screen. The success case reads back the code
 * the server actually recorded, so the client and the server must agree on the address. The
 * failure case expects the page to stay open and the user to stay logged out.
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
 * J5: register with email (the register screen's email page, opened by the email tab of the login
 * screen that the Me tab's "Log in" opens), on a phone-sized screen that holds the whole form.
 */
@RunWith(ShopServerRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class J05EmailRegisterTest {
    /**
     * Used both to ask for the code and to read it back from the server, so the two lookups must
     * use the same address.
     */
    private static final String EMAIL = "new.user@belbenor.example";

    /** The app's singletons outlive a test: start each one logged out. */
    @Before
    public void loggedOut() {
        LocalUser.Companion.getInstance().logout();
    }

    @Test
    public void emailCodeAndPasswordRegisterAndLogIn() {
        ActivityController<? extends Activity> register = openEmailPage();
        Forms.type("Enter your email", EMAIL);
        Forms.tap("Get code");
        Screen.waitForText("Code sent");
        // The server keeps the code it sent for each address, and typing that code here is what
        // lets Register succeed.
        Forms.type("Enter the email code", ShopServerRunner.server().emailCode(EMAIL));
        Forms.type("Enter your password", "newpass22");
        Forms.type("Enter the password again", "newpass22");
        Forms.tap("Register");
        // Registration is asynchronous, so the register activity finishing is the signal that it
        // completed, with a 15 second ceiling.
        Screen.waitUntil("register screen closes", 15_000, () -> register.get().isFinishing());
        assertTrue(LocalUser.Companion.getInstance().isLoggedIn());
        assertEquals(EMAIL, LocalUser.Companion.getUserEmail());
    }

    @Test
    public void mismatchedPasswordsAreRefused() {
        ActivityController<? extends Activity> register = openEmailPage();
        Forms.type("Enter your email", EMAIL);
        // No code is ever requested here; the test expects the password mismatch to be reported
        // whatever code is typed.
        Forms.type("Enter the email code", "123456");
        Forms.type("Enter your password", "newpass22");
        Forms.type("Enter the password again", "newpass23");
        Forms.tap("Register");
        Screen.waitForText("The passwords do not match");
        // After the refusal the register page must still be open.
        assertFalse(register.get().isFinishing());
        assertFalse(LocalUser.Companion.getInstance().isLoggedIn());
    }

    /** The email page, opened from the login page's email tab ("Register"). */
    private static ActivityController<? extends Activity> openEmailPage() {
        ActivityController<? extends Activity> login = Forms.openFromMe("Log in");
        Forms.tap("Email");
        Forms.tap("Register");
        // The email page starts as a new activity from the login one, and followNext returns its
        // controller so the caller can watch it finish.
        return Screen.followNext(login.get());
    }
}
