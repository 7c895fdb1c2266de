/*
 * Checks the referrer screen against the test server. An account that already has a referrer is
 * refused, an account without one sends its code and shows the server's refusal word for word, and
 * a new account fills the code by scanning an invite QR from the gallery and binds it. open logs
 * in, opens the Me row and steps twenty times so the server's answer is in place before any tap;
 * enterCode sets the code field and steps once.
 */
package com.belbenor.app.jobs;

import android.app.Activity;
import android.widget.EditText;

import com.belbenor.app.R;
import com.belbenor.app.databinding.MyReferencesBinding;
import com.belbenor.app.testing.Gallery;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.view.activity.cooperation.MyReferencesActivity;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J28: bind a referrer on the screen the Me tab's "My referrer" row opens. Whether a code is sent
 * follows the server's can_add_invite_code: 13900139000 already has a referrer (13800138000),
 * 13800138000 has none.
 */
@RunWith(ShopServerRunner.class)
public class J28MyReferrerTest {

    @Test
    public void boundAccountIsRefusedAnotherReferrer() {
        Activity screen = open("13900139000");
        // an empty code is asked for first
        Screen.tapText("Add");
        // An empty field is refused with this prompt, and Got it closes the prompt before the code
        // is typed.
        Screen.waitForText("Enter a valid referrer code");
        Screen.tapText("Got it");

        enterCode(screen, "BEL10001");
        Screen.tapText("Add");
        // This account already has a referrer, so the app refuses and does not send the code.
        Screen.waitForText("You cannot add a referrer");
    }

    /** An account without a referrer sends the code; the server's refusal is shown as it says it. */
    @Test
    public void freeAccountSendsTheCodeToTheServer() {
        Activity screen = open("13800138000");
        enterCode(screen, "BEL10002");
        Screen.tapText("Add");
        // Asserted in the server's own words, so any local rewording of the reply fails this test.
        Screen.waitForText("不能绑定自己邀请的用户");
    }

    /** A new account scans its referrer's invite QR from the gallery, then binds it. */
    @Test
    public void scannedInviteQrBindsTheReferrer() {
        Session.register("13700137000");
        Activity screen = Forms.openMeRow("My referrer").get();
        Screen.waitForText("My referrer");
        // The scan button is reached through the data binding of the code field's layout, as its
        // clearImage.
        Screen.tap(((MyReferencesBinding) DataBindingUtil.findBinding(
                screen.findViewById(R.id.et_reference_code))).clearImage);
        Screen.allowPermissions(screen);
        ActivityController<? extends Activity> scan = Screen.followNext(screen);
        Forms.tap("Album");
        // Gallery.putQrCode stores an image whose QR holds the server's invite link with BEL10001
        // as its code parameter.
        Screen.pickFromGallery(scan.get(), Gallery.putQrCode("invite", ShopServerRunner.server().url() + "/h5/invite?code=BEL10001"));
        Screen.returnResult(scan, screen);
        // Only the code from the link's code parameter lands in the field, not the whole link.
        assertEquals("BEL10001", ((EditText) screen.findViewById(R.id.et_reference_code)).getText().toString());

        Screen.tapText("Add");
        // the referrer card the server now lists: the owner of BEL10001
        Screen.waitForText("张三");
        // A successful bind leaves the code field empty.
        assertEquals("", ((EditText) screen.findViewById(R.id.et_reference_code)).getText().toString());
    }

    /** From the app's start, logged in: the Me tab's "My referrer" row. */
    private static Activity open(String phone) {
        Session.logIn(phone);
        Activity screen = Forms.openMeRow("My referrer").get();
        assertTrue(screen instanceof MyReferencesActivity);
        Screen.waitForText("My referrer");
        // lets the recommender answer (and its can_add flag) arrive
        for (int i = 0; i < 20; i++) {
            Screen.step();
        }
        return screen;
    }

    private static void enterCode(Activity screen, String code) {
        ((EditText) screen.findViewById(R.id.et_reference_code)).setText(code);
        // One step, so the typed code is in place before Add is tapped.
        Screen.step();
    }
}
