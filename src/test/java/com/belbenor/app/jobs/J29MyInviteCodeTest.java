/*
 * Checks the invite screen and the partner codes made from it: the account's own code with a QR
 * that decodes to the server's invite link, then a new partner code whose QR, server record and
 * history entry all match. qrText decodes the bitmap an image view holds with the scanner library
 * and returns an empty string while there is none. textIn finds a view by its text inside one
 * activity's window.
 */
package com.belbenor.app.jobs;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.belbenor.app.R;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.view.activity.cooperation.MyInviteCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Collections;

import io.galvafen.scanner.CodeDecodeHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J29: my invite code, on the screen the Me tab's "Invite" row opens for a logged-in user with a
 * name and a phone on the profile; its QR holds the server's invite link. From there: a partner
 * code made with its QR, and the records of those codes.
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
        Screen.waitUntil("the QR", 15_000, () -> !qrText(screen, R.id.iv_qr_code).isEmpty());
        // The decoded link is the test server's URL, then /h5/invite, with the code as its query
        // parameter.
        assertEquals(ShopServerRunner.server().url() + "/h5/invite?code=BEL10001", qrText(screen, R.id.iv_qr_code));
    }

    @Test
    public void createsAPartnerCodeWithItsQrAndListsItInTheRecords() {
        Session.logIn("13800138000");
        Activity invite = Forms.openMeRow("Invite").get();
        Screen.waitForText("BEL10001");
        Screen.tapText("New code");
        Activity create = Screen.followNext(invite).get();
        ((EditText) create.findViewById(R.id.et_code)).setText("SAKURA2026");
        // The button is looked up in the create screen's window, because the invite screen under
        // it also shows New code.
        Screen.tap(textIn(create, "New code"));
        Screen.waitUntil("the code's QR", 15_000, () -> !qrText(create, R.id.iv_qr_code).isEmpty());
        assertEquals(ShopServerRunner.server().url() + "/h5/invite?code=SAKURA2026", qrText(create, R.id.iv_qr_code));
        // The server must hold exactly this one partner code for the account.
        assertEquals(Collections.singletonList("SAKURA2026"), ShopServerRunner.server().partnerCodes("13800138000"));

        // the invite screen's "History": the partner codes made so far
        Screen.tap(textIn(invite, "History"));
        // History opens another activity from the invite screen, and the new code must be listed
        // there.
        Screen.followNext(invite);
        Screen.waitForText("Code: SAKURA2026");
    }

    /** The view in this activity's window that shows the text. */
    private static View textIn(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // With FIND_VIEWS_WITH_TEXT the lookup matches text that contains the string, ignoring
        // case, and the first match is used.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // When nothing matches, the failure message names both the text and the activity.
        assertFalse("no \"" + text + "\" in " + screen, found.isEmpty());
        return found.get(0);
    }

    /** What the QR the image view shows decodes to ("" while it shows none). */
    private static String qrText(Activity screen, int id) {
        android.graphics.drawable.Drawable d = ((ImageView) screen.findViewById(id)).getDrawable();
        // A drawable that is missing or is not a bitmap gives an empty string, which the waits
        // treat as no QR yet.
        return d instanceof BitmapDrawable ? CodeDecodeHelper.decodeQRCode(((BitmapDrawable) d).getBitmap()) : "";
    }
}
