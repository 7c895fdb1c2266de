/*
 * End-to-end phone login tests under ShopServerRunner, whose server counts calls and hands out the
 * SMS code it issued. Each test starts logged out and opens the login screen through the Cart tab.
 * It drives the form through Forms and Screen, then checks both the screen (its texts, and whether
 * the login activity finishes) and the LocalUser singleton. Format errors are refused on the form,
 * the picked area changes which numbers pass, and server errors leave the screen open and the user
 * logged out.
 */
package com.belbenor.app.jobs;

import android.app.Activity;

import com.belbenor.app.module.impl.AuthModuleImpl;
import com.belbenor.app.repository.LocalUser;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J1: log in with phone and SMS code, on the login screen that the Cart tab opens for a user who
 * is not logged in (LocalUser.jumpLoginActivity). A closed account is offered the contact service.
 */
@RunWith(ShopServerRunner.class)
public class J01PhoneLoginTest {
    /**
     * Valid for the default +86 area, the same number that JYHelperTest finds valid for CN.
     */
    private static final String PHONE = "13800138000";

    /** The app's singletons outlive a test: start each one logged out. */
    @Before
    public void loggedOut() {
        LocalUser.Companion.getInstance().logout();
    }

    @Test
    public void codeThenLogInClosesTheLoginScreen() {
        ActivityController<? extends Activity> login = openLogin();
        Forms.type("Please enter your phone number", PHONE);
        Forms.tap("Get code");
        Screen.waitForText("Code sent");
        // The button text switching to "Resend ..." shows the countdown started after the code was
        // sent.
        Screen.waitUntil("countdown", 5_000, () -> Screen.texts().stream().anyMatch(t -> t.startsWith("Resend ")));

        // Reads back from the server the code it issued for this phone, so no real SMS is
        // involved.
        Forms.type("Enter the SMS code", ShopServerRunner.server().smsCode(PHONE));
        Forms.tap("Log in");
        Screen.waitForText("Logged in");
        Screen.waitUntil("login screen closes", 5_000, () -> login.get().isFinishing());
        assertTrue(LocalUser.Companion.getInstance().isLoggedIn());
        assertEquals(PHONE, LocalUser.Companion.getUserPhone());
    }

    @Test
    public void formatChecksComeBeforeAnyCall() {
        openLogin();
        Forms.type("Please enter your phone number", "");
        Forms.tap("Get code");
        Screen.waitForText("Please enter your phone number");
        Forms.type("Please enter your phone number", "12345");
        Forms.tap("Get code");
        Screen.waitForText("The phone number is not valid");

        Forms.type("Please enter your phone number", PHONE);
        // A valid phone with no code is stopped by the prompt for the code, and the user stays
        // logged out.
        Forms.tap("Log in");
        Screen.waitForText("Enter the SMS code");
        assertFalse(LocalUser.Companion.getInstance().isLoggedIn());
    }

    /** The area picker lists the server's countries; the number is then checked for the one picked. */
    @Test
    public void pickedAreaDecidesWhichNumbersAreValid() {
        ActivityController<? extends Activity> login = openLogin();
        // The area button shows the current dial code; tapping it starts the picker as the next
        // activity.
        Forms.tap("+86");
        ActivityController<? extends Activity> area = Screen.followNext(login.get());
        Forms.tap("日本");
        // Hands the picker's result back to the login activity, which then shows +81.
        Screen.returnResult(area, login.get());
        Forms.see("+81");

        Forms.type("Please enter your phone number", PHONE);
        Forms.tap("Get code");
        Screen.waitForText("The phone number is not valid");
        // a Japanese number passes and reaches the server, which knows no account for it
        int asked = ShopServerRunner.server().calls("/api/sms/login");
        Forms.type("Please enter your phone number", "09012345678");
        Forms.tap("Get code");
        Screen.waitForText("该手机号未注册，请先注册");
        assertEquals(asked + 1, ShopServerRunner.server().calls("/api/sms/login"));
    }

    @Test
    public void wrongCodeShowsTheServersMessage() {
        ActivityController<? extends Activity> login = openLogin();
        Forms.type("Please enter your phone number", PHONE);
        Forms.tap("Get code");
        Screen.waitForText("Code sent");
        String code = ShopServerRunner.server().smsCode(PHONE);
        // Any six-digit code but the real one: 111111 if the real code happens to be 000000,
        // otherwise 000000.
        Forms.type("Enter the SMS code", code.equals("000000") ? "111111" : "000000");
        Forms.tap("Log in");
        // Waits for any shown text containing that server wording, not one exact message.
        Screen.waitUntil("an error under the form", 15_000, () -> Screen.texts().stream().anyMatch(t -> t.contains("验证码")));
        assertFalse(login.get().isFinishing());
        assertFalse(LocalUser.Companion.getInstance().isLoggedIn());
    }

    @Test
    public void aClosedAccountOpensTheContactServiceDialog() {
        // the account was closed before, as the settings page closes it
        Session.logIn("13900139000");
        // The blocking cancel call runs on its own executor thread while waitUntil polls isDone on
        // the future.
        Screen.waitUntil("the account is closed", 15_000, closeAccount()::isDone);
        // Clears the local session, so the login screen opens for the closed account.
        LocalUser.Companion.getInstance().logout();

        ActivityController<? extends Activity> login = openLogin();
        Forms.type("Please enter your phone number", "13900139000");
        Forms.tap("Get code");
        Screen.waitForText("Code sent");
        Forms.type("Enter the SMS code", ShopServerRunner.server().smsCode("13900139000"));
        Forms.tap("Log in");
        // The server's message for a closed account, then the dialog's Call button.
        Screen.waitForText("该账号已注销，如有疑问请联系客服");
        Screen.waitForText("Call");
        assertFalse(login.get().isFinishing());
        assertFalse(LocalUser.Companion.getInstance().isLoggedIn());
    }

    private static java.util.concurrent.Future<?> closeAccount() {
        // A new single-thread executor on each call; blockingFirst waits for the first item of
        // cancelAccount's stream.
        return java.util.concurrent.Executors.newSingleThreadExecutor().submit(
                () -> AuthModuleImpl.Companion.getInstance().cancelAccount().blockingFirst());
    }

    /** The app's start, then the Cart tab, which asks a user who is not logged in to log in. */
    private static ActivityController<? extends Activity> openLogin() {
        ActivityController<? extends Activity> main = Screen.startApp();
        Screen.tapText("Cart");
        // For a user who is not logged in, Cart starts the login activity, and followNext returns
        // its controller.
        return Screen.followNext(main.get());
    }
}
