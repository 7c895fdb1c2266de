/*
 * Defers refresh of a collection list until the page is visible again. Each event on the
 * subclass's bus sets a flag on the main thread; the next onResume clears it and calls onRefresh
 * once. Several events while hidden therefore cause a single refresh. The bus is subscribed from
 * init, before subclass constructors run, so getCollectObservableBus must not rely on subclass
 * state.
 */
package com.belbenor.app.viewmodel.page.base

import app.ui.base.BindingView
import app.ui.binding.HfSwipeRecyclerBinding
import core.databinding.lifecycle.LifecycleTransformers
import io.galvafen.rx.RxActions
import io.galvafen.rx.select.SelectableItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo

abstract class BaseCollectHFSRVModel<T : BindingView<HfSwipeRecyclerBinding>,I : SelectableItem<*>>
  : BaseSelectHFSRVModel<T, I>() {

  private var isResumeRefresh = false

  init {
    subCollectChangeBus()
  }

  /**
   * 是否在界面可见时刷新数据
   */
  private fun onResumeRefresh() {
    // The flag is cleared before refreshing, so a later resume without a new event does nothing.
    if (isResumeRefresh) {
      isResumeRefresh = false
      onRefresh()
    }
  }

  override fun onResume() {
    super.onResume()
    onResumeRefresh()
  }

  /**
   * 监听收藏变化，标记在界面可见时刷新数据
   */
  private fun subCollectChangeBus() {
    getCollectObservableBus()
      .observeOn(AndroidSchedulers.mainThread())
      .doOnNext { isResumeRefresh = true }
      .compose(LifecycleTransformers.bindLifecycle(this))
      .subscribe(Functions.emptyConsumer(), RxActions.defaultErrorConsumer())
      .addTo(compositeDisposable)
  }

  /**
   * 获取观察者
   */
  abstract fun getCollectObservableBus(): Observable<String>

}
