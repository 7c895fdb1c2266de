/*
 * Registers a fresh account, which has a phone but no e-mail. The test then goes from the Me tab
 * through settings to feedback, using Screen.followNext to continue from the activity each tap
 * started. Tapping Urgent must bring up the profile prompt rather than the password step, and the
 * prompt must lead to PersonActivity.
 */
package com.belbenor.app.viewmodel.activity.person;

import android.app.Activity;

import com.belbenor.app.R;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.view.activity.PersonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Feedback's "Urgent" asks for an e-mail and a phone on the profile before the password. */
@RunWith(ShopServerRunner.class)
public class FeedBackVModelTest {

    @Test
    public void urgentWithoutAnEmailAsksForTheProfile() {
        Session.register("13700137000");     // a new account: a phone, no e-mail
        ActivityController<? extends Activity> main = Screen.startApp();
        Screen.tapText("Me");
        Screen.waitForText("Favourites");
        // The settings icon has no text, so it is found by id.
        Screen.tap(main.get().findViewById(R.id.iv_mine_setting));
        ActivityController<? extends Activity> settings = Screen.followNext(main.get());
        Screen.tapText("Feedback");
        Activity feedback = Screen.followNext(settings.get()).get();
        Screen.tapText("Urgent");

        Screen.waitForText("Please complete your profile first");
        // A visible "Confirm" is taken as the sign of the password step, so its absence shows that
        // step never opened.
        assertFalse("no password asked", Screen.isShown("Confirm"));
        Screen.tapText("Please complete your profile first");
        // The prompt must start PersonActivity as the next activity from feedback.
        assertTrue(Screen.followNext(feedback).get() instanceof PersonActivity);
    }
}
