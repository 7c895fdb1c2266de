package com.belbenor.app.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belbenor.app.R;
import com.belbenor.app.testing.Gallery;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.view.activity.FeedBackActivity;
import com.belbenor.app.view.activity.QualificationActivity;
import com.belbenor.app.view.activity.QualificationDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J30: the partner area behind Feedback's "Urgent" button and the VIP password dialog. Nothing
 * here types the password: the tests show a wrong one refused, then start the certification
 * screens the way the dialog opens them once passed.
 */
@RunWith(ShopServerRunner.class)
public class J30PartnerCertificationTest {

    @Test
    public void wrongPasswordIsRefusedAndCertificationStartsBehindTheDialog() {
        Session.logIn("13800138000");
        Activity feedback = Screen.launch(FeedBackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class)).get();
        Screen.step();

        // the seed account has both an email and a phone, so "Urgent" asks for the password
        Screen.tapText("Urgent");
        Screen.waitUntil("the password dialog", 5_000, () -> passwordField() != null);
        passwordField().setText("not-the-password");
        Screen.tapText("Confirm");
        Screen.waitForText("Wrong password");
        assertTrue("the dialog stays open", passwordField() != null);

        QualificationDataActivity.Companion.start(feedback, null);
        ActivityController<? extends Activity> next = Screen.followNext(feedback);
        assertTrue(next.get() instanceof QualificationDataActivity);
        assertFalse(next.get().isFinishing());
    }

    @Test
    public void filledInCertificationWithItsPhotosWaitsForReview() {
        Session.logIn("13900139000");
        Activity feedback = feedback();
        QualificationDataActivity.Companion.start(feedback, null);
        Activity form = Screen.followNext(feedback).get();

        Screen.tap(form.findViewById(R.id.slot_1));      // identity: the picker's first, a personal shopper
        Screen.tapText("OK");
        ((EditText) form.findViewById(R.id.et_qualification_name)).setText("佐藤花子");
        ((EditText) form.findViewById(R.id.et_qualification_id)).setText("110105194912310020");
        ((EditText) form.findViewById(R.id.et_qualification_phone)).setText("13900139000");
        ((EditText) form.findViewById(R.id.et_qualification_instructions)).setText("BEL10001");
        Screen.tap(form.findViewById(R.id.slot_10));     // ID card front
        Screen.pickFromGallery(form, Gallery.putPhoto("front"));
        Screen.tap(form.findViewById(R.id.slot_7));      // ID card back
        Screen.allowPermissions(form);
        Screen.pickFromGallery(form, Gallery.putPhoto("back"));
        Screen.tap(form.findViewById(R.id.slot_13));     // guide licence
        Screen.pickFromGallery(form, Gallery.putPhoto("licence"));
        Screen.tap(form.findViewById(R.id.slot_14));     // submit
        // the server refuses the number after the photos are up; the corrected number goes through
        Forms.see("身份证号码格式错误");
        ((EditText) form.findViewById(R.id.et_qualification_id)).setText("11010519491231002X");
        Screen.tap(form.findViewById(R.id.slot_14));

        Activity certification = Screen.followNext(form).get();
        assertTrue(certification instanceof QualificationActivity);
        Screen.waitForText("Under review");
        Map<String, String> kept = ShopServerRunner.server().certification("13900139000");
        assertEquals("0", kept.get("status"));
        assertEquals("daigou", kept.get("type"));
        assertEquals("佐藤花子", kept.get("realname"));
        for (String photo : new String[]{"document_apic_path", "document_bpic_path", "certification_pic_path"}) {
            assertTrue(photo + ": " + kept.get(photo), kept.get(photo).startsWith("/") || kept.get(photo).startsWith("http"));
        }
    }

    @Test
    public void refusedPassportCertificationIsEditedAndSentAgainAsAPassport() {
        Session.register("13700137000");
        Session.reviewedCertification("13700137000", "guide", "passport", "TR1234567", false);
        // a new account has no email, so "Urgent" asks for none: the certification screen as the dialog opens it
        Activity main = Screen.startApp().get();
        main.startActivity(new Intent(main, QualificationActivity.class));
        Activity certification = Screen.followNext(main).get();
        Screen.waitForText("Edit");
        Screen.tapText("Edit");
        ActivityController<? extends Activity> form = Screen.followNext(certification);
        Forms.see("Passport");
        Screen.tap(form.get().findViewById(R.id.slot_14));     // submit, unchanged
        Screen.returnResult(form, certification);
        Screen.waitForText("Under review");
        assertEquals("passport", ShopServerRunner.server().certification("13700137000").get("document_type"));
    }

    @Test
    public void approvedPartnerWithdrawsWithinTheBalance() {
        Activity dashboard = approvedDashboard();
        // commissions 35.60 + 24.40, less the 10.00 paid out: 50.00 to withdraw
        Screen.waitForText("50.00");
        assertTrue(Screen.texts().toString(), Screen.isShown("60.00"));

        Screen.tapText("Withdraw");
        Activity withdraw = Screen.followNext(dashboard).get();
        // the balance the amount is checked against has come (the amount field's hint names it)
        Screen.waitUntil("the balance", 15_000, () -> ((EditText) withdraw.findViewById(R.id.et_withdrawal_amount)).getHint() != null);
        Screen.tap(withdraw.findViewById(R.id.slot_1));  // the way
        Screen.tapText("Alipay");
        ((EditText) withdraw.findViewById(R.id.et_withdrawal_account)).setText("13800138000");
        ((EditText) withdraw.findViewById(R.id.et_withdrawal_name)).setText("张三");
        ((EditText) withdraw.findViewById(R.id.et_withdrawal_amount)).setText("80");
        Screen.tap(((ViewGroup) withdraw.findViewById(R.id.slot_1)).getChildAt(0));
        Screen.waitForText("You can withdraw at most 50.00");
        assertEquals(1, ShopServerRunner.server().withdrawals("13800138000").size());

        ((EditText) withdraw.findViewById(R.id.et_withdrawal_amount)).setText("20");
        Screen.tap(((ViewGroup) withdraw.findViewById(R.id.slot_1)).getChildAt(0));
        Screen.waitForText("Withdrawal submitted, it will be processed soon");
        assertEquals("20.00 支付宝 13800138000 张三 0", ShopServerRunner.server().withdrawals("13800138000").get(1));
        // Continue leaves the form open and empty for another withdrawal
        Screen.tapText("Continue");
        assertFalse(withdraw.isFinishing());
        assertEquals("", ((EditText) withdraw.findViewById(R.id.et_withdrawal_amount)).getText().toString());
        Screen.tapText("Withdrawal history");
        Screen.followNext(dashboard);
        Screen.waitForText("Pending");
        assertTrue(Screen.texts().toString(), Screen.texts().contains("20.00"));
    }

    @Test
    public void approvedPartnerSeesReferralsByTypeAndTheProgrammeIntroduction() {
        Activity dashboard = approvedDashboard();
        Screen.tapText("My referrals");
        Activity referrals = Screen.followNext(dashboard).get();
        // Sakura, whom this account referred, holds no certification: a customer with no referrals of her own
        Forms.see("Customer: 1");
        assertTrue(Forms.shown().toString(), Forms.shown().contains("李四"));
        assertTrue(ShopServerRunner.server().lastQuery("/api/commission/recommended-user").endsWith("type=client"));
        Forms.tap("Personal shopper");
        Screen.waitUntil("the personal shoppers asked for", 15_000, () ->
                ShopServerRunner.server().lastQuery("/api/commission/recommended-user").endsWith("type=daigou"));
        Forms.gone("李四");

        referrals.finish();
        Screen.step();
        Screen.tapText("Programme introduction");
        Forms.waitForPage(Screen.followNext(dashboard), "/h5/page/introduction");
    }

    /** Logs the seed partner in with an approved certification and opens its dashboard from the certification screen. */
    private static Activity approvedDashboard() {
        Session.logIn("13800138000");
        Session.approvedCertification("13800138000", "daigou");
        Activity feedback = feedback();
        feedback.startActivity(new Intent(feedback, QualificationActivity.class));
        Activity certification = Screen.followNext(feedback).get();
        Screen.waitForText("Verify now");
        Screen.tapText("Verify now");
        return Screen.followNext(certification).get();
    }

    /** Me, settings, Feedback, "Urgent": the VIP password dialog, left with Cancel. */
    private static Activity feedback() {
        Activity feedback = Forms.openFeedback();
        Screen.tapText("Urgent");
        Screen.waitForText("Confirm");
        Screen.tapText("Cancel");
        return feedback;
    }

    private static EditText passwordField() {
        for (android.view.View w : Screen.windows()) {
            android.view.View v = w.findViewById(R.id.et_vip_password_input);
            if (v != null && v.isShown()) {
                return (EditText) v;
            }
        }
        return null;
    }
}
