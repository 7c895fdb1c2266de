/*
 * Backs a vertically paged, two-column staggered list of information cards for one topicId and
 * choice flag. Construction subscribes to topic edit and post events, and either event calls
 * onRefresh. Lazy loading, load-more and refresh all go through getTideJapanData. That method maps
 * each non-null entity to a card view model and writes the batch into the base class's adapter on
 * the main thread, clearing it first only when pageHelper reports the first page. Tapping a card
 * opens the details activity for a result.
 */
package com.belbenor.app.viewmodel.page.tide.japan

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.belbenor.app.R
import com.belbenor.app.entity.response.InformationEntity
import com.belbenor.app.helper.TideJapanHelper
import com.belbenor.app.helper.lazy.LazyLoadHelper2
import com.belbenor.app.helper.lazy.LazyHelperProvider
import com.belbenor.app.helper.lazy.LazyLoadHelper
import com.belbenor.app.module.impl.TideJapanModuleImpl
import com.belbenor.app.view.activity.information.InformationDetailsActivity
import com.belbenor.app.view.widget.decoration.PageItemDecoration
import com.belbenor.app.viewmodel.item.tide.japan.ItemTideJapanCardVModel
import com.belbenor.app.viewmodel.loading.LoadingJapanTideVModel
import com.belbenor.app.viewmodel.page.PageDynamicEmptyVModel
import com.belbenor.app.viewmodel.page.base.BaseTideJapanHFSRVModel
import com.belbenor.app.ui.adapter.InformationListAdapter

import app.ui.base.BindingView
import app.page.list.RecyclerViewModel
import app.ui.binding.HfSwipeRecyclerBinding
import core.databinding.BaseViewModel
import core.databinding.lifecycle.LifecycleTransformers

import io.galvafen.library.ui.widget.layoutmanager.StaggeredGridLayoutManagerWrapper
import io.galvafen.rx.ActivityLauncher
import io.galvafen.rx.RxActions
import io.galvafen.rx.bus.RxBus
import io.galvafen.rx.RxFilters
import io.galvafen.rx.RxTransformers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * @Page 全都道府县页面的竖直分页的列表
 */
class PageTideJapanVModel(var topicId: String = "", private var choice: Boolean)
  : BaseTideJapanHFSRVModel<BindingView<HfSwipeRecyclerBinding>>(), LazyLoadHelper
    , LazyHelperProvider {
  // Built on first access, with this view model passed as its argument.
  override val lazyHelper: LazyLoadHelper2 by lazy { LazyLoadHelper2(this) }
  // Null until initRecyclerViewModel runs; it keeps the manager created there.
  private var layoutManagerWrapper: StaggeredGridLayoutManagerWrapper? = null

  // These subscriptions are registered during construction, before any view is attached.
  init {
    subDeleteInformation()
    subPostInformationBus()
  }

  override fun initPageStatus(pageContainer: ViewGroup?) {
    setPageLoadingView(LoadingJapanTideVModel())
    setPageEmptyViewModel(PageDynamicEmptyVModel())
  }

  override fun initRecyclerViewModel(): RecyclerViewModel<BaseViewModel<BindingView<*>>, ViewDataBinding> {
    return RecyclerViewModel<BaseViewModel<BindingView<*>>, ViewDataBinding>(context).apply {
      layoutManagerWrapper = StaggeredGridLayoutManagerWrapper(2, StaggeredGridLayoutManager.VERTICAL)
      // GAP_HANDLING_NONE stops the staggered manager from moving items between spans to close
      // gaps.
      layoutManagerWrapper?.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
      layoutManager(layoutManagerWrapper)
      viewHeight = ViewGroup.LayoutParams.MATCH_PARENT
      setRecyclerAdapter(InformationListAdapter(context, this@PageTideJapanVModel))
      itemDecoration(PageItemDecoration())
      padding(getDimensionPixelOffset(R.dimen.dp_3), 0, getDimensionPixelOffset(R.dimen.dp_3), 0)
    }
  }

  override fun getBackgroundColor(): Int {
    return getColor(R.color.color_efefef)
  }

  override fun onViewAttached(view: View?) {
  }

  override fun lazyLoadBefore() {
    // The qualifier picks the LazyLoadHelper implementation, because more than one supertype is
    // involved.
    super<LazyLoadHelper>.lazyLoadBefore()
  }

  override fun lazyLoadAfter() {
    super<LazyLoadHelper>.lazyLoadAfter()
  }

  override fun lazyLoadData() {
    getTideJapanData()
  }

  /** 加载更多 */
  override fun onLoadMore() {
    // The base call runs before the fetch, and the fetch reads pageHelper.isFirstPage to decide
    // whether to clear.
    super.onLoadMore()
    getTideJapanData()
  }

  /** 刷新 */
  override fun onRefresh() {
    super.onRefresh()
    getTideJapanData()
  }

  /** 获取列表数据 */
  private fun getTideJapanData() {
    // If the filters drop a null or empty response, toList still emits an empty list. On the first
    // page that clears the adapter and adds nothing, and doFinally then toggles the empty view.
    TideJapanModuleImpl.getInstance()
        .loadTideJapanInformation(this, topicId, choice)
        .subscribeOn(Schedulers.io())
        .compose(RxFilters.filterNotNull<List<InformationEntity>>())
        .compose(RxTransformers.filterEmpty<List<InformationEntity>>())
        .flatMapIterable { list -> list }
        .compose(RxFilters.filterNotNull<InformationEntity>())
        .map { t -> ItemTideJapanCardVModel(t) { jumpToDetails(it) } }
        .toList()
        .toObservable()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext { model ->
          if (pageHelper.isFirstPage)
            // Only the first page replaces the content, so a refresh resets the list while
            // load-more appends to it.
            adapter.clear()
          adapter.addAll(model)
          adapter.notifyDataChanged()
        }
        .doFinally { toggleEmptyView() }
        .compose(LifecycleTransformers.bindLifecycle(this))
        .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getTideJapanData--"))
        .addTo(compositeDisposable)
  }

  /** 跳转到帖子详情 */
  private fun jumpToDetails(t: InformationEntity) {
    val intent = InformationDetailsActivity.buildIntent(context, t.id)
    // The view's context must be an Activity, or this cast throws ClassCastException.
    ActivityLauncher.startForResult(getView().context as Activity, intent, 4396)
  }

  /** 订阅详情里的删除区块id,然后刷新 */
  fun subDeleteInformation() {
    // An event triggers a refresh if either its choice or its id matches. This is broader than the
    // post subscription, which needs both to match.
    TideJapanHelper.getInstance()
        .subscribeTopicEdit(this, { it.choice == choice || it.id == topicId }, { onRefresh() })
  }

  /** 新增或编辑区块Id 需要刷新页面 */
  private fun subPostInformationBus() {
    // Refreshes only when both the id and the choice match this page.
    TideJapanHelper.getInstance()
        .subscribeTopicPost(this, { it.id == topicId && it.choice == choice }, { onRefresh() })
  }

  override fun getTideJapanObservableBus(): Observable<String> {
    // Returns the String events posted on the default bus under this tag.
    return RxBus.getDefault().receiveEvent(String::class.java, "tide_japan_data_change")
  }

}
