/*
 * Drives the real withdrawal screen against the test shop server as a logged-in user. It fills the
 * form one field further before each submit tap and reads the toast that the tap leaves.
 * Afterwards it asks the server for the user's withdrawals, to confirm that no refused submit
 * reached it.
 */
package com.belbenor.app.viewmodel.activity.withdrawal;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belbenor.app.R;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.view.activity.WithDrawalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * The withdrawal form's checks, in the order it makes them: an amount, at most the balance, an
 * account, a name; a refused form sends nothing.
 */
@RunWith(ShopServerRunner.class)
public class WithdrawalVModelTest {

    @Test
    public void withdrawNamesTheFirstFaultAndSendsNothing() {
        Session.logIn("13800138000");
        Activity form = Screen.launch(WithDrawalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WithDrawalActivity.class)).get();
        // Waits up to 15 seconds for the amount field to get a hint, which the test treats as the
        // balance having loaded; the checks below depend on that balance.
        Screen.waitUntil("the balance", 15_000, () -> ((EditText) form.findViewById(R.id.et_withdrawal_amount)).getHint() != null);
        assertSubmitSays(form, "Please enter the amount");

        // 50.01 is one cent above the 50.00 named in the expected toast, the smallest amount that
        // has to be refused.
        amount(form).setText("50.01");
        assertSubmitSays(form, "You can withdraw at most 50.00");

        // Exactly 50 passes the balance check, so the next fault reported is the empty account.
        amount(form).setText("50");
        assertSubmitSays(form, "Please enter the account number");
        ((EditText) form.findViewById(R.id.et_withdrawal_account)).setText("13800138000");
        assertSubmitSays(form, "Please enter the account holder name");
        // only the payout of the seed is kept
        assertEquals(1, ShopServerRunner.server().withdrawals("13800138000").size());
    }

    private static EditText amount(Activity form) {
        return form.findViewById(R.id.et_withdrawal_amount);
    }

    /**
     * Resets the shadow toasts before tapping, so only a toast from this tap can match; a tap that
     * shows no toast compares against null and fails. The submit button is taken as the first
     * child of the slot_1 container.
     */
    private static void assertSubmitSays(Activity form, String toast) {
        ShadowToast.reset();
        Screen.tap(((ViewGroup) form.findViewById(R.id.slot_1)).getChildAt(0));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
