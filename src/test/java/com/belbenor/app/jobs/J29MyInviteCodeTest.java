package com.belbenor.app.jobs;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.belbenor.app.R;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.view.activity.cooperation.MyInviteCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import io.galvafen.scanner.CodeDecodeHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J29: my invite code, on the screen the Me tab's "Invite" row opens for a logged-in user with a
 * name and a phone on the profile; its QR holds the server's invite link.
 */
@RunWith(ShopServerRunner.class)
public class J29MyInviteCodeTest {

    @Test
    public void showsTheAccountsInviteCode() {
        Session.logIn("13800138000");
        Activity screen = Forms.openMeRow("Invite").get();
        assertTrue(screen instanceof MyInviteCodeActivity);
        Screen.waitForText("BEL10001");
        // the QR beside it holds the invite link the server gave
        Bitmap qr = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        assertEquals(ShopServerRunner.server().url() + "/h5/invite?code=BEL10001", CodeDecodeHelper.decodeQRCode(qr));
    }
}
