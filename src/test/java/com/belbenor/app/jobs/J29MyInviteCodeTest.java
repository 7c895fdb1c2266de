package com.belbenor.app.jobs;

import android.content.Intent;

import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.view.activity.cooperation.MyInviteCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * J29: my invite code, on the screen Mine's "invite" row opens for a logged-in user with a name and
 * a phone on the profile.
 */
@RunWith(ShopServerRunner.class)
public class J29MyInviteCodeTest {

    @Test
    public void showsTheAccountsInviteCode() {
        Session.logIn("13800138000");
        Screen.launch(MyInviteCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyInviteCodeActivity.class));
        Screen.waitForText("BEL10001");
    }
}
