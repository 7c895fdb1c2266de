package com.belbenor.app.network;

import android.app.Activity;
import android.content.Intent;

import com.belbenor.app.module.impl.AuthModuleImpl;
import com.belbenor.app.repository.LocalUser;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.view.activity.auth.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's answer to a 401 (UnauthorizedHandler): the session the server no longer knows is
 * logged out and the login screen opens.
 */
@RunWith(ShopServerRunner.class)
public class HttpClientConfigTest {

    @Test
    public void anExpiredSessionLogsOutAndOpensTheLoginScreen() {
        Session.logIn("13800138000");
        ActivityController<? extends Activity> main = Screen.startApp();
        // the server forgets the session behind the app's back, as when it expires
        AtomicBoolean forgotten = new AtomicBoolean();
        AuthModuleImpl.Companion.getInstance().requestLogout().subscribeOn(Schedulers.io())
                .subscribe(r -> forgotten.set(true), Throwable::printStackTrace);
        Screen.waitUntil("the server forgets the session", 15_000, forgotten::get);

        // the Me tab asks for the profile
        Screen.tapText("Me");
        Screen.waitForText("Your session has expired, please log in again");
        assertFalse(LocalUser.Companion.getInstance().isLoggedIn());
        Screen.waitUntil("the login screen opens", 5_000, () -> {
            Intent next = shadowOf(main.get()).peekNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        Screen.waitForText("Log in");
    }
}
