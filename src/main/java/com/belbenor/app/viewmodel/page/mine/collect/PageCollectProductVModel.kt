/*
 * Shows the user's collected products in a three-column grid and lets them delete a selection in
 * bulk. The first load, refresh and load-more all run one fetch. The fetch turns each returned
 * product into an item view model and adds the batch to both the adapter and the selection
 * manager. On the first page it clears both of them first. Deleting sends the selected items'
 * product params to the cancel call, then removes those items from the adapter and the selection,
 * and reloads when the list ends up empty.
 */
package com.belbenor.app.viewmodel.page.mine.collect

import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager

import com.belbenor.app.R
import com.belbenor.app.entity.request.ProductParam
import com.belbenor.app.entity.request.ProductsParam
import com.belbenor.app.module.impl.ProductModuleImpl
import com.belbenor.app.view.widget.decoration.CollectProductDecoration
import com.belbenor.app.viewmodel.item.mine.collect.ItemCollectProductVModel
import com.belbenor.app.viewmodel.page.PageRecommendProductVModel
import com.belbenor.app.viewmodel.page.base.BaseCollectHFSRVModel

import app.ui.base.BindingView
import app.page.list.RecyclerViewModel
import app.ui.binding.HfSwipeRecyclerBinding
import ui.helper.ProgressDialogHelper
import core.databinding.BaseViewModel
import core.databinding.lifecycle.LifecycleTransformers
import framework.core.util.toast.ToastUtils

import io.galvafen.library.ui.widget.layoutmanager.GridLayoutManagerWrapper
import io.galvafen.rx.RxActions
import io.galvafen.rx.bus.RxBus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * 收藏的产品列表
 */
class PageCollectProductVModel : BaseCollectHFSRVModel<BindingView<HfSwipeRecyclerBinding>, ItemCollectProductVModel>() {

    override fun getCollectObservableBus(): Observable<String> {
        // Supplies the base class with the stream of String events tagged
        // "collect_product_change".
        return RxBus.getDefault().receiveEvent(String::class.java, "collect_product_change")
    }

    override fun lazyLoadData() {
        getCollectProduct()
    }

    override fun onViewAttached(view: View?) {}

    override fun onLoadMore() {
        super.onLoadMore()
        getCollectProduct()
    }

    /**
     * The base call runs before the fetch, and the fetch then reads pageHelper.isFirstPage to
     * decide whether to replace the list or append to it.
     */
    override fun onRefresh() {
        super.onRefresh()
        getCollectProduct()
    }

    override fun initPageStatus(group: ViewGroup?) {
        super.initPageStatus(group)
        // When the list is empty, the empty-state area shows the recommended-products page instead
        // of a blank view.
        setPageEmptyViewModel(PageRecommendProductVModel())
    }

    /**
     * 收藏产品
     */
    private fun getCollectProduct() {
        ProductModuleImpl
            .getInstance()
            .getCollectProducts(this)
            .subscribeOn(Schedulers.io())
            .flatMapIterable {
                // Each returned list is split into single products so that each gets its own item
                // view model; toList then gathers them back into one batch.
                return@flatMapIterable it
            }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .map { item ->
                ItemCollectProductVModel(isEdit(), item)
            }
            .toList()
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // On the first page the old items and selections are dropped, so a refresh
                // replaces the list while later pages append. Both the selection manager and the
                // adapter receive the same batch, so selection stays in step with what is shown.
                if (pageHelper.isFirstPage) {
                    adapter.clear()
                    selectManager.clearSelection()
                }
                selectManager.addItems(it)
                adapter.addAll(it)
                adapter.notifyDataChanged()
            }
            .doFinally { toggleEmptyView() }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getCollectProduct--"))
            .addTo(compositeDisposable)
    }

    override fun initRecyclerViewModel(): RecyclerViewModel<BaseViewModel<BindingView<*>>, ViewDataBinding> {
        val rvModel: RecyclerViewModel<BaseViewModel<BindingView<*>>, ViewDataBinding> = RecyclerViewModel(context)
        rvModel.padding(getDimensionPixelOffset(R.dimen.dp_6), 0, getDimensionPixelOffset(R.dimen.dp_6), 0)
        rvModel.setViewHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        // There are three columns. The lookup gives the loading row all 3 spans so it sits
        // full-width under the grid, and every other row type takes 1 span.
        rvModel.layoutManager(GridLayoutManagerWrapper(context, 3, GridLayoutManager.VERTICAL, false).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (adapter.getItemViewType(position)) {
                        R.layout.include_loading -> 3
                        else -> 1
                    }
                }
            }
        })
        rvModel.itemDecoration(CollectProductDecoration())
        return rvModel
    }

    /**
     * 批量删除
     */
    override fun deleteSelectAction(selectItems: MutableList<ItemCollectProductVModel>) {
        cancelProductCollect(selectItems)
    }

    /**
     * 取消产品收藏
     */
    private fun cancelProductCollect(selectItems: MutableList<ItemCollectProductVModel>) {
        // The cancel result is held back 200 ms. The loading dialog opens on subscribe. On success
        // the items are removed on the main thread, and the dialog closes on completion.
        ProductModuleImpl
            .getInstance()
            .cancelCollect(getProductNumberParam(selectItems))
            .delay(200, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                ProgressDialogHelper.showLoading(context, R.string.loading)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                ToastUtils.show(R.string.str_delete_success)
                adapter.removeAll(selectItems)
                adapter.notifyDataChanged()
                removeSelectItems(selectItems)
                // When the deletion leaves no items, onRefresh reloads from the first page, which
                // brings in any remaining collected products or shows the empty view.
                if (adapter.size() == 0) {//数据刷新
                    onRefresh()
                }
            }
            .doOnComplete { ProgressDialogHelper.dismissDialog() }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--cancelProductCollect--"))
            .addTo(compositeDisposable)
    }

    /**
     * 取得取消收藏的产品编号
     */
    private fun getProductNumberParam(list: MutableList<ItemCollectProductVModel>): ProductsParam {
        // Builds one ProductParam per selected item, in selection order; an empty selection yields
        // an empty ProductsParam.
        val paramList: MutableList<ProductParam> = mutableListOf()
        list.forEach {
            paramList.add(it.getProductParam())
        }
        return ProductsParam(paramList)
    }

}
