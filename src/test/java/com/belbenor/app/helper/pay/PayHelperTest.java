/*
 * Runs PayHelper.pay for WeChat with a made-up app id and order, on a Robolectric device with no
 * WeChat. The WXPayClient is registered with PayManager, and an activity is set up. The four
 * callbacks record their outcome names into a list. Draining the main looper then runs the posted
 * callbacks and the toast. Only the not-found callback fires, and the toast shows the
 * install-WeChat string.
 */
package com.belbenor.app.helper.pay;

import android.app.Activity;

import com.belbenor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.galvafen.pay.core.PayManager;
import io.galvafen.pay.wxpay.WXPayClient;
import kotlin.Unit;
import lib.base.app.BaseApplication;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PayHelperTest {

    @Test
    public void weChatPayWithoutWeChatComesBackNotFound() {
        // The id given here matches the appid field of the order JSON below.
        PayManager.register(new WXPayClient("wx0000000000000000"));
        // Takes a plain Activity through its full start-up, so one is resumed when pay runs.
        Robolectric.buildActivity(Activity.class).setup();
        List<String> outcomes = new ArrayList<>();
        String order = "{\"appid\":\"wx0000000000000000\",\"partnerid\":\"1900000109\","
                + "\"prepayid\":\"wx201410272009395522657a690389285100\",\"package\":\"Sign=WXPay\","
                + "\"noncestr\":\"5K8264ILTKCH16CQ2502SI8ZNMTM67VS\",\"timestamp\":1412000000,"
                + "\"sign\":\"C380BEC2BFD727A4B6845133519F3AD6\"}";

        new PayHelper().pay(IPay.PayType.WECHAT, order,
                () -> outcome(outcomes, "success"),
                () -> outcome(outcomes, "error"),
                () -> outcome(outcomes, "cancel"),
                () -> outcome(outcomes, "not found"));
        // Runs everything posted to the main looper, so outcomes and the toast are checked only
        // after this.
        ShadowLooper.idleMainLooper();

        // Exactly one outcome: success, error and cancel were not also reported.
        assertEquals(List.of("not found"), outcomes);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.str_please_install_wechat),
                ShadowToast.getTextOfLatestToast());
    }

    /**
     * A Java lambda standing for a Kotlin () -> Unit callback must return Unit.INSTANCE.
     */
    private static Unit outcome(List<String> outcomes, String outcome) {
        outcomes.add(outcome);
        return Unit.INSTANCE;
    }
}
