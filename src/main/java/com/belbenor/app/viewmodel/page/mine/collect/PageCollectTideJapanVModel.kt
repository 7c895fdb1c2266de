/*
 * Loads the user's collected items into a two-column staggered list, reloads it from page one and
 * lets the user delete a selection. A refresh runs on construction-time subscription events, after
 * a delete succeeds, and whenever onRefresh, onLoadMore or lazyLoadData fire. Each load is mapped
 * into item view models on the IO scheduler and then applied to the adapter and selectManager on
 * the main thread. On the first page both are cleared first, so selection state and adapter rows
 * stay in step. A delete sends the selected ids, removes the rows and their selection locally,
 * then refreshes.
 */
package com.belbenor.app.viewmodel.page.mine.collect

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.belbenor.app.R
import com.belbenor.app.ui.adapter.InformationListAdapter
import com.belbenor.app.entity.request.IdsParam
import com.belbenor.app.helper.TideJapanHelper
import com.belbenor.app.module.impl.AccountModuleImpl
import com.belbenor.app.module.impl.InformationModuleImpl
import com.belbenor.app.view.widget.decoration.PageItemDecoration
import com.belbenor.app.viewmodel.item.mine.collect.ItemCollectTideJapanVModel
import com.belbenor.app.viewmodel.loading.LoadingJapanTideVModel
import com.belbenor.app.viewmodel.page.base.BaseCollectHFSRVModel
import com.belbenor.app.viewmodel.page.tide.japan.PageTideJapanRecommendVModel
import app.ui.base.BindingView
import app.ui.binding.HfSwipeRecyclerBinding
import ui.helper.ProgressDialogHelper
import app.page.list.RecyclerViewModel
import framework.core.util.toast.ToastUtils
import core.databinding.BaseViewModel
import core.databinding.lifecycle.LifecycleTransformers
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxFilters
import io.galvafen.rx.RxTransformers
import io.galvafen.rx.bus.RxBus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PageCollectTideJapanVModel : BaseCollectHFSRVModel<BindingView<HfSwipeRecyclerBinding>,
        ItemCollectTideJapanVModel>() {

    /**
     * Subscribing from init means the listener is in place for as long as this view model exists,
     * before any page load.
     */
    init {
        subDeleteInformation()
    }

    fun subDeleteInformation() {
        // The first lambda returns true unconditionally, and the second reloads the list through
        // onRefresh, which resets paging as the override below does.
        TideJapanHelper.getInstance().subscribeTopicEdit(this, {
            return@subscribeTopicEdit true
        }, {
            onRefresh()
        })
    }

    /**
     * Strings posted on the bus under this exact key are the only ones this stream delivers.
     */
    override fun getCollectObservableBus(): Observable<String> {
        return RxBus.getDefault().receiveEvent(String::class.java, "collect_tide_japan_change")
    }

    override fun initRecyclerViewModel(): RecyclerViewModel<BaseViewModel<BindingView<*>>, ViewDataBinding> {
        val viewModel: RecyclerViewModel<BaseViewModel<BindingView<*>>, ViewDataBinding> =
                RecyclerViewModel.staggeredGridLayout(context, 2, 1)
        viewModel.setRecyclerAdapter(InformationListAdapter(context, this))
        viewModel.itemDecoration(PageItemDecoration())
        viewModel.setViewHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        // Only left and right get dp_3 padding; top and bottom stay 0.
        viewModel.padding(getDimensionPixelOffset(R.dimen.dp_3), 0, getDimensionPixelOffset(R.dimen.dp_3), 0)
        return viewModel
    }

    override fun initPageStatus(container: ViewGroup?) {
        setPageLoadingView(LoadingJapanTideVModel())

        val emptyMsg = getString(R.string.str_no_collect_information)
        setPageEmptyViewModel(PageTideJapanRecommendVModel(emptyMsg))
    }

    override fun lazyLoadData() {
        getJapanTideCollect()
    }


    override fun onRefresh() {
        super.onRefresh()
        getJapanTideCollect()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        getJapanTideCollect()
    }


    override fun deleteSelectAction(selectItems: MutableList<ItemCollectTideJapanVModel>) {
        cancelJapanTideCollect(selectItems)
    }

    /**
     * Both callbacks run on the main thread because observeOn sits before them, while the network
     * call runs on IO.
     */
    private fun cancelJapanTideCollect(selectItems: MutableList<ItemCollectTideJapanVModel>) {

        InformationModuleImpl.getInstance().cancelCollection2(
                getJapanTideParam(selectItems))
                .delay(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // doOnSubscribe sits below subscribeOn, so it runs on the thread that calls
                    // subscribe, not on the IO thread.
                    ProgressDialogHelper.showLoading(context, R.string.loading)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Local removal comes before onRefresh, so the rows vanish at once even before
                    // the reload returns.
                    ToastUtils.show(R.string.str_delete_success)
                    //更新UI
                    adapter.removeAll(selectItems)
                    adapter.notifyDataChanged()
                    //重置选择项
                    removeSelectItems(selectItems)

                    // The reload fetches fresh data, so the list reflects the server after the
                    // delete.
                    onRefresh()
                }
                .doOnComplete {
                    // The dialog is dismissed on completion, after doOnNext has already updated
                    // the list.
                    ProgressDialogHelper.dismissDialog()
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(),
                        RxActions.errorConsumer("--cancelJapanTideCollect--"))?.addTo(compositeDisposable)
    }

    /**
     * Keeps the order of selectItems; for items with ids "a" and "b" it sends IdsParam(["a","b"]),
     * and an empty selection gives an empty id list.
     */
    private fun getJapanTideParam(
            selectItems: MutableList<ItemCollectTideJapanVModel>): IdsParam {
        val idList: MutableList<String> = mutableListOf()
        selectItems.forEach { item ->
            idList.add(item.informationEntity.id)
        }
        return IdsParam(idList)
    }


    private fun getJapanTideCollect() {
        AccountModuleImpl.getInstance().loadInformationList(this)
                .subscribeOn(Schedulers.io())
                .compose(RxTransformers.filterEmpty())
                .flatMapIterable { it }
                .compose(RxFilters.filterNotNull())
                .map { ItemCollectTideJapanVModel(isEdit(), it) }
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    if (pageHelper.isFirstPage()) {
                        selectManager.clearSelection()
                        adapter.clear()
                    }
                    selectManager.addItems(it)
                    adapter.addAll(it)
                    adapter.notifyDataChanged()
                }
                .doFinally {
                    // Runs after both success and error, so the empty view is re-evaluated
                    // whatever the outcome.
                    toggleEmptyView()
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(),
                        RxActions.errorConsumer("--getJapanTideCollect--"))?.addTo(compositeDisposable)
    }

    override fun onViewAttached(view: View?) {
    }

}
