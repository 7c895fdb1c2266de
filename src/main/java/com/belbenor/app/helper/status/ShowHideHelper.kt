/*
 * Mirrors a Boolean RxProperty onto a status view by animating its alpha and scale to 1 or 0 over
 * 300 ms. The subscription starts in init and ignores values emitted while the parent view model
 * is not attached. It is bound to the parent's lifecycle and composite disposable.
 */
package com.belbenor.app.helper.status

import core.databinding.BaseViewModel
import core.databinding.lifecycle.LifecycleTransformers
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxProperty
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo

/**
 * ## 是否显示的helper
 * - 控制view的显示和隐藏
 */
class ShowHideHelper(private val parentVModel: BaseViewModel<*>, private val isShow: RxProperty<Boolean>, private val displayStatus: StatusViewProvider) {
    init {
        observeShow()
    }

    /**
     * 监听是否显示
     */
    private fun observeShow() {
        // The attach check runs for each value, so a change made while detached is dropped, not
        // replayed later.
        isShow.filter { parentVModel.isAttach }
                .doOnNext { animateVisibility(it, 300L) }
                .compose(LifecycleTransformers.bindLifecycle(parentVModel))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--observableEditMode--"))
                .addTo(parentVModel.compositeDisposable)
    }

    /**
     * 显示隐藏相关的动画
     *
     * @param isShow   是否显示
     * @param duration 变换时间
     */
    fun animateVisibility(isShow: Boolean, duration: Long) {
        // One value drives alpha and both scales: true gives 1.0f (visible, full size) and false
        // gives 0.0f. The view is never set to GONE, so it keeps its layout space.
        val scale = if (isShow) 1.0f else 0.0f
        displayStatus.statusView.animate()
                .alpha(scale)
                .scaleX(scale)
                .scaleY(scale)
                .setDuration(duration)
                .start()
    }
}
