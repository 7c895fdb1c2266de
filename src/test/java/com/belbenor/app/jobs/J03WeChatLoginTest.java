package com.belbenor.app.jobs;

import android.content.Intent;

import com.belbenor.app.repository.LocalUser;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.view.activity.auth.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertFalse;

/**
 * J3: log in with WeChat. Here WeChat is not installed: the app says so and stays logged out.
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
        ActivityController<LoginActivity> login = Screen.launch(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        Forms.tapIcon("Log in with WeChat");
        Screen.waitForText("WeChat is not installed");
        assertFalse(login.get().isFinishing());
        assertFalse(LocalUser.Companion.getInstance().isLoggedIn());
    }
}
