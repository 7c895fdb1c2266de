package com.belbenor.app.repository;

import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The user LocalUser stores: after a logout a new start of the app (init, with nothing in memory)
 * is logged out, with the last email kept for the login page.
 */
@RunWith(ShopServerRunner.class)
public class LocalUserTest {
    private final LocalUser local = LocalUser.Companion.getInstance();

    /** The app's singletons outlive a test: start each one logged out. */
    @Before
    public void loggedOut() {
        local.logout();
    }

    @Test
    public void afterALogoutTheNextStartIsLoggedOutAndKeepsTheEmail() {
        Session.logIn("13800138000");
        local.logout();
        restart();
        assertFalse(local.isLoggedIn());
        assertEquals("", local.getUserEntity().get().getNickname());
        assertEquals("demo@belbenor.example", LocalUser.Companion.getUserEmail());
    }

    /** What a new process has: nothing in memory; AppContext's start calls init on the stored preferences. */
    private void restart() {
        local.getTokenProperty().setValue("");
        local.init();
        Screen.step();
    }
}
