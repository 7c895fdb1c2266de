/*
 * Builds a vertical list of recommended specials each time the view attaches. It loads them from
 * the SpecialModuleImpl singleton, drops a null list and null entries, and wraps each entry in an
 * ItemSpecialVModel. On the main thread it then replaces the adapter contents, with a header
 * placed first. The loading callback runs in doFinally, so it fires after both success and error.
 * The subscription is bound to this model's lifecycle and added to compositeDisposable.
 */
package com.belbenor.app.viewmodel.item.special

import android.content.Context
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.belbenor.app.R
import com.belbenor.app.module.impl.SpecialModuleImpl
import com.belbenor.app.viewmodel.base.BaseRecyclerVModel
import com.belbenor.app.viewmodel.item.common.ItemSpecialVModel
import com.belbenor.app.viewmodel.item.home.ItemRecommendHeaderVModel

import framework.core.common.interfaces.callback.Action2
import core.databinding.BaseViewModel
import core.databinding.lifecycle.LifecycleTransformers

import io.galvafen.library.ui.widget.layoutmanager.LinearLayoutManagerWrapper
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxFilters
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo

/**
 * 推荐更多专题列表
 */
class ItemRecommendSpecialListVModel(
    /**
     * 加载等待弹窗隐藏回调
     */
    private var hideLoadingCallback: Action2,
    context: Context
) : BaseRecyclerVModel<BaseViewModel<*>, ViewDataBinding>(context) {
    init {
        layoutManager(LinearLayoutManagerWrapper(context, RecyclerView.VERTICAL, false))
    }

    /**
     * 获取推荐列表数据
     */
    private fun getSpecialRecommend() {
        // filterNotNull runs twice: once on the whole list and once on each element after
        // flatMapIterable; toList then gathers the survivors, so an empty source still yields an
        // empty list.
        SpecialModuleImpl
            .getInstance()
            .loadRecommendedSpecials()
            .compose(RxFilters.filterNotNull())
            .flatMapIterable { it }
            .compose(RxFilters.filterNotNull())
            .map { ItemSpecialVModel(it) }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                // Clearing first makes a repeat attach replace the rows instead of appending
                // duplicates.
                adapter.clear()
                // The header is added only when there is at least one item, so zero results leave
                // the adapter fully empty rather than showing a lone header.
                it.takeIf { it.isNotEmpty() }?.let {
                    adapter.add(
                        ItemRecommendHeaderVModel(
                            R.drawable.ic_guess_like_you,
                            getDimensionPixelOffset(R.dimen.dp_30)
                        )
                    )
                }
                adapter.addAll(it)
                // One refresh after the header and all items are in, rather than one per add.
                adapter.notifyDataChanged()
            }
            .doFinally { hideLoadingCallback.call() }
            .compose(LifecycleTransformers.bindLifecycle<MutableList<ItemSpecialVModel>>(this))
            .subscribe(Functions.emptyConsumer<MutableList<ItemSpecialVModel>>(), RxActions.errorConsumer("--getSpecialRecommend--"))
            .addTo(compositeDisposable)

    }


    override fun onLoadMore() {

    }

    override fun onViewAttached(view: View?) {
        super.onViewAttached(view)
        // Runs after the base attach logic, and reloads on every attach.
        getSpecialRecommend()
    }

}
