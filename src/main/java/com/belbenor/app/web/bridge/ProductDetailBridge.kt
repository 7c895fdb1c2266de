/*
 * Lets WebView JavaScript open the product detail screen for a product number, launched from the
 * current activity.
 */
package com.belbenor.app.web.bridge

import android.webkit.JavascriptInterface
import com.belbenor.app.view.activity.product.ProductDetailActivity
import framework.core.common.AppManager

class ProductDetailBridge {

    @JavascriptInterface
    fun openProductDetail(productNumber: String) {
        ProductDetailActivity.start(AppManager.currentActivity(), productNumber)
    }
}
