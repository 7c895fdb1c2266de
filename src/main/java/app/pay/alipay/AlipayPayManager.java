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
    public b asPayService(Activity activity, d_2 payInfo, String info) {
        // Returns the wrapped service without paying; the caller decides when to call pay().
        return a.a(new AlipayServiceFactory(activity, payInfo, info));
    }

    @Override
    public void pay(Activity activity, d_2 payInfo, String info) {
        // Builds the same service and starts the payment at once.
        a.a(new AlipayServiceFactory(activity, payInfo, info)).pay();
    }
}
