/*
 * Builds the About screen: a header whose back button finishes the activity, and a web view that
 * loads the url given to the constructor. onViewAttached sets up the header first and then the
 * page, each bound into its own slot of the activity binding.
 */
package com.belbenor.app.viewmodel.activity

import android.view.View
import com.belbenor.app.AppContext
import com.belbenor.app.R
import com.belbenor.app.databinding.ActivityAboutBinding
import com.belbenor.app.viewmodel.activity.base.BaseActivityVModel
import com.belbenor.app.viewmodel.item.ItemUnderlineVModel
import framework.core.common.interfaces.callback.Callback
import framework.core.widget.header.web.WebViewModel
import core.databinding.ViewModelBinder

/**
 * 关于我们：标题栏 + 关于我们网页
 *
 * @param url 关于我们网页地址
 */
class AboutViewModel(var url: String) : BaseActivityVModel<ActivityAboutBinding>() {

    override fun getItemLayoutId(): Int = R.layout.activity_about

    override fun onViewAttached(view: View?) {
        initHeader()
        initWebView()
    }

    private fun initHeader() {
        val underlineVModel = ItemUnderlineVModel(getString(R.string.str_about_us)).apply {
            // The left callback finishes the hosting activity directly; the web page's own history
            // is not consulted.
            leftCallBack = Callback<View> { this@AboutViewModel.view.activity.finish() }
        }
        ViewModelBinder.bind(view.binding.container, this, underlineVModel)
    }

    private fun initWebView() {
        // The application context keeps the web view from holding this activity.
        val webViewModel = WebViewModel(AppContext.getInstance(), url)
        webViewModel.setShowCenterLoading(false)
        // url is read here, at attach time, so a value assigned to it before attaching is the one
        // loaded.
        ViewModelBinder.bind(view.binding.includeWebview, this, webViewModel)
    }
}
