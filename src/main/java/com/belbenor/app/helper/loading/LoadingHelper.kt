/*
 * Shows and hides a loading indicator by toggling a container's visibility and telling a
 * ViewModelHost to start or stop its animation. The companion factory first binds the host's view
 * model into the container under a parent view model. It then wraps both in a helper, so instances
 * normally come from attachGif or attachView.
 */
package com.belbenor.app.helper.loading

import android.view.View
import android.view.ViewGroup
import com.belbenor.app.viewmodel.loading.LoadingGifVModel
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import app.page.contract.ViewModelHost

/**
 * Loading控制器，控制Loading容器及动画的显示隐藏
 */
class LoadingHelper<T : ViewModelHost<*>>
constructor(
    /**Loading动画View */
    private var view: T?,
    /**Loading容器 通常是Loading动画View的上一层*/
    private var container: ViewGroup?) {
    /**显示Loading*/
    fun show() {
        // Makes the container visible again and starts the animation.
        container?.visibility = View.VISIBLE
        view?.onStartLoading()
    }

    /**隐藏Loading*/
    fun hide() {
        // hide does nothing when no view is set, even if a container exists, while show still
        // reveals the container in that case.
        if (view == null) return
        container?.visibility = View.GONE
        view?.onStopLoading()
    }

    companion object FACTORY {
        /**创建Gif Loading动画*/
        fun attachGif(container: ViewGroup, parent: BaseViewModel<*>): LoadingHelper<LoadingGifVModel> {
            return attachView(container, parent, LoadingGifVModel())
        }

        /**绑定自定义Loading动画View到容器*/
        fun <T : ViewModelHost<*>> attachView(container: ViewGroup, parent: BaseViewModel<*>, view: T): LoadingHelper<T> {
            // Binding happens once, here. The helper itself only toggles visibility and the
            // animation afterwards.
            ViewModelBinder.bind(container, parent, view.viewModel)
            return LoadingHelper<T>(view, container)
        }
    }
}
