/*
 * Tests leaving an account from the settings page reached from the main activity. Each test logs
 * in a phone-number session before starting the app, then opens settings and confirms a dialog.
 * Logging out is checked on the Me tab and by the cart sending the user to LoginActivity. Closing
 * the account is checked by a later email login that the server refuses. The next helper peeks at
 * Robolectric's record of activities started from main.
 */
package com.belbenor.app.jobs;

import android.app.Activity;

import com.belbenor.app.repository.LocalUser;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.view.activity.auth.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertFalse;

/**
 * J7: log out and close the account, in the settings that the Me tab's gear icon opens.
 */
@RunWith(ShopServerRunner.class)
public class J07LogoutAndCloseAccountTest {

    /** The app's singletons outlive a test: start each one logged out. */
    @Before
    public void loggedOut() {
        LocalUser.Companion.getInstance().logout();
    }

    @Test
    public void logOutShowsTheLoggedOutMineAndTheCartAsksForLogin() {
        // The session is set up before the app starts, so the main activity opens logged in.
        Session.logIn("13800138000");
        ActivityController<? extends Activity> main = Screen.startApp();
        ActivityController<? extends Activity> settings = openSettings(main);
        Screen.tapText("Log out");
        Screen.waitForText("Log out of your account?");
        // A second tap on the same text confirms the dialog that the first tap opened.
        Screen.tapText("Log out");
        Screen.waitClosed(settings);

        assertFalse(LocalUser.Companion.getInstance().isLoggedIn());
        // The Me tab counts as logged out when Register shows and the text Demo is absent.
        Screen.waitForText("Register");
        assertFalse(Screen.isShown("Demo"));
        Screen.tapText("Cart");
        // The login page is only started, not shown, so the test polls the pending start intent
        // instead of the screen.
        Screen.waitUntil("the cart opens the login page", 5_000, () -> LoginActivity.class.getName().equals(next(main)));
    }

    @Test
    public void aClosedAccountCannotLogInAgain() {
        Session.logIn("13900139000");
        ActivityController<? extends Activity> main = Screen.startApp();
        ActivityController<? extends Activity> settings = openSettings(main);
        Screen.tapText("Close account");
        Screen.waitForText("Close your account? This cannot be undone.");
        // The close-account dialog's confirm button also reads Log out.
        Screen.tapText("Log out");
        Screen.waitForText("Account closed");
        Screen.waitClosed(settings);
        assertFalse(LocalUser.Companion.getInstance().isLoggedIn());

        Screen.tapText("Log in");
        Screen.followNext(main.get());
        Forms.tap("Email");
        // The test expects this email login to hit the closed account, so the server answers with
        // its closed-account text and no session is kept.
        Forms.type("Enter your email", "sakura@belbenor.example");
        Forms.type("Enter your password", "sakura123");
        Forms.tap("Log in");
        Screen.waitForText("该账号已注销，如有疑问请联系客服");
        assertFalse(LocalUser.Companion.getInstance().isLoggedIn());
    }

    /** The Me tab's gear icon opens the settings. */
    private static ActivityController<? extends Activity> openSettings(ActivityController<? extends Activity> main) {
        ActivityController<? extends Activity> settings = Forms.openSettings(main);
        // Waiting for a row that only settings has makes sure the page is laid out before any tap.
        Screen.waitForText("Close account");
        return settings;
    }

    private static String next(ActivityController<? extends Activity> from) {
        android.content.Intent i = org.robolectric.Shadows.shadowOf(from.get()).peekNextStartedActivity();
        // Null while main has started nothing yet; otherwise the class name of the next started
        // intent that has not been consumed, which the caller polls.
        return i == null ? null : i.getComponent().getClassName();
    }
}
