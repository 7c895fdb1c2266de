/*
 * Starts the whole app as a newly registered account and reaches the Me tab by tapping its visible
 * text. It then taps Invite and checks that the profile prompt appears and that no other activity
 * was started from the main screen.
 */
package com.belbenor.app.viewmodel.page.mine;

import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

import static org.junit.Assert.assertNull;

/** The Me tab's "Invite" row asks for a name and a phone on the profile before the invite code. */
@RunWith(ShopServerRunner.class)
public class PageMineVModelTest {

    @Test
    public void inviteWithoutANameAsksForTheProfile() {
        Session.register("13700137000");     // a new account: a phone, no name
        android.app.Activity main = Screen.startApp().get();
        Screen.tapText("Me");
        // Waiting for Favourites makes sure the tab has been drawn before the test scrolls to look
        // for Invite.
        Screen.waitForText("Favourites");
        Screen.scrollToText("Invite");
        Screen.tapText("Invite");

        Screen.waitForText("Please complete your profile first");
        // getNextStartedActivity gives null when nothing was started from main, so an invite page
        // opened despite the missing name would fail here.
        assertNull("no invite page", Shadows.shadowOf(main).getNextStartedActivity());
    }
}
