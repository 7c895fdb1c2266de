/*
 * Registration tests under ShopServerRunner, each starting logged out on the register screen that
 * the Me tab opens. Phone registration goes through registerWithCode, which types the phone, asks
 * for a code, reads it back from the server, registers and waits for success. The invite test
 * opens the scan screen from the icon beside the invite field and grants the camera. It then feeds
 * three gallery QR pictures through Gallery and Screen.pickFromGallery. After registering, it asks
 * CooperationModuleImpl for the referrer, to confirm that the scanned code reached the server.
 */
package com.belbenor.app.jobs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belbenor.app.entity.response.RecommendEntity;
import com.belbenor.app.module.impl.CooperationModuleImpl;
import com.belbenor.app.repository.LocalUser;
import com.belbenor.app.testing.Gallery;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J4: register with phone and SMS code, on the phone tab of the register screen that the Me tab's
 * "Register" opens; an invite code may be scanned from a QR picture in the gallery.
 */
@RunWith(ShopServerRunner.class)
public class J04PhoneRegisterTest {

    /** The app's singletons outlive a test: start each one logged out. */
    @Before
    public void loggedOut() {
        LocalUser.Companion.getInstance().logout();
    }

    @Test
    public void newPhoneRegistersAndLogsIn() {
        // A number with no account yet, so registering it succeeds.
        String phone = "13700137000";
        ActivityController<? extends Activity> register = open();
        registerWithCode(phone);
        Screen.waitUntil("register screen closes", 5_000, () -> register.get().isFinishing());
        assertTrue(LocalUser.Companion.getInstance().isLoggedIn());
        assertEquals(phone, LocalUser.Companion.getUserPhone());
    }

    @Test
    public void aRegisteredPhoneGetsNoCode() {
        ActivityController<? extends Activity> register = open();
        // This number already has an account, so the server sends no code, and the Register tap
        // then stops at the missing-code prompt.
        Forms.type("Please enter your phone number", "13800138000");
        Forms.tap("Get code");
        Screen.waitForText("该手机号已注册，请直接登录");
        Forms.tap("Register");
        Screen.waitForText("Enter the SMS code");
        assertFalse(register.get().isFinishing());
        assertFalse(LocalUser.Companion.getInstance().isLoggedIn());
    }

    @Test
    public void aScannedInviteQrFromTheGalleryFillsTheInviteCode() {
        ActivityController<? extends Activity> register = open();
        // an invalid QR (no invite link) shows its message and the scan screen stays
        ActivityController<? extends Activity> scan = openScan(register.get());
        Forms.tap("Album");
        // A QR picture whose content is not an invite link: the scan screen shows its error and
        // stays open.
        Screen.pickFromGallery(scan.get(), Gallery.putQrCode("not-an-invite", "hello"));
        Forms.see("This QR code is not valid");
        assertFalse(scan.get().isFinishing());

        // an invite link whose code the server doesn't know
        Forms.tap("Album");
        // A well-formed invite link on the server's own URL, carrying a code the server does not
        // know; the check ends with the toast waited for below.
        Screen.pickFromGallery(scan.get(), Gallery.putQrCode("unknown", ShopServerRunner.server().url() + "/h5/invite?code=BEL99999"));
        Screen.waitUntil("the server's check", 15_000, () -> "Invitation code".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // that check ends (its loading dialog closes) before the next picture is picked
        Screen.awaitAnswers();
        assertFalse(scan.get().isFinishing());

        // the owner of BEL10001 shared his invite link as a QR picture
        Forms.tap("Album");
        Screen.pickFromGallery(scan.get(), Gallery.putQrCode("invite", ShopServerRunner.server().url() + "/h5/invite?code=BEL10001"));
        // With a known code, the scan screen hands its result back to the register activity, whose
        // invite field then shows BEL10001.
        Screen.returnResult(scan, register.get());
        Forms.see("BEL10001");

        // registered with it, the new account has BEL10001's owner as its referrer
        registerWithCode("13600136000");
        // Asked after registerWithCode, while the new account is logged in, so this is the
        // referrer stored when it registered.
        RecommendEntity referrer = Session.await("the referrer", CooperationModuleImpl.Companion.getInstance().fetchRecommender()).getResult();
        assertFalse(referrer.getCanAdd());
        assertEquals("U10001", referrer.getRecommenders().get(0).getUserNumber());
    }

    /** Asks for this phone's SMS code, types the code the server sent and registers. */
    private static void registerWithCode(String phone) {
        Forms.type("Please enter your phone number", phone);
        Forms.tap("Get code");
        Screen.waitForText("Code sent");
        Forms.type("Enter the SMS code", ShopServerRunner.server().smsCode(phone));
        Forms.tap("Register");
        Screen.waitForText("Registered");
    }

    /** Taps the scan icon beside the invite code field and allows the camera, as the user does. */
    private static ActivityController<? extends Activity> openScan(Activity register) {
        View invite = Forms.await("the invite code field", v -> v instanceof EditText
                && "Please enter the referral code".equals(String.valueOf(((EditText) v).getHint())));
        // The scan icon is taken to be the last child of the row that holds the invite field,
        // which is found by its hint.
        ViewGroup row = (ViewGroup) invite.getParent();
        Screen.tap(row.getChildAt(row.getChildCount() - 1));
        // Grants the camera permission the tap asked for, before the scan activity is followed.
        Screen.allowPermissions(register);
        return Screen.followNext(register);
    }

    private static ActivityController<? extends Activity> open() {
        return Forms.openFromMe("Register");
    }
}
