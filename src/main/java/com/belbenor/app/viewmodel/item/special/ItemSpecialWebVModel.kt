package com.belbenor.app.viewmodel.item.special

import android.content.Context

import com.belbenor.app.web.bridge.ProductDetailBridge

import framework.core.widget.header.web.WebViewModel

/**
 * @desc ：H5
 */
class ItemSpecialWebVModel(context: Context, url: String) : WebViewModel(context, url) {
    override fun initWebView() {
        super.initWebView()
        // The bridge is reachable from page scripts under the name "belbenor".
        webView.addJavascriptInterface(ProductDetailBridge(), "belbenor")
    }
}
