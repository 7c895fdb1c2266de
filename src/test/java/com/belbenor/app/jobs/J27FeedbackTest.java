package com.belbenor.app.jobs;

import android.app.Activity;
import android.widget.EditText;

import com.belbenor.app.R;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertFalse;

/**
 * J27: feedback, on the screen Settings (the Me tab's gear icon) opens for a logged-in user.
 */
@RunWith(ShopServerRunner.class)
public class J27FeedbackTest {

    @Test
    public void feedbackIsSentAndTheScreenCloses() {
        Activity feedback = openFeedback();
        type(feedback, R.id.et_feedback_contact, "demo@belbenor.example");
        type(feedback, R.id.et_feedback_content, "Please stock more matcha.");
        Screen.tapText("Submit");
        Screen.waitForText("Feedback sent");
        Screen.waitUntil("feedback screen closes", 5_000, feedback::isFinishing);
    }

    /** Blank (or only spaces) fields are refused before any call, contact first. */
    @Test
    public void blankFieldsAreRefusedContactFirst() {
        Activity feedback = openFeedback();
        type(feedback, R.id.et_feedback_content, "Please stock more matcha.");
        type(feedback, R.id.et_feedback_contact, "   ");
        Screen.tapText("Submit");
        Screen.waitForText("Enter your contact details");

        type(feedback, R.id.et_feedback_contact, "demo@belbenor.example");
        type(feedback, R.id.et_feedback_content, "");
        Screen.tapText("Submit");
        Screen.waitForText("Enter your feedback");
        assertFalse(feedback.isFinishing());
    }

    private static Activity openFeedback() {
        Session.logIn("13800138000");
        ActivityController<? extends Activity> main = Screen.startApp();
        Screen.tapText("Me");
        Screen.tap(main.get().findViewById(R.id.iv_mine_setting));
        ActivityController<? extends Activity> settings = Screen.followNext(main.get());
        Screen.tapText("Feedback");
        return Screen.followNext(settings.get()).get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        Screen.step();
    }
}
