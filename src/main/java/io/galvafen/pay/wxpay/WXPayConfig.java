/*
 * Process-wide static app id, written by WXPayClient and read by WXPayActivity.
 */
package io.galvafen.pay.wxpay;

/**
 * 微信支付配置
 */
class WXPayConfig {
    /*微信 app id*/
    private static String appId;

    public static String getAppId() {
        return appId;
    }

    public static void setAppId(String appId) {
        WXPayConfig.appId = appId;
    }
}
