/*
 * Builds a fresh Alipay factory from the activity, callback and order string on each call and
 * passes it to PayManager to get a service.
 */
package app.pay.alipay;

import android.app.Activity;

import io.galvafen.pay.core.PayManager;
import io.galvafen.pay.core.PayService;
import io.galvafen.pay.core.PayCallback;

/**
 * <pre>
 *      desc   : 支付工具
 * </pre>
 */

public class AlipayPayManager implements PayGateway {

    @Override
    public PayService asPayService(Activity activity, PayCallback payInfo, String info) {
        return PayManager.fromFactory(new AlipayServiceFactory(activity, payInfo, info));
    }

    @Override
    public void pay(Activity activity, PayCallback payInfo, String info) {
        // Starts payment at once, discarding pay()'s boolean result.
        PayManager.fromFactory(new AlipayServiceFactory(activity, payInfo, info)).pay();
    }
}
