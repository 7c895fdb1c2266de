/*
 * Base view model for a scrolling list layout that, on attach, shows GIF loading over the frame
 * container and then hands the inner linear container to subclasses, first for header views and
 * then for content views.
 */
package com.belbenor.app.base.viewmodel

import android.view.ViewGroup
import com.belbenor.app.R
import com.belbenor.app.databinding.FrameLinearBinding
import com.belbenor.app.helper.loading.LoadingHelper
import com.belbenor.app.viewmodel.loading.LoadingGifVModel
import app.ui.base.BindingView
import core.databinding.BaseViewModel
import ui.kit.loading.view.provider.LoadingHelperProvider

abstract class BaseScrollListVModel<T : BindingView<FrameLinearBinding>> : BaseViewModel<T>()
        , LoadingHelperProvider<LoadingGifVModel> {

    /**GIF加载状态唯一的 [LoadingHelper]*/
    override val loadingHelper by lazy {
        // Built lazily on first access, so it attaches to the frame container only once the
        // binding exists.
        LoadingHelper.FACTORY.attachGif(view.binding.frameContainer, this)
    }

    override fun getItemLayoutId(): Int = R.layout.include_scroll_list

    private fun getContentContainer(): ViewGroup = view.binding.linearContainer

    override fun onAttach() {
        super.onAttach()
        showLoading()
        // Header and content share one container, and the header is initialized first, so views it
        // adds come before those from initContent.
        initHeader(getContentContainer())
        initContent(getContentContainer())
    }

    /**
     * 初始化Header view
     */
    abstract fun initHeader(container: ViewGroup)

    /**
     * 初始化内容 view
     */
    abstract fun initContent(container: ViewGroup)
}
