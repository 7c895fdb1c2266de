package com.belbenor.app.jobs;

import android.app.Activity;
import android.content.Intent;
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
 * here types the password: the test shows a wrong one refused, then starts the certification
 * screen the way the dialog opens it once passed (no certification yet).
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
        ((EditText) form.findViewById(R.id.et_qualification_id)).setText("11010519491231002X");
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

    /** Me, settings, Feedback, "Urgent": the VIP password dialog, left with Cancel. */
    private static Activity feedback() {
        ActivityController<? extends Activity> main = Screen.startApp();
        Screen.tapText("Me");
        Screen.waitForText("Favourites");
        Screen.tap(main.get().findViewById(R.id.iv_mine_setting));
        ActivityController<? extends Activity> settings = Screen.followNext(main.get());
        Screen.tapText("Feedback");
        Activity feedback = Screen.followNext(settings.get()).get();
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
