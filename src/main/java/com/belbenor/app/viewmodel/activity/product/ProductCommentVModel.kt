/*
 * Shows a product's comments in a swipe-refresh list under a white header with a back icon and a
 * one-line title. Attaching the view, pulling to refresh and loading more all run the same fetch.
 * That fetch loads the evaluate list for productNumber on an IO thread, drops null entries, wraps
 * each entry in an item view model and gathers them into one list. On the main thread the adapter
 * is cleared only when the page helper reports the first page, so later pages are appended. The
 * empty view is toggled after every fetch.
 */
package com.belbenor.app.viewmodel.activity.product

import android.view.View
import android.view.ViewGroup

import com.belbenor.app.R
import com.belbenor.app.base.viewmodel.BaseHFSRecyclerVModel
import com.belbenor.app.module.impl.EvaluateModuleImpl
import com.belbenor.app.viewmodel.item.product.ItemProductCommentVModel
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
 * Description:商品评论页面
 */
class ProductCommentVModel(var productNumber: String) : BaseHFSRecyclerVModel<BaseView<HfSwipeRecyclerBinding>>() {

    override fun initHeader(parent: ViewGroup?) {
        super.initHeader(parent)
        HeaderConfigBuilder().setBackgroundColor(R.color.white)
                .setLeftItem(HeaderItemBuilder(view.activity).apply {
                    setIcon(R.drawable.ic_back)
                })
                .setTitleItem(HeaderItemTextBuilder(getString(R.string.str_product_comment)).apply {

                    setMaxLines(1)
                    setTextColor(R.color.color_252525)
                })
                .fitsSystemWindows(true)
                .build()
                .run {
                    ViewModelBinder.bind(parent, this@ProductCommentVModel, this)
                }

    }

    override fun initPageStatus(parent: ViewGroup?) {
        super.initPageStatus(parent)

        // Empty-state page with its own icon and text, shown when toggleEmptyView finds no rows.
        setPageEmptyViewModel(PageEmptyCommonVModel(R.drawable.ic_comment_null, R.string.str_comment_no))
    }

    override fun onViewAttached(view: View?) {
        getProductComment()
    }

    override fun onRefresh() {
        super.onRefresh()
        getProductComment()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        getProductComment()
    }

    private fun getProductComment() {
        // The module receives this view model together with productNumber; the same call serves
        // refresh and load-more.
        EvaluateModuleImpl.getInstance().loadEvaluateList(this, productNumber)
                .subscribeOn(Schedulers.io())
                .flatMapIterable { it }
                .compose(RxFilters.filterNotNull())
                .map {
                    ItemProductCommentVModel(it)
                }
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // On the first page the old rows are replaced; on any other page the new rows
                    // are added after them.
                    if (pageHelper.isFirstPage()) {
                        adapter.clear()
                    }
                    adapter.addAll(it)
                    adapter.notifyDataChanged()
                }
                .doFinally {
                    // doFinally runs on completion, error or disposal, so the empty view is
                    // rechecked even when the request fails.
                    toggleEmptyView()
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getProductComment--"))
                .addTo(compositeDisposable)
    }

}
