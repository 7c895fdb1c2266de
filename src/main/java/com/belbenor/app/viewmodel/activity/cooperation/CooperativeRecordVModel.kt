/*
 * Lists cooperation codes fetched from CooperationModuleImpl and lets the user filter them locally
 * through a search header. A fetch runs on attach, on pull-to-refresh and on load-more, and each
 * one replaces both the adapter rows and cooperativeRecordList, the unfiltered copy. A search
 * reads that copy and keeps entries whose realName or code contains the keyword. It then shows
 * either those matches or a single hint row built from the shared hint field. Clearing the search
 * only removes the hint row.
 */
package com.belbenor.app.viewmodel.activity.cooperation

import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.belbenor.app.R
import com.belbenor.app.base.viewmodel.BaseHFSRecyclerVModel
import com.belbenor.app.entity.response.CooperationEntity
import com.belbenor.app.module.impl.CooperationModuleImpl
import com.belbenor.app.viewmodel.item.ItemCooperativeRecordVModel
import com.belbenor.app.viewmodel.item.ItemHotSaleHintVModel
import com.belbenor.app.viewmodel.item.search.ItemSearchHeaderVModel
import com.belbenor.app.viewmodel.loading.LoadingGifVModel

import app.ui.base.BaseView
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback
import app.page.list.RecyclerViewModel
import app.page.list.TextViewModel
import app.ui.binding.HfSwipeRecyclerBinding
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers

import io.galvafen.rx.RxActions
import io.galvafen.rx.RxFilters
import io.galvafen.rx.RxTransformers
import io.galvafen.utils.util.CollectionUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * <pre>
 *     desc   : 协作记录
 * </pre>
 */
class CooperativeRecordVModel : BaseHFSRecyclerVModel<BaseView<HfSwipeRecyclerBinding>>() {

    /**
     * 提示文案
     */
    private val hint = ObservableField<String>()

    /**
     * 检索关键词
     */
    private val keyWord = ObservableField<String>(getString(R.string.str_dialog_null))

    /**
     * 热销商品提示模型
     */
    private var hintVModel: ItemHotSaleHintVModel = ItemHotSaleHintVModel(hint)

    /**
     * 协作码列表
     */
    private var cooperativeRecordList = ArrayList<CooperationEntity>()

    override fun onViewAttached(view: View?) {
        getCooperationCodes()
    }

    override fun initRecyclerViewModel(): RecyclerViewModel<BaseViewModel<BindingView<*>>, ViewDataBinding> {
        return RecyclerViewModel.linerLayout<BaseViewModel<BindingView<*>>, ViewDataBinding>(context, RecyclerView.VERTICAL).apply {
            itemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }

    override fun initPageStatus(statusView: ViewGroup?) {
        val emptyMsg = TextViewModel.Builder().apply {
            width(-1)
            height(R.dimen.dp_58)
            setGravity(Gravity.START)
            setGravity(Gravity.CENTER)
            setTextSize(R.dimen.font_12)
            setText(getString(R.string.str_cooperative_no_record))
        }.build()
        // Registers the empty-page message and a GIF loading view for the page status area.
        setPageEmptyViewModel(emptyMsg)
        setPageLoadingView(LoadingGifVModel())
    }

    override fun initHeader(headerView: ViewGroup?) {
        super.initHeader(headerView)
        val model = ItemSearchHeaderVModel().apply {
            showBack.set(true)
            showCancel.set(false)
            // The search header reports submitted text and clear taps back to this view model
            // through these two callbacks.
            searchCallback = searchCallBack()
            clearCallback = clearCallBack()
            hint.set(getString(R.string.str_invite_search))
        }
        ViewModelBinder.bind(headerView, this@CooperativeRecordVModel, model)
    }

    /**
     * 获取协作码列表
     */
    private fun getCooperationCodes() {
        CooperationModuleImpl.getInstance().searchCooperationCodes()
            .subscribeOn(Schedulers.io())
            .compose(RxFilters.filterNotNull())
            .map {
                // The unfiltered result is cached here before any filtering, on the IO thread, so
                // later searches work on the latest fetch without a new request.
                cooperativeRecordList.clear()
                cooperativeRecordList.addAll(it.result)
                it.result
            }
            .compose(RxTransformers.filterEmpty())
            .flatMapIterable { list -> list }
            .compose(RxFilters.filterNotNull())
            .map { ItemCooperativeRecordVModel(it) }
            .toList()
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Clearing before adding means refresh and load-more both replace the list rather
                // than append to it.
                adapter.run {
                    clear()
                    addAll(it)
                    notifyDataChanged()
                }
                toggleEmptyView()
            }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getCooperationCodes--"))
            .addTo(compositeDisposable)
    }

    /**
     * 筛选数据
     */
    private fun screeningData(keyword: String, cooperativeRecordList: List<CooperationEntity>) {
        Observable.fromIterable(cooperativeRecordList)
            .subscribeOn(Schedulers.io())
            .filter { it.realName.contains(keyword) or it.code.contains(keyword) }
            .map { ItemCooperativeRecordVModel(it) }
            .toList()
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                setScreeningData(it, keyword)
            }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--screeningData--"))
            .addTo(compositeDisposable)
    }

    /**
     * 筛选结果
     */
    private fun setScreeningData(it: List<ItemCooperativeRecordVModel>, keyword: String) {
        // When nothing matches, only the hint row is shown; its text comes from the hint field it
        // was built with, formatted with the keyword.
        if (CollectionUtils.isEmpty(it)) {
            adapter.clear()
            hint.set(String.format(getString(R.string.str_cooperation_no_code_keyword), keyword))
            adapter.add(hintVModel)
        } else {
            adapter.clear()
            adapter.addAll(it)
        }
        adapter.notifyDataChanged()
        toggleEmptyView()
    }

    //查找回调
    private fun searchCallBack(): Callback<String> = Callback {
        // The keyword is stored, and filtering runs over the cached list, not over a fresh
        // request.
        keyWord.set(it)
        screeningData(it, cooperativeRecordList)
    }

    //清除回调
    private fun clearCallBack(): Callback<View> = Callback<View> {
        adapter.run {
            // Only the hint row is removed; any filtered rows already shown stay until the next
            // fetch or search.
            remove(hintVModel)
            notifyDataSetChanged()
        }
        toggleEmptyView()
    }

    override fun onRefresh() {
        super.onRefresh()
        getCooperationCodes()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        // Load-more calls the same full fetch, so no paging happens here and the result replaces
        // the rows.
        getCooperationCodes()
    }

}
