package com.belbenor.app.repository;

import com.belbenor.app.entity.request.UserInfoParam;
import com.belbenor.app.entity.response.UserEntity;
import com.belbenor.app.module.impl.PersonInfoModuleImpl;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

    /** The server's answer to a profile edit is what LocalUser keeps: a new start reads it back, still logged in. */
    @Test
    public void anEditedProfileIsWhatTheNextStartReads() {
        UserEntity user = Session.logIn("13800138000");
        PersonInfoModuleImpl.Companion.getInstance()
                .updateUserInfo(new UserInfoParam(user.getAvatar(), user.getBirthday(), "Momo", user.getRealName(), 2))
                .subscribeOn(Schedulers.io()).blockingFirst();
        restart();
        assertTrue(local.isLoggedIn());
        assertEquals(user.getToken(), local.getTokenProperty().getValue());
        UserEntity stored = local.getUserEntity().get();
        assertEquals("Momo|2|张三|1990-01-01", stored.getNickname() + "|" + stored.getSex() + "|" + stored.getRealName() + "|" + stored.getBirthday());
    }

    /** What a new process has: nothing in memory; AppContext's start calls init on the stored preferences. */
    private void restart() {
        local.getTokenProperty().setValue("");
        local.init();
        Screen.step();
    }
}
