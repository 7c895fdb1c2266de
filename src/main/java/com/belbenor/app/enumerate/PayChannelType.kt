/*
 * Three payment channels, each holding its display label in str.
 */
package com.belbenor.app.enumerate

enum class PayChannelType(var str: String) {
    ALI_PAY("支付宝"),  //支付宝
    WECHAT_PAY("微信"),    //微信
    BANKCARD_PAY("银行卡")  //银行卡
}
