/*
 * Turns the raw Alipay result delivered as message 1 into a PayResult. It reports that result
 * through one of the callback's success, cancel or error methods, then releases the owning service
 * through PayManager. The service is held weakly, so a pending message does not keep it alive. The
 * callback is nulled after reporting, so a later message reports nothing.
 */
package app.pay.alipay;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.lang.ref.WeakReference;

import io.galvafen.pay.core.PayResult;
import io.galvafen.pay.core.PayManager;
import io.galvafen.pay.core.PayService;
import io.galvafen.pay.core.PayCallback;

/**
 * <pre>
 *      desc   : 支付结果处理
 * </pre>
 */

final class PayResultHandler extends Handler {
    private PayCallback callback;
    private WeakReference<PayService> serviceRef;

    PayResultHandler(PayCallback payInfo, PayService service) {
        this.callback = payInfo;
        this.serviceRef = new WeakReference<>(service);
    }

    private boolean isSameCode(String resultStatus, String code) {
        // Null-safe equality: a null status matches neither code, so it falls through to the error
        // branch.
        return resultStatus != null && code != null && resultStatus.equals(code);
    }

    void clearCallback() {
        this.callback = null;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                PayResult alipayResult = new PayResult();
                // The result is parsed from the string form of msg.obj, which pay() sets to the
                // map returned by payV2.
                AlipayResult payResult = new AlipayResult(msg.obj.toString());
                String code = payResult.getCode();
                alipayResult.type = "alipay";
                alipayResult.result = payResult.getResult();
                alipayResult.code = code;
                alipayResult.message = payResult.getMessage();

                Log.e("TAG", "handleMessage:payStatus: "+code );
                Log.e("TAG", "handleMessage: "+msg.obj.toString() );

                // Callback already cleared: nothing is reported, but the service is still passed
                // to PayManager.release.
                if (callback == null) {
                    PayService payService = serviceRef.get();
                    if (payService != null) PayManager.release(payService);
                    return;
                }


                if (isSameCode(code, "9000")) {
                    // 判断resultStatus 为9000则代表支付成功
                    callback.onPaySuccess(alipayResult);
                } else if (isSameCode(code, "6001")) {
                    // 判断resultStatus 为6001则代表取消支付
                    callback.onPayCancel(alipayResult);
                } else {
                    // 其他值就可以判断为支付失败
                    callback.onPayError(alipayResult);
                }
                // Cleared before releasing so a duplicate message cannot report twice.
                callback = null;
                PayService payService = serviceRef.get();
                if (payService != null) PayManager.release(payService);
                break;
            // Other message codes are ignored and leave the service unreleased.
            default:
                break;
        }
    }

}
