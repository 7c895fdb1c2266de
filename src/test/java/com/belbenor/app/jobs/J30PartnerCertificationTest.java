package com.belbenor.app.jobs;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.belbenor.app.R;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.view.activity.FeedBackActivity;
import com.belbenor.app.view.activity.QualificationDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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
