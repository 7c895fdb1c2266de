/*
 * Tests how PayResultHandler routes a message shaped like the Alipay SDK's answer to the
 * PayCallback and releases the PayService afterwards. The handler is called directly with
 * handleMessage, so no looper or SDK call is involved. The callback keeps errors apart from
 * successes and cancels, and writes an outcome line for the latter two, so each test can tell
 * which branch ran and in what order.
 */
package app.pay.alipay;

import android.app.Activity;
import android.app.Application;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.galvafen.pay.core.PayCallback;
import io.galvafen.pay.core.PayResult;
import io.galvafen.pay.core.PayService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlipayResultTest {

    private final List<PayResult> errors = new ArrayList<>();
    private final List<PayResult> others = new ArrayList<>();
    /**
     * One line per success or cancel with its status code, in call order.
     */
    private final List<String> outcomes = new ArrayList<>();

    private final PayCallback callback = new PayCallback() {
        @Override
        public void onPaySuccess(PayResult payResult) {
            outcomes.add("success " + payResult.code);
            others.add(payResult);
        }

        @Override
        public void onPayError(PayResult payResult) {
            errors.add(payResult);
        }

        @Override
        public void onPayCancel(PayResult payResult) {
            outcomes.add("cancel " + payResult.code);
            others.add(payResult);
        }

        @Override
        public void onPayNotFound(String message) {
        }
    };

    @Test
    public void sdkAnswerWithoutAlipayEndsInErrorAndFreesTheService() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The manager wraps the order string as a PayService; the tests check that the handler
        // releases it.
        PayService payService = new AlipayPayManager().asPayService(activity, callback, "app_id=2021000000000000&biz_content={}");
        // Status 6002 with a JSON result and a memo; the error callback is expected to get all
        // three fields exactly as given.
        new PayResultHandler(callback, payService).handleMessage(
                sdkAnswer("6002", "{\"code\":\"6002\", \"msg\":\"network, retry\"}", "网络连接出错"));

        assertEquals(1, errors.size());
        assertEquals(0, others.size());
        assertEquals("6002", errors.get(0).code);
        assertEquals("{\"code\":\"6002\", \"msg\":\"network, retry\"}", errors.get(0).result);
        assertEquals("网络连接出错", errors.get(0).message);
        // The service is released on the error path too.
        assertTrue(payService.isRelease());
    }

    @Test
    public void successAndCancelCodesReachTheirCallbacks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (String status : new String[]{"9000", "6001"}) {
            // Each status gets its own service, so each release is checked separately.
            PayService payService = new AlipayPayManager().asPayService(activity, callback, "app_id=2021000000000000&biz_content={}");
            new PayResultHandler(callback, payService).handleMessage(sdkAnswer(status, "", ""));
            assertTrue(payService.isRelease());
        }
        // List.of equality is ordered: 9000 must have ended in success before 6001 ended in
        // cancel.
        assertEquals(List.of("success 9000", "cancel 6001"), outcomes);
        assertEquals(0, errors.size());
    }

    /** The message the SDK's pay thread hands the handler: what 1, its answer as a map. */
    private static Message sdkAnswer(String status, String result, String memo) {
        // LinkedHashMap keeps the three keys in insertion order.
        Map<String, String> answer = new LinkedHashMap<>();
        answer.put("resultStatus", status);
        answer.put("result", result);
        answer.put("memo", memo);
        Message message = new Message();
        message.what = 1;
        message.obj = answer;
        return message;
    }
}
