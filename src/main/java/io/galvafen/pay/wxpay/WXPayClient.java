/*
 * Entry point for WeChat payment: stores the app id, then wraps each request in a new
 * WXPayServiceFactory handed to PayManager.fromFactory.
 */
package io.galvafen.pay.wxpay;

import android.app.Activity;

import io.galvafen.pay.core.PayCallback;
import io.galvafen.pay.core.PayService;
import io.galvafen.pay.core.PayManager;

/**
 * 微信支付发起者
 */
public class WXPayClient implements WXPayProvider {

    public WXPayClient(String appId) {
        // A null or empty id throws; a valid one overwrites the static id, so the most recently
        // constructed client decides the id for all.
        if (appId == null || appId.equals(""))
            throw new IllegalArgumentException("No wechat app id registered in GGUBCL:Pay");
        WXPayConfig.setAppId(appId);
    }

    @Override
    public void pay(Activity activity, PayCallback payCallback, WXPayData wxPayData) {
        PayManager.fromFactory(new WXPayServiceFactory(activity, payCallback, wxPayData)).pay();
    }

    @Override
    public PayService asPayService(Activity activity, PayCallback payCallback, WXPayData wxPayData) {
        return PayManager.fromFactory(new WXPayServiceFactory(activity, payCallback, wxPayData));
    }
}
