/*
 * Shows an agreement web page below a header that has a back icon and a bold title. The title
 * starts empty and is set to the loaded page's title when loading finishes. showBtn chooses which
 * URL from UrlHelper is loaded. onViewAttached builds the header before the web model, because the
 * load callback writes into centerTextVModel.
 */
package com.belbenor.app.viewmodel.activity.auth

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import app.page.list.HeaderConfig
import app.page.list.HeaderItem
import com.belbenor.app.R
import com.belbenor.app.databinding.RegisterProtocolBinding
import com.belbenor.app.helper.UrlHelper
import com.belbenor.app.viewmodel.item.ItemRegisterProtocolWebVModel
import com.tencent.smtt.sdk.WebView
import app.ui.base.BaseView
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder

/**
 * 注册协议
 */
class RegisterProtocolVModel(private var showBtn: Boolean = true) : BaseViewModel<BaseView<RegisterProtocolBinding>>() {

    /**
     * Assigned in initHeader and read in onWebLoadFinished, so initHeader must run first.
     */
    private lateinit var centerTextVModel: HeaderItem

    /** 初始化头部*/
    private fun initHeader() {
        centerTextVModel = HeaderItem.HeaderItemTextBuilder("").apply {
            setTextStyle(Typeface.BOLD)
            setTextColor(R.color.color_252525)
        }
        HeaderConfig.HeaderConfigBuilder()
            .setLeftItem(HeaderItem.HeaderItemBuilder(context as Activity).apply {
                setIcon(R.drawable.ic_back)
            })
            .setTitleItem(centerTextVModel)
            .setBackgroundColor(R.color.white)
            .build()
            .let { ViewModelBinder.bind(view.binding.headerBinding, this, it) }
    }

    /** 初始化webViewModel*/
    private fun initWebVModel() {
        // If showBtn is true, the default, registerAgreementUrl loads; if false, the URL comes
        // from getAppUrlNoShow().
        val registerProtocolUrl =
            if (showBtn) UrlHelper.getInstance().registerAgreementUrl else UrlHelper.getInstance().getAppUrlNoShow()
        ViewModelBinder.bind(view.binding.footerBinding, this, object :
            ItemRegisterProtocolWebVModel(context, registerProtocolUrl){
            /** 完成*/
            override fun onWebLoadFinished(view: WebView?, url: String?) {
                super.onWebLoadFinished(view, url)
                // Copies the WebView title into the header. The title may be null and is set as
                // is.
                centerTextVModel.text.set(view?.title)
            }
        }.apply {
            // While loading, only the horizontal progress bar is shown, not the centered loading
            // view.
            setShowCenterLoading(false)
            setShowHorizontalBar(true)
        })
    }

    override fun getItemLayoutId(): Int {
        return R.layout.activity_register_protocol
    }

    override fun onViewAttached(view: View?) {
        initHeader()
        initWebVModel()
    }
}
