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
     * @param payInfo  {@link io.galvafen.pay.core.d_2}
     * @param orderStr {@link String}
     */
    void pay(Activity activity, d_2 payInfo, String orderStr);

    /**
     * as {@link io.galvafen.pay.core.b}
     *
     * @param activity
     * @param payInfo  {@link io.galvafen.pay.core.d_2}
     * @param orderStr {@link String}
     */
    b asPayService(Activity activity, d_2 payInfo, String orderStr);
}
