/*
 * Shows the user's product reviews in a swipe-refresh list with a header and an empty-state page.
 * Attach, pull-to-refresh and load-more all go through getMineComment. It fetches one page, wraps
 * each non-null item in a row view model, and either replaces or extends the adapter contents,
 * depending on whether pageHelper reports the first page. After every load, whether it succeeds or
 * fails, toggleEmptyView decides whether the empty page shows.
 */
package com.belbenor.app.viewmodel.activity.mine

import android.view.View
import android.view.ViewGroup

import com.belbenor.app.R
import com.belbenor.app.base.viewmodel.BaseHFSRecyclerVModel
import com.belbenor.app.module.impl.EvaluateModuleImpl
import com.belbenor.app.viewmodel.item.mine.ItemMineProductCommentVModel
import com.belbenor.app.viewmodel.page.empty.PageEmptyCommonVModel

import app.ui.base.BaseView
import app.page.list.HeaderConfig.HeaderConfigBuilder
import app.page.list.HeaderItem.HeaderItemBuilder
import app.page.list.HeaderItem.HeaderItemTextBuilder
import app.ui.binding.HfSwipeRecyclerBinding
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers

import io.galvafen.rx.RxActions
import io.galvafen.rx.RxFilters
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * Description: 我的评价
 */
class MineProductCommentVModel : BaseHFSRecyclerVModel<BaseView<HfSwipeRecyclerBinding>>() {

    override fun initHeader(parent: ViewGroup?) {
        // The base header setup runs first. Then a white header with a back icon and a one-line
        // title is bound into the same parent.
        super.initHeader(parent)
        HeaderConfigBuilder().setBackgroundColor(R.color.white)
                .setLeftItem(HeaderItemBuilder(view.activity).apply {
                    setIcon(R.drawable.ic_back)
                })
                .setTitleItem(HeaderItemTextBuilder(getString(R.string.str_mine_product_comment)).apply {
                    setMaxLines(1)
                    setTextColor(R.color.color_252525)
                })
                .fitsSystemWindows(true)
                .build()
                .run {
                    ViewModelBinder.bind(parent, this@MineProductCommentVModel, this)
                }
    }

    override fun initPageStatus(parent: ViewGroup?) {
        super.initPageStatus(parent)
        // The empty page shows the no-comment icon and text whenever the list ends up with no
        // rows.
        setPageEmptyViewModel(PageEmptyCommonVModel(R.drawable.ic_comment_null, R.string.str_comment_no))
    }

    override fun getBackgroundColor(): Int = getColor(R.color.color_efefef)

    override fun onViewAttached(view: View?) {
        getMineComment()
    }

    override fun onRefresh() {
        // super runs before the load, so any change it makes to pageHelper is seen by the
        // isFirstPage check in getMineComment; onLoadMore keeps the same order.
        super.onRefresh()
        getMineComment()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        getMineComment()
    }

    /**
     * Loads one page of the user's reviews.
     */
    private fun getMineComment() {
        // subscribeOn moves the request to the IO scheduler. toList gathers the whole page into
        // one list once the source completes, so the adapter changes once per load on the main
        // thread. An empty page still emits an empty list: on the first page that clears the rows,
        // and toggleEmptyView then shows the empty page.
        EvaluateModuleImpl.getInstance().loadUserEvaluate(this)
                .subscribeOn(Schedulers.io())
                .flatMapIterable { it }
                .compose(RxFilters.filterNotNull())
                .map { ItemMineProductCommentVModel(it) }
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // The first page replaces what is shown; later pages are appended.
                    if (pageHelper.isFirstPage()) {
                        adapter.clear()
                    }
                    adapter.addAll(it)
                    adapter.notifyDataChanged()
                }
                .doFinally { toggleEmptyView() }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getMineComment--"))
                .addTo(compositeDisposable)
    }
}
