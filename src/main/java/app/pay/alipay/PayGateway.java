package app.pay.alipay;

import android.app.Activity;

import io.galvafen.pay.core.PayService;
import io.galvafen.pay.core.PayCallback;

/**
 * <pre>
 *      desc   : pay gateway
 * </pre>
 */
public interface PayGateway {
    /**
     * pay
     *
     * @param activity
     * @param payInfo  {@link io.galvafen.pay.core.PayCallback}
     * @param orderStr {@link String}
     */
    void pay(Activity activity, PayCallback payInfo, String orderStr);

    /**
     * as {@link io.galvafen.pay.core.PayService}
     *
     * @param activity
     * @param payInfo  {@link io.galvafen.pay.core.PayCallback}
     * @param orderStr {@link String}
     */
    PayService asPayService(Activity activity, PayCallback payInfo, String orderStr);
}
