/*
 * Logs in and opens the certification form. After each part is filled, the test taps the submit
 * view, slot_14, and compares the latest toast with the message for the next missing part. Text
 * fields are set by id with no looper step afterwards. Choices are made by tapping a slot view and
 * then the option's text. At the end, the server must hold no certification for the account.
 */
package com.belbenor.app.viewmodel.activity.qualification;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.belbenor.app.R;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.view.activity.QualificationDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The certification form's checks, in the order it makes them: identity, name, document number
 * (named after the document type chosen), phone, referral code, then the photos; an incomplete
 * form sends nothing.
 */
@RunWith(ShopServerRunner.class)
public class QualificationDataVModelTest {

    @Test
    public void submitNamesTheFirstMissingPart() {
        Session.logIn("13900139000");
        Activity form = Screen.launch(QualificationDataActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QualificationDataActivity.class)).get();
        // One looper step lets the form finish its start-up work before the first submit tap.
        Screen.step();
        assertSubmitSays(form, "Please choose an identity");
        Screen.tap(form.findViewById(R.id.slot_1));
        // OK accepts the chooser's current choice. No specific identity is picked by text.
        Screen.tapText("OK");
        assertSubmitSays(form, "Please enter your name");
        type(form, R.id.et_qualification_name, "佐藤花子");
        // No document type has been chosen yet, and the message names the ID card. After Passport
        // is chosen it names the passport, which shows the wording follows the chosen type.
        assertSubmitSays(form, "Please enter your ID card number");
        Screen.tap(form.findViewById(R.id.slot_3));      // the document type: a passport
        Screen.tapText("Passport");
        assertSubmitSays(form, "Please enter your passport number");
        type(form, R.id.et_qualification_id, "E12345678");
        assertSubmitSays(form, "Please enter your phone number");
        type(form, R.id.et_qualification_phone, "13900139000");
        assertSubmitSays(form, "Please enter the referral code");
        type(form, R.id.et_qualification_instructions, "BEL10001");
        assertSubmitSays(form, "Please upload the passport photo page");
        // A null certification proves that none of the rejected submits reached the server.
        // Session.approvedCertification relies on the same lookup.
        assertNull(ShopServerRunner.server().certification("13900139000"));
    }

    private static void type(Activity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private static void assertSubmitSays(Activity form, String toast) {
        ShadowToast.reset();
        // The submit control is found by id, not by its text.
        Screen.tap(form.findViewById(R.id.slot_14));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
