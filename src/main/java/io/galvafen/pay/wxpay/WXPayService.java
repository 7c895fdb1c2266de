/*
 * pay checks for WeChat, copies payData into a PayReq, registers resultListener on the Application
 * and sends the request. When a WXPayActivity with a result extra is destroyed, the listener
 * passes its code and PayResult to onPayResult, which picks the callback method. release
 * unregisters the listener and drops the activity, callback and data; after that, pay throws.
 */
package io.galvafen.pay.wxpay;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import io.galvafen.pay.core.PayCallback;
import io.galvafen.pay.core.PayResult;
import io.galvafen.pay.core.PayService;

/**
 * Sends one WeChat pay order to the WeChat app. WeChat answers by opening WXPayEntryActivity,
 * which leaves the outcome in its Intent; this service reads it there when that screen closes.
 */
final class WXPayService implements PayService {
    private WeakReference<Activity> activityRef;
    private PayCallback payCallback;
    private WXPayData payData;
    private Application application;
    private boolean released = false;

    /**
     * Only onActivityDestroyed acts; the other callbacks are empty because the interface requires
     * them.
     */
    private final Application.ActivityLifecycleCallbacks resultListener = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // The entry also closes for Intents that carry no pay response; those are skipped.
            if (activity instanceof WXPayActivity && activity.getIntent().hasExtra("wxpay_result")) {
                onPayResult(activity.getIntent().getStringExtra("wxpay_result"),
                        activity.getIntent().getParcelableExtra("wxpay_extra"));
            }
        }
    };

    WXPayService(Activity activity, PayCallback payCallback, WXPayData payData) {
        this.activityRef = new WeakReference<>(activity);
        this.payCallback = payCallback;
        this.payData = payData;
    }

    @Override
    public boolean pay() {
        if (released) {
            throw new IllegalStateException("IPayService already release, you can not reuse a IPayService");
        }
        Activity activity = activityRef.get();
        // The activity is held weakly; once it is collected, pay returns false and sends nothing.
        if (activity == null) return false;
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WXPayConfig.getAppId());
        if (!api.isWXAppInstalled()) {
            // Reports the missing app to the callback and returns before registering the listener,
            // so nothing waits for an answer.
            payCallback.onPayNotFound("wxpay");
            return false;
        }
        api.registerApp(WXPayConfig.getAppId());
        PayReq request = new PayReq();
        request.appId = payData.appid;
        request.partnerId = payData.partnerid;
        request.prepayId = payData.prepayid;
        request.packageValue = payData.packageValue;
        request.nonceStr = payData.noncestr;
        request.timeStamp = payData.timestamp;
        request.sign = payData.sign;
        // The listener goes on the Application before sendReq so that the entry screen's
        // destruction is seen; application is kept so that release can take the listener off.
        application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(resultListener);
        return api.sendReq(request);
    }

    private void onPayResult(String code, PayResult payResult) {
        PayCallback callback = payCallback;
        // Null after release, so a result that arrives later is dropped.
        if (callback == null) return;
        // The constant comes first, so a null code does not throw; it falls to onPayError, like
        // any code other than code_success and code_cancel.
        if ("code_success".equals(code)) {
            callback.onPaySuccess(payResult);
        } else if ("code_cancel".equals(code)) {
            callback.onPayCancel(payResult);
        } else {
            callback.onPayError(payResult);
        }
    }

    @Override
    public boolean isRelease() {
        return released;
    }

    @Override
    public void release() {
        // application is only set by pay, so a service released before paying has no listener to
        // remove.
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(resultListener);
            application = null;
        }
        activityRef.clear();
        payCallback = null;
        payData = null;
        released = true;
    }
}
