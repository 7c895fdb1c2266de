/*
 * Defers refresh of the list until the page is visible again. Each event on the subclass's bus
 * sets isResumeRefresh on the main thread; the next onResume clears the flag and calls onRefresh
 * once. The flag is public, so outside code can also request or cancel the pending refresh. The
 * bus is subscribed from init, before subclass constructors run.
 */
package com.belbenor.app.viewmodel.page.base

import com.belbenor.app.base.viewmodel.BaseHFSRecyclerVModel
import app.ui.base.BindingView
import app.ui.binding.HfSwipeRecyclerBinding
import core.databinding.lifecycle.LifecycleTransformers
import io.galvafen.rx.RxActions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo

abstract class BaseTideJapanHFSRVModel<T : BindingView<HfSwipeRecyclerBinding>>
  : BaseHFSRecyclerVModel<T>() {

  var isResumeRefresh = false

  init {
    subCollectChangeBus()
  }

  override fun onResume() {
    super.onResume()
    onResumeRefresh()
  }

  /**
   * 是否在界面可见时刷新数据
   */
  private fun onResumeRefresh() {
    // Clearing the flag first limits it to a single refresh per batch of events.
    if (isResumeRefresh) {
      isResumeRefresh = false
      onRefresh()
    }
  }

  /**
   * 监听数据变化，标记在界面可见时刷新数据
   */
  private fun subCollectChangeBus() {
    getTideJapanObservableBus()
      .observeOn(AndroidSchedulers.mainThread())
      .doOnNext { isResumeRefresh = true }
      .compose(LifecycleTransformers.bindLifecycle(this))
      .subscribe(Functions.emptyConsumer(), RxActions.defaultErrorConsumer())
      .addTo(compositeDisposable)
  }


  /**
   * 获取观察者
   */
  abstract fun getTideJapanObservableBus(): Observable<String>

}
