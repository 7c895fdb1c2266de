/*
 * Keeps payment data and callback for building a WXPayService on demand, while the activity is
 * held only weakly.
 */
package io.galvafen.pay.wxpay;

import android.app.Activity;

import java.lang.ref.WeakReference;

import io.galvafen.pay.core.PayCallback;
import io.galvafen.pay.core.PayService;
import io.galvafen.pay.core.PayServiceFactory;

class WXPayServiceFactory implements PayServiceFactory {
    private WXPayData payData;
    private PayCallback callback;
    private WeakReference<Activity> activityRef;

    WXPayServiceFactory(Activity activity, PayCallback callback, WXPayData payData) {
        this.payData = payData;
        this.callback = callback;
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public PayService newService() {
        // get() yields null once the activity has been collected, and that null is passed on to
        // the service.
        return new WXPayService(activityRef.get(), callback, payData);
    }
}
