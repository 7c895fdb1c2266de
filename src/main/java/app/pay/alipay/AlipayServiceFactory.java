/*
 * Captures the payment arguments once, keeping the activity only weakly, and builds a new
 * AlipayPayService from them on each newService call.
 */
package app.pay.alipay;

import android.app.Activity;

import java.lang.ref.WeakReference;

import io.galvafen.pay.core.PayService;
import io.galvafen.pay.core.PayServiceFactory;
import io.galvafen.pay.core.PayCallback;

/**
 * <pre>
 *      desc   : alipay factory
 * </pre>
 */

class AlipayServiceFactory implements PayServiceFactory {

    private PayCallback payInfo;

    private WeakReference<Activity> activityRef;

    private String orderInfo;

    AlipayServiceFactory(Activity activity, PayCallback payInfo, String orderInfo) {
        this.activityRef = new WeakReference<>(activity);
        this.payInfo = payInfo;
        this.orderInfo = orderInfo;
    }

    @Override
    public PayService newService() {
        // If the activity has been collected, the service receives null and its pay() returns
        // false.
        return new AlipayPayService(activityRef.get(), payInfo, orderInfo);
    }
}
