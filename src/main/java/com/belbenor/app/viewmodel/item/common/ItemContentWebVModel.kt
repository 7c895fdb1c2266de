/*
 * Shows HTML text or a web page inside a list item. On attach, the WebView gets the shared helper
 * configuration and default settings before the content loads. On destroy, it is torn down, but
 * only if a view was ever attached.
 */
package com.belbenor.app.viewmodel.item.common

import android.view.View
import com.belbenor.app.R
import com.belbenor.app.databinding.WebViewBinding
import app.ui.base.BindingView
import core.databinding.BaseViewModel
import ui.helper.WebViewHelper

class ItemContentWebVModel(var content: String, var type: ContentType) : BaseViewModel<BindingView<WebViewBinding>>() {

    override fun getItemLayoutId(): Int {
        return R.layout.item_content_web
    }

    /**
     * Only the enum constant decides how content loads; value is not read here.
     */
    enum class ContentType(var value: Int) {
        HTML(0),
        URL(1)
    }

    /**
     * 初始化 WebView
     */
    override fun onViewAttached(view: View?) {
        initWebView()
    }

    /**
     * 初始化 WebView
     */
    private fun initWebView() {
        WebViewHelper.configureWebView(view.binding.webView, null)
        WebViewHelper.applyDefaultSettings(view.binding.webView)
        loadContent()
    }

    /**
     * 加载内容
     */
    private fun loadContent() {
        if (type == ContentType.HTML) {
            // For HTML, content is the markup itself, loaded with an explicit MIME type and UTF-8
            // encoding; for URL, content is the address.
            view.binding.webView.loadData(content, "text/html", "UTF-8")
        } else {
            view.binding.webView.loadUrl(content)
        }
    }

    /**
     * 销毁 WebView
     */
    private fun releaseWebView() {
        // view.binding exists only after attachment, so a model that was never shown skips
        // destroy.
        if (!isAttach) {
            return
        }
        view.binding.webView.destroy()
    }

    /**
     * 页面销毁
     */
    override fun onDestroy() {
        // The WebView is destroyed before the base teardown runs.
        releaseWebView()
        super.onDestroy()
    }

}
