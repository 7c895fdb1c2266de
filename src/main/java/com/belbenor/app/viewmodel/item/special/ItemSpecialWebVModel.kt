package com.belbenor.app.viewmodel.item.special

import android.content.Context

import com.belbenor.app.web.bridge.ProductDetailBridge

import frame.core.page.list.web.BaseWebViewModel

/**
 * @desc ：H5
 */
class ItemSpecialWebVModel(context: Context, url: String) : BaseWebViewModel(context, url) {
    override fun initWebView() {
        super.initWebView()
        // The bridge is reachable from page scripts under the name "belbenor".
        webView.addJavascriptInterface(ProductDetailBridge(), "belbenor")
    }
}
