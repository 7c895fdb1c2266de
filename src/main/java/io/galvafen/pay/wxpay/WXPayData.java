/*
 * Public fields that WXPayService.pay copies one by one into a PayReq.
 */
package io.galvafen.pay.wxpay;

import com.google.gson.annotations.SerializedName;

/**
 * The signed WeChat pay order the server returns for an order.
 */
public class WXPayData {
    public String appid;
    public String partnerid;
    public String prepayid;
    /**
     * package is a Java keyword, so the JSON key maps to packageValue.
     */
    @SerializedName("package")
    public String packageValue;
    public String noncestr;
    public String timestamp;
    public String sign;
}
