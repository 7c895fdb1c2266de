package com.belbenor.app.jobs;

import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.view.activity.cooperation.MyInviteCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import static org.junit.Assert.assertTrue;

/**
 * J29: my invite code, on the screen the Me tab's "Invite" row opens for a logged-in user with a
 * name and a phone on the profile.
 */
@RunWith(ShopServerRunner.class)
public class J29MyInviteCodeTest {

    @Test
    public void showsTheAccountsInviteCode() {
        Session.logIn("13800138000");
        assertTrue(Forms.openMeRow("Invite").get() instanceof MyInviteCodeActivity);
        Screen.waitForText("BEL10001");
    }
}
