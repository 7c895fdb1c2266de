/*
 * Feeds WeChat SDK answer objects straight to the pay entry activity's onResp. It then reads the
 * result that the activity sets: a fixed result code, a PayResult parcel and an outcome string.
 * Each answer uses a new activity.
 */
package io.galvafen.pay.wxpay;

import android.app.Application;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.galvafen.pay.core.PayResult;
import io.galvafen.pay.wxpay.wxapi.WXPayEntryActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * WeChat answers a payment by opening the pay entry screen: its errCode becomes the outcome that
 * the pay service reads from the screen's result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WXPayActivityTest {

    @Test
    public void payAnswerCodesMapToTheirOutcomes() {
        // The tests define the mapping: errCode 0 gives success, -1 gives failure and -2 gives
        // cancel.
        assertEquals("code_success", outcome(payResp(0)));
        assertEquals("code_fail", outcome(payResp(-1)));
        assertEquals("code_cancel", outcome(payResp(-2)));
        // -5 gives no response, like any answer that is not one of the codes above.
        assertEquals("code_no_response", outcome(payResp(-5)));
    }

    @Test
    public void answerOtherThanPayIsNoResponse() {
        // errCode 0 would mean success for a pay answer, but an auth answer still gives no
        // response, so the answer's type is checked before its code.
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = 0;
        assertEquals("code_no_response", outcome(auth));
    }

    private static PayResp payResp(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // errStr is filled in, but the outcome is never checked against it.
        resp.errStr = "errCode " + errCode;
        return resp;
    }

    /** The outcome the entry screen hands back for this answer, checking the result it carries. */
    private static String outcome(BaseResp resp) {
        // A new entry activity with an empty Intent, run through create only, so results from
        // earlier answers cannot mix in.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).create().get();
        entry.onResp(resp);
        Intent result = shadowOf(entry).getResultIntent();
        // Every answer, mapped or not, comes back with result code 666.
        assertEquals(666, shadowOf(entry).getResultCode());
        // The PayResult parcel always names wxpay as its type.
        PayResult payResult = result.getParcelableExtra("wxpay_extra");
        assertEquals("wxpay", payResult.type);
        return result.getStringExtra("wxpay_result");
    }
}
