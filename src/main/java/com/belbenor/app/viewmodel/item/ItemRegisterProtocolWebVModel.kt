package com.belbenor.app.viewmodel.item

import android.content.Context
import framework.core.widget.header.web.WebViewModel
import com.belbenor.app.web.bridge.RuleAgreementBridge

/**
 *
 * 用户注册协议web
 */
open class ItemRegisterProtocolWebVModel(context: Context, url: String) : WebViewModel(context, url) {
    /**
     * The bridge is registered after super.initWebView() so it attaches to the configured webView.
     * Page scripts reach it under the name "belbenor".
     */
    override fun initWebView() {
        super.initWebView()
        webView
                .addJavascriptInterface(RuleAgreementBridge(), "belbenor")
    }
}
