/*
 * Shows the user's collected specials and supports bulk removal, with the same load and delete
 * flow as the product page. It keeps the base class's list setup and adds only its own decoration.
 * The fetch drops a null response and any null entries before building item view models. After a
 * successful removal it always reloads from the first page, whatever is left in the list.
 */
package com.belbenor.app.viewmodel.page.mine.collect

import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.belbenor.app.R
import com.belbenor.app.entity.request.IdsParam
import com.belbenor.app.module.impl.AccountModuleImpl
import com.belbenor.app.module.impl.SpecialModuleImpl
import com.belbenor.app.view.widget.decoration.CollectSpecialDecoration
import com.belbenor.app.viewmodel.item.mine.collect.ItemCollectSpecialVModel
import com.belbenor.app.viewmodel.page.PageSpecialRecommendVModel
import com.belbenor.app.viewmodel.page.base.BaseCollectHFSRVModel

import app.ui.base.BindingView
import app.page.list.RecyclerViewModel
import app.ui.binding.HfSwipeRecyclerBinding
import ui.helper.ProgressDialogHelper
import core.databinding.BaseViewModel
import core.databinding.lifecycle.LifecycleTransformers
import framework.core.util.toast.ToastUtils

import io.galvafen.rx.RxActions
import io.galvafen.rx.RxTransformers
import io.galvafen.rx.RxFilters
import io.galvafen.rx.bus.RxBus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * 收藏特惠
 */
class PageCollectSpecialVModel : BaseCollectHFSRVModel<BindingView<HfSwipeRecyclerBinding>, ItemCollectSpecialVModel>() {

    override fun getCollectObservableBus(): Observable<String> {
        // Supplies the base class with the stream of String events tagged
        // "collect_special_change".
        return RxBus.getDefault().receiveEvent(String::class.java, "collect_special_change")
    }

    override fun initPageStatus(group: ViewGroup?) {
        super.initPageStatus(group)
        // When the list is empty, the empty-state area shows the special-recommendation page.
        setPageEmptyViewModel(PageSpecialRecommendVModel())
    }

    override fun lazyLoadData() {
        getSpecialCollect()
    }

    override fun onViewAttached(view: View?) {
    }

    override fun onLoadMore() {
        super.onLoadMore()
        getSpecialCollect()
    }

    override fun onRefresh() {
        super.onRefresh()
        getSpecialCollect()
    }

    override fun initRecyclerViewModel(): RecyclerViewModel<BaseViewModel<BindingView<*>>, ViewDataBinding> {
        // Unlike the product page, this keeps the base class's recycler setup and only adds the
        // specials decoration.
        val rvModel: RecyclerViewModel<BaseViewModel<BindingView<*>>, ViewDataBinding> = super.initRecyclerViewModel()
        rvModel.itemDecoration(CollectSpecialDecoration())
        return rvModel
    }

    /**
     * 收藏特惠
     */
    private fun getSpecialCollect() {
        // filterNotNull runs both before and after flattening, so a null list and null elements
        // are skipped. toList yields a Single, so the batch arrives in doOnSuccess. An empty
        // result still gives an empty list and still reaches toggleEmptyView.
        AccountModuleImpl
            .getInstance()
            .loadSpecialList(this)
            .subscribeOn(Schedulers.io())
            .compose(RxFilters.filterNotNull())
            .flatMapIterable {
                return@flatMapIterable it
            }
            .compose(RxFilters.filterNotNull())
            .map { item ->
                return@map ItemCollectSpecialVModel(isEdit(), item)
            }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                // On the first page the selection and the adapter are both cleared before the new
                // batch is added, so a refresh replaces the list instead of appending to it.
                if (pageHelper.isFirstPage) {
                    selectManager.clearSelection()
                    adapter.clear()
                }
                selectManager.addItems(it)
                adapter.addAll(it)
                adapter.notifyDataChanged()
            }
            .doFinally { toggleEmptyView() }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getSpecialCollect--"))
            .addTo(compositeDisposable)
    }

    /**
     * 批量取消特惠收藏
     *
     */
    override fun deleteSelectAction(selectItems: MutableList<ItemCollectSpecialVModel>) {
        cancelSpecialCollect(selectItems)
    }

    /**
     * 取消特惠收藏
     * @param selectItems MutableList<ItemCollectSpecialVModel>
     */
    private fun cancelSpecialCollect(selectItems: MutableList<ItemCollectSpecialVModel>) {
        // Same sequence as the product cancel: the result is delayed 200 ms, the dialog opens on
        // subscribe, the list is updated on the main thread, and the dialog closes on completion.
        SpecialModuleImpl
            .getInstance()
            .cancelFavorite(getSpecialParam(selectItems))
            .delay(200, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { ProgressDialogHelper.showLoading(context, R.string.loading) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                ToastUtils.show(R.string.str_delete_success)
                adapter.removeAll(selectItems)
                adapter.notifyDataChanged()
                removeSelectItems(selectItems)
                // The reload runs after every successful removal, not only when the list becomes
                // empty, so paging restarts from the first page.
                onRefresh()
            }
            .doOnComplete { ProgressDialogHelper.dismissDialog() }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--cancelSpecialCollect--"))
            .addTo(compositeDisposable)
    }

    /**
     * 获得特惠id
     * @param list MutableList<ItemCollectSpecialVModel>
     * @return IdsParam
     */
    private fun getSpecialParam(list: MutableList<ItemCollectSpecialVModel>): IdsParam {
        val paramList: MutableList<String> = mutableListOf()
        list.forEach {
            // Each id is taken from the item's specialEntity in selection order, and duplicates
            // are passed through as given.
            paramList.add(it.specialEntity.id)
        }
        return IdsParam(paramList)
    }

}
