package io.galvafen.pay.wxpay;

import android.app.Activity;

import io.galvafen.pay.core.PayCallback;
import io.galvafen.pay.core.PayService;

/**
 * 微信支付接口
 */
public interface WXPayProvider {

    /**
     * 发起微信支付
     *
     */
    void pay(Activity activity, PayCallback payCallback, WXPayData wxPayData);

    /**
     * 创建微信支付服务
     *
     */
    PayService asPayService(Activity activity, PayCallback payCallback, WXPayData wxPayData);
}
