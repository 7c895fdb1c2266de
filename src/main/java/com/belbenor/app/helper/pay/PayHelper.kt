/*
 * Implements IPay by starting a payment task through PayManager and receiving its outcome as the
 * PayCallback. pay stores the four optional callbacks and dispatches to wechatPay or aliPay. The
 * task later calls one of onPaySuccess, onPayError, onPayCancel or onPayNotFound. Each of these
 * runs the matching callback, may show a toast, and releases the task. The callbacks live in
 * fields, so a second pay call replaces the ones a running payment will use.
 */
package com.belbenor.app.helper.pay

import com.belbenor.app.R
import app.pay.alipay.PayGateway
import framework.core.common.AppManager
import framework.core.util.toast.ToastUtils
import io.galvafen.pay.core.PayCallback
import io.galvafen.pay.core.PayResult
import io.galvafen.pay.core.PayService
import io.galvafen.pay.core.PayManager
import io.galvafen.pay.wxpay.WXPayData
import io.galvafen.pay.wxpay.WXPayProvider
import io.galvafen.utils.util.gson.Gsons
import org.jetbrains.anko.AnkoLogger

class PayHelper : IPay, PayCallback, AnkoLogger {
    private var successCallback: (() -> Unit)? = null
    private var errorCallback: (() -> Unit)? = null
    private var cancelCallback: (() -> Unit)? = null
    private var notFoundCallback: (() -> Unit)? = null
    /**
     * Holds the task most recently started by aliPay or wechatPay; release hands it to PayManager.
     */
    private var payTask: PayService? = null

    /**
     * Calling this directly, not through pay, leaves the callbacks from the previous pay call in
     * place.
     */
    override fun aliPay(jsonStr: String) {
        payTask =
                    PayManager.getProvider(PayGateway::class.java).asPayService(AppManager.currentActivity(), this, jsonStr)
        payTask?.pay()
    }

    override fun onPayCancel(result: PayResult?) {
        cancelCallback?.invoke()
        ToastUtils.show(R.string.str_order_cancel_pay)
        release()
    }

    override fun onPayError(result: PayResult?) {
        errorCallback?.invoke()
        ToastUtils.show(R.string.str_order_pay_failure)
        release()
    }

    override fun onPayNotFound(s: String?) {
        notFoundCallback?.invoke()

        // Only the "wxpay" gateway name triggers the install hint; any other not-found gateway
        // gets just the callback.
        if ("wxpay" == s) {
            ToastUtils.show(R.string.str_please_install_wechat)
        }
        release()
    }

    override fun onPaySuccess(result: PayResult?) {
        successCallback?.invoke()
        release()
    }

    override fun pay(
        payType: IPay.PayType,
        jsonStr: String,
        successCallback: (() -> Unit)?,
        errorCallback: (() -> Unit)?,
        cancelCallback: (() -> Unit)?,
        notFoundCallback: (() -> Unit)?
    ) {
        this.successCallback = successCallback
        this.errorCallback = errorCallback
        this.cancelCallback = cancelCallback
        this.notFoundCallback = notFoundCallback
        // Any type other than WECHAT, that is ALIPAY, goes to the Alipay gateway.
        if (payType == IPay.PayType.WECHAT)
            wechatPay(jsonStr)
        else
            aliPay(jsonStr)
    }


    override fun release() {
        payTask?.run {
            PayManager.release(payTask!!)
        }
    }

    override fun wechatPay(jsonStr: String) {
        // The JSON is parsed into WXPayData here, whereas aliPay passes the raw string to its
        // gateway.
        val wxPayData = Gsons.fromJson(jsonStr, WXPayData::class.java)
        payTask =
                    PayManager.getProvider(WXPayProvider::class.java).asPayService(AppManager.currentActivity(), this, wxPayData)

        payTask?.pay()
    }
}
