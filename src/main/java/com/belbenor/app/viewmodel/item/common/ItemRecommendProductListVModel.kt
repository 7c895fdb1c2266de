/*
 * Shows recommended products as a three-column grid that grows page by page. Attaching the view
 * and every load-more call run the same request chain. That chain reads the page number from
 * pageHelper, wraps each result in an item model off the main thread, and updates the adapter on
 * the main thread. The first page replaces the list and puts a "guess you like" header above the
 * products.
 */
package com.belbenor.app.viewmodel.item.common

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.belbenor.app.R
import com.belbenor.app.module.impl.ProductModuleImpl
import com.belbenor.app.view.widget.decoration.RecommendProductDecoration
import com.belbenor.app.viewmodel.base.BaseRecyclerVModel
import com.belbenor.app.viewmodel.item.home.ItemRecommendHeaderVModel
import framework.core.common.interfaces.callback.Action2
import core.databinding.BaseViewModel
import core.databinding.lifecycle.LifecycleTransformers
import io.galvafen.library.ui.widget.layoutmanager.GridLayoutManagerWrapper
import io.galvafen.rx.RxActions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * 推荐商品列表ViewModel
 */
class ItemRecommendProductListVModel(private var hideLoadingCallback: Action2, context: Context) :
    BaseRecyclerVModel<BaseViewModel<*>, ViewDataBinding>(context) {
    /**
     * The same map is reused by every request, and each call overwrites both keys, so one instance
     * is returned every time.
     */
    private val queryMap = hashMapOf<String, String>()

    init {
        padding(getDimensionPixelOffset(R.dimen.dp_6), 0, getDimensionPixelOffset(R.dimen.dp_6), 0)
        layoutManager(GridLayoutManagerWrapper(context, 3, GridLayoutManager.VERTICAL, false).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Loading and header rows span all 3 columns, and every other item takes 1.
                    // For example, a first page of 7 products gives a full-width header, then rows
                    // of 3, 3 and 1.
                    return if (adapter.getItemViewType(position) == R.layout.include_loading ||
                        adapter.getItemViewType(position) == R.layout.item_recommend_header
                    ) {
                        3
                    } else {
                        1
                    }
                }

            }
        })
        itemDecoration(RecommendProductDecoration())
    }

    override fun onViewAttached(view: View?) {
        getProductList()
    }

    private fun getGuessLikeYouVModel(): BaseViewModel<*> {
        return ItemRecommendHeaderVModel(R.drawable.ic_guess_like_you, getDimensionPixelOffset(R.dimen.dp_30))
            .apply {
                marginBottom.set(getDimensionPixelOffset(R.dimen.dp_8))
            }
    }

    private fun getHttpQueryMap(): HashMap<String, String> {
        queryMap["is_recommend_product"] = true.toString()
        queryMap["page"] = pageHelper.currentPage().toString()
        return queryMap
    }

    private fun getProductList() {
        ProductModuleImpl.getInstance()
            .getProductList2(this, arrayOf(), getHttpQueryMap())
            .subscribeOn(Schedulers.io())
            .flatMapIterable { it }
            .map {
                ItemProductVModel(it).apply {
                    showPriceCross.set(false)
                }
            }
            .toList()
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Clearing only on the first page lets later pages append. The header is added
                // only when the first page has products, so an empty first result leaves the list
                // empty.
                if (pageHelper.isFirstPage()) {
                    adapter.clear()
                }
                if (pageHelper.isFirstPage()) {
                    if (it.isNotEmpty()) adapter.add(getGuessLikeYouVModel())
                }
                adapter.addAll(it)
                adapter.notifyDataChanged()
            }
            .doOnTerminate {
                // doOnTerminate runs on both success and error, so the loading indicator is hidden
                // either way.
                hideLoadingCallback.call()
            }
            .compose(LifecycleTransformers.bindLifecycle(this@ItemRecommendProductListVModel))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getProductList--"))
            .addTo(compositeDisposable)
    }

    override fun onLoadMore() {
        getProductList()
    }
}
