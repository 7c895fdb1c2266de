/*
 * Exposes WXPayActivity's handling under a wxapi package and the WXPayEntryActivity class name.
 */
package io.galvafen.pay.wxpay.wxapi;

import io.galvafen.pay.wxpay.WXPayActivity;

public class WXPayEntryActivity extends WXPayActivity {
}
