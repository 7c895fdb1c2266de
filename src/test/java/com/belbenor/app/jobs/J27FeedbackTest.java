/*
 * Covers the screens reached from settings and the Me tab: the feedback form and its blank-field
 * checks, the help list and an answer, the about and privacy pages, and the after-sales contact
 * dialog. Screen and Forms drive the taps and waits. Web pages are awaited by the path they load,
 * and the dial and the saved image are read from Robolectric's records of started intents and
 * toasts. The local helpers open Feedback while logged in, find the first long-clickable image
 * across the windows, and set an edit text's text and then step.
 */
package com.belbenor.app.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.EditText;

import com.belbenor.app.R;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * J27: feedback, on the screen Settings (the Me tab's gear icon) opens for a logged-in user; help
 * and contact service.
 */
@RunWith(ShopServerRunner.class)
public class J27FeedbackTest {

    @Test
    public void feedbackIsSentAndTheScreenCloses() {
        Activity feedback = openFeedback();
        // type sets the field directly and steps once, without sending key events.
        type(feedback, R.id.et_feedback_contact, "demo@belbenor.example");
        type(feedback, R.id.et_feedback_content, "Please stock more matcha.");
        Screen.tapText("Submit");
        Screen.waitForText("Feedback sent");
        // After a successful send the form finishes itself; the wait polls isFinishing.
        Screen.waitUntil("feedback screen closes", 5_000, feedback::isFinishing);
    }

    /** Blank (or only spaces) fields are refused before any call, contact first. */
    @Test
    public void blankFieldsAreRefusedContactFirst() {
        Activity feedback = openFeedback();
        type(feedback, R.id.et_feedback_content, "Please stock more matcha.");
        // Content is filled first, so the only fault left is a contact of spaces alone, which must
        // be refused as blank.
        type(feedback, R.id.et_feedback_contact, "   ");
        Screen.tapText("Submit");
        Screen.waitForText("Enter your contact details");

        type(feedback, R.id.et_feedback_contact, "demo@belbenor.example");
        // With a valid contact and empty content, the content prompt comes next.
        type(feedback, R.id.et_feedback_content, "");
        Screen.tapText("Submit");
        Screen.waitForText("Enter your feedback");
        // Neither refusal closed the form.
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void helpListsTheQuestionsAndOpensAnAnswer() {
        Session.logIn("13800138000");
        ActivityController<? extends Activity> help = Forms.openMeRow("Help");
        Forms.see("2. 多久发货？");
        Forms.tap("2. 多久发货？");
        ActivityController<? extends Activity> answer = Screen.followNext(help.get());
        // The answer opens as a page awaited by its path, where 2 matches the second question
        // tapped.
        Forms.waitForPage(answer, "/h5/faq/2");
    }

    /** Settings' "About us" loads the server's about_us page. */
    @Test
    public void aboutUsLoadsTheServersAboutPage() {
        Session.logIn("13800138000");
        ActivityController<? extends Activity> settings = Forms.openSettings(Screen.startApp());
        Screen.tapText("About us");
        ActivityController<? extends Activity> about = Screen.followNext(settings.get());
        Forms.waitForPage(about, "/h5/page/about");
    }

    /** Me's "Privacy policy" loads the server's app_url page, without its agree buttons. */
    @Test
    public void privacyPolicyLoadsItsPage() {
        ActivityController<? extends Activity> main = Screen.startApp();
        Screen.tapText("Me");
        // The row lies below the visible part of the tab, so the list is scrolled to it first.
        Screen.scrollToText("Privacy policy");
        Screen.tapText("Privacy policy");
        ActivityController<? extends Activity> privacy = Screen.followNext(main.get());
        // The page is asked for in Chinese and with noshow=true, the form that leaves out the
        // agree buttons.
        Forms.waitForPage(privacy, "/h5/page/agreement?lang=zh&noshow=true");
    }

    /** The contact-service dialog of the after-sales list dials the hotline; a long press saves the QR code. */
    @Test
    public void contactSupportDialsTheHotlineAndSavesTheQrCode() {
        Session.logIn("13800138000");
        ActivityController<? extends Activity> afterSales = Forms.openFromMe("After-sales");
        Forms.tap("Contact support");
        Forms.see("400-820-8820");
        Forms.tap("Call");
        // Robolectric records the dial intent instead of starting a dialler, so both its action
        // and its tel: URI can be checked.
        Intent dial = shadowOf(afterSales.get().getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-820-8820", dial.getDataString());

        View qrCode = null;
        // Every window is searched and the first long-clickable image found is kept; in this flow
        // that is the dialog's QR code.
        for (View w : Screen.windows()) {
            qrCode = qrCode != null ? qrCode : longClickable(w);
        }
        qrCode.performLongClick();
        // Saving asks for a permission first, which is granted here.
        Screen.allowPermissions(afterSales.get());
        // String.valueOf turns a missing toast into the text null, so the wait keeps polling
        // instead of throwing; a .jpg name in the toast marks the saved image.
        Screen.waitUntil("the QR code saved", 15_000, () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains(".jpg"));
    }

    private static Activity openFeedback() {
        Session.logIn("13800138000");
        ActivityController<? extends Activity> settings = Forms.openSettings(Screen.startApp());
        Screen.tapText("Feedback");
        // The activity that the Feedback row starts from settings.
        return Screen.followNext(settings.get()).get();
    }

    /** The gear icon in the Me tab's header. */
    private static View longClickable(View v) {
        if (v instanceof ImageView && v.isLongClickable()) {
            return v;
        }
        // The instanceof test in the loop condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = longClickable(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        Screen.step();
    }
}
