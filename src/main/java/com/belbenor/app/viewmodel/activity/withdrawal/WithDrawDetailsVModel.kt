/*
 * Drives a pull-to-refresh, load-more list of withdrawal records. The initial attach, each refresh
 * and each load-more all call the same loader. The loader turns one fetched page into item view
 * models and either replaces or appends adapter content, depending on whether the page helper is
 * on its first page. The header is an underlined title bar whose back callback finishes the
 * activity. The page status layout uses a GIF loading view and a text empty view.
 */
package com.belbenor.app.viewmodel.activity.withdrawal

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.belbenor.app.R
import com.belbenor.app.base.viewmodel.BaseHFSRecyclerVModel
import com.belbenor.app.module.impl.CooperationModuleImpl
import com.belbenor.app.viewmodel.item.ItemUnderlineVModel
import com.belbenor.app.viewmodel.item.ItemWithDrawalDetailsVModel
import com.belbenor.app.viewmodel.loading.LoadingGifVModel
import framework.core.common.interfaces.callback.Callback
import app.ui.base.BaseView
import app.ui.base.BindingView
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import app.ui.binding.HfSwipeRecyclerBinding
import app.page.list.HeaderItem
import app.page.list.HeaderConfig
import app.page.list.RecyclerViewModel
import app.page.list.TextViewModel
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxFilters
import io.galvafen.rx.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class WithDrawDetailsVModel : BaseHFSRecyclerVModel<BaseView<HfSwipeRecyclerBinding>>() {
    override fun onViewAttached(attachedView: View?) {
        getWithdrawDetails()
    }

    override fun initHeader(headerContainer: ViewGroup?) {
        setEnableHeaderElevation(false)
        // Binds the titled underline bar into the header slot, wiring its left button to the
        // callback that finishes the activity.
        ViewModelBinder.bind(headerContainer, this, ItemUnderlineVModel(getString(R.string.str_withdrawal_details_title)).apply {
            leftCallBack = actionBack()
        })
    }

    override fun initPageStatus(pageStatusLayout: ViewGroup?) {
        super.initPageStatus(pageStatusLayout)
        setPageLoadingView(LoadingGifVModel())

        // Builds the text view used as the empty state when no withdrawal record is listed.
        setPageEmptyViewModel(TextViewModel.Builder().apply {
            width(-1)
            height(R.dimen.dp_58)
            setGravity(Gravity.START)
            setGravity(Gravity.CENTER)
            setTextSize(R.dimen.font_12)
            setText(getString(R.string.str_withdraw_no_record))
        }.build())
    }

    override fun initRecyclerViewModel(): RecyclerViewModel<BaseViewModel<BindingView<*>>, ViewDataBinding> {
        // Rows are stacked in a vertical linear list.
        return RecyclerViewModel.linerLayout(context, RecyclerView.VERTICAL)
    }

    /**
     * Load-more and refresh share one loader; the page helper's first-page flag decides whether
     * the results replace the list or extend it.
     */
    override fun onLoadMore() {
        super.onLoadMore()
        getWithdrawDetails()
    }

    override fun onRefresh() {
        super.onRefresh()
        getWithdrawDetails()
    }

    /**
     * 获取提现明细
     */
    private fun getWithdrawDetails() {
        // The page is flattened into single records, each record is wrapped as an item view model,
        // and toList gathers them back into one list. toList emits only once the source completes,
        // and it emits an empty list when nothing passed the filters. So an empty first page still
        // reaches doOnNext and clears the adapter.
        CooperationModuleImpl.getInstance()
                .loadWithdrawDetails(this)
                .subscribeOn(Schedulers.io())
                .compose(RxFilters.filterNotNull())
                .compose(RxTransformers.filterEmpty())
                .flatMapIterable { it }
                .compose(RxFilters.filterNotNull())
                .map {
                    ItemWithDrawalDetailsVModel(it)
                }
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // A first page replaces the rows, and later pages append, e.g. 20 shown rows
                    // plus a next page of 20 gives 40.
                    if (pageHelper.isFirstPage) {
                        adapter.clear()
                    }
                    adapter.addAll(it)
                    adapter.notifyDataChanged()
                    toggleEmptyView()
                }
                .doFinally {
                    // doFinally also runs on error or disposal, when doOnNext never fired, so the
                    // empty or content state is still updated.
                    toggleEmptyView()
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getWithdrawDetails--"))
                .addTo(compositeDisposable)
    }

    private fun initHeader(): BaseViewModel<*> = HeaderConfig.HeaderConfigBuilder()
            .also { it.setBackgroundColor(R.color.white) }
            .also { config ->
                HeaderItem.HeaderItemBuilder(view.context as Activity).let {
                    it.setIcon(R.drawable.ic_back_small)
                    it.setPaddingRes(R.dimen.dp_16)
                    config.setLeftItem(it)
                }
                HeaderItem().let {
                    it.setTitle(getString(R.string.str_withdrawal_details_title))
                    it.textSize(R.dimen.font_16)
                    it.setMaxLines(1)
                    it.setTextColor(R.color.black)
                    config.setTitleItem(it)
                }
            }
            .also { it.setElevationEnabled(false) }
            .build()

    /**
     * Used as the header's left callback; finishes the activity hosting this view model.
     */
    private fun actionBack(): Callback<View> = object : Callback<View> {
        override fun call(view: View) {
            this@WithDrawDetailsVModel.view.activity.finish()
        }
    }
}
