/*
 * Shows one tab of the seckill list. The tab's status value selects what SeckillModuleImpl loads,
 * and every returned non-null entry becomes an item view model bound to the same tab. Loading
 * starts from lazyLoadData and from pull-to-refresh, and each result replaces the whole list
 * rather than appending to it. The page uses its own loading view, and an empty result shows a
 * recommended-products page with a no-products hint.
 */
package com.belbenor.app.viewmodel.page.seckill

import android.view.View
import android.view.ViewGroup

import com.belbenor.app.R
import com.belbenor.app.base.viewmodel.BaseHFSRecyclerVModel
import com.belbenor.app.helper.lazy.LazyHelperProvider
import com.belbenor.app.helper.lazy.LazyLoadHelper
import com.belbenor.app.helper.lazy.LazyLoadHelper2
import com.belbenor.app.module.impl.SeckillModuleImpl
import com.belbenor.app.viewmodel.activity.SeckillPrefectureVModel
import com.belbenor.app.viewmodel.item.seckill.ItemSeckillPrefectureVModel
import com.belbenor.app.viewmodel.loading.LoadingSeckillVModel
import com.belbenor.app.viewmodel.page.PageRecommendProductVModel

import app.ui.base.BindingView

import app.ui.binding.HfSwipeRecyclerBinding

import io.galvafen.rx.RxFilters
import io.galvafen.rx.RxActions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import core.databinding.lifecycle.LifecycleTransformers

class PageSeckillPrefectureVModel : BaseHFSRecyclerVModel<BindingView<HfSwipeRecyclerBinding>>, LazyLoadHelper, LazyHelperProvider {
    override val lazyHelper: LazyLoadHelper2 by lazy { LazyLoadHelper2(this) }

    /**
     * Passed both to the loader, as status.value, and to each item view model.
     */
    var status: SeckillPrefectureVModel.SeckillPageTab

    constructor(status: SeckillPrefectureVModel.SeckillPageTab) {
        this.status = status
    }


    override fun getBackgroundColor(): Int {
        return getColor(R.color.color_efefef)
    }

    /**
     * Sets the loading and empty views directly instead of calling super.
     */
    override fun initPageStatus(viewGroup: ViewGroup?) {
        setPageLoadingView(LoadingSeckillVModel())
        setPageEmptyViewModel(PageRecommendProductVModel().apply {
            hintText.set(getString(R.string.str_no_akaroa_product))
        })
    }

    override fun onRefresh() {
        super.onRefresh()
        getSeckillPrefecture()
    }

    override fun lazyLoadData() {
        getSeckillPrefecture()
    }

    /**
     * Items are built on the main thread: each starts a CountDownTimer, which needs a Looper.
     */
    private fun getSeckillPrefecture() {
        SeckillModuleImpl.getInstance()
                .loadSeckillList(status.value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapIterable { it }
                .compose(RxFilters.filterNotNull())
                .map { ItemSeckillPrefectureVModel(status, it) }
                .toList()
                .doOnSuccess { dataList ->
                    adapter.clear()
                    // The no-more footer is added only for a non-empty result, so an empty
                    // response leaves the adapter empty for toggleEmptyView.
                    if (dataList.isNotEmpty()) {
                        adapter.addAll(dataList)
                        adapter.add(SeckillPrefectureVModel.notMoreVModel)
                    }
                    adapter.notifyDataChanged()
                }.doFinally {
                    // Runs on both success and error, so the empty view is re-checked even when
                    // the request fails.
                    toggleEmptyView()
                }.compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(),
                        RxActions.errorConsumer("--getSeckillPrefecture--"))
                .addTo(compositeDisposable)
    }

    /**
     * Nothing loads on attach; the first request comes through lazyLoadData.
     */
    override fun onViewAttached(view: View?) {
    }

}
