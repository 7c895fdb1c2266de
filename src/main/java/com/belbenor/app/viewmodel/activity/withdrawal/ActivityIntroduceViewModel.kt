/*
 * Shows a titled page with web content. Once attached, it binds an underlined title bar, whose
 * left button finishes the activity, into the container. It then binds a WebViewModel that loads
 * the url given to the constructor into the included layout.
 */
package com.belbenor.app.viewmodel.activity.withdrawal

import android.view.View
import com.belbenor.app.AppContext
import com.belbenor.app.R
import com.belbenor.app.databinding.FrameContainerBinding3
import com.belbenor.app.viewmodel.activity.base.BaseActivityVModel
import com.belbenor.app.viewmodel.item.ItemUnderlineVModel
import framework.core.common.interfaces.callback.Callback
import framework.core.widget.header.web.WebViewModel
import core.databinding.ViewModelBinder

/**
 *
 * Describe: 提现 - 活动说明
 */
class ActivityIntroduceViewModel(var url: String) : BaseActivityVModel<FrameContainerBinding3>() {

    override fun getItemLayoutId(): Int = R.layout.activity_introduce

    /**
     * The title bar and web view are bound only after the view is attached, because both use
     * view.binding.
     */
    override fun onViewAttached(view: View?) {
        initHeader()
        initWebView()
    }

    private fun initHeader() {
        val underlineVModel = ItemUnderlineVModel(getString(R.string.str_activity_introduce_title))
                .apply {
                    leftCallBack = actionBack()
                }
        ViewModelBinder.bind(view.binding.container, this, underlineVModel)
    }

    private fun initWebView() {
        ViewModelBinder.bind(view.binding.includedLayout, this, getWebViewModel())
    }

    private fun getWebViewModel(): WebViewModel {
        // Uses the application context from AppContext instead of the activity, with the centered
        // loading indicator turned off.
        return WebViewModel(AppContext.getInstance(), url).apply {
            setShowCenterLoading(false)
        }
    }

    private fun actionBack(): Callback<View> {
        return object : Callback<View> {
            override fun call(v: View?) {
                view.activity.finish()
            }
        }
    }
}
