/*
 * Builds the search start screen: a fixed header with the search box and a thin divider, and a
 * list holding a history section and a hot-keyword section loaded from ProductModuleImpl. Keyword
 * tags and the search box share one callback. That callback posts the keyword on RxBus under
 * "rx_event_keyword" and opens ProductListActivity. Receiving that same event sets
 * isRefreshKeyword, so the next onResume fetches the keywords again. historyVModels keeps the
 * history rows added in the last refresh, so clearing history can remove just those rows without
 * reloading.
 */
package com.belbenor.app.viewmodel.activity.search

import android.view.View
import android.view.ViewGroup
import com.belbenor.app.R
import com.belbenor.app.entity.response.product.KeysEntity
import com.belbenor.app.module.impl.ProductModuleImpl
import com.belbenor.app.view.activity.search.ProductListActivity
import com.belbenor.app.view.dialog.ConfirmDialog
import com.belbenor.app.viewmodel.base.BaseHFRecyclerVModel
import com.belbenor.app.viewmodel.item.common.ItemVerticalDividerVModel
import com.belbenor.app.viewmodel.item.search.ItemSearchHeaderVModel
import com.belbenor.app.viewmodel.item.search.ItemSearchKeywordTitleVModel
import com.belbenor.app.viewmodel.item.search.ItemSearchKeywordVModel
import app.ui.binding.RelativeBaseBinding
import app.ui.base.BaseView
import framework.core.common.interfaces.callback.Callback
import core.databinding.lifecycle.LifecycleTransformers
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import ui.helper.ProgressDialogHelper
import io.galvafen.http.entity.HttpResult
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxTransformers
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.util.CollectionUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.startActivity
import io.galvafen.rx.RxFilters

/**
 * <pre>
 * desc: 搜索 viewModel
 * </pre>
 */
class SearchHomeVModel : BaseHFRecyclerVModel<BaseView<RelativeBaseBinding>>() {

    //header
    private lateinit var searchHeader: ItemSearchHeaderVModel

    //记录历史记录一组viewModel
    private var historyVModels: ArrayList<BaseViewModel<*>> = arrayListOf()

    /**
     * Set by the keyword bus event and cleared once a keyword fetch delivers data; onResume
     * reloads only while it is true.
     */
    private var isRefreshKeyword: Boolean = false

    /**
     * Subscribing in init means the bus event is caught even while this screen is hidden behind
     * the product list it opened.
     */
    init {
        observerKeywordBus()
    }

    /**
     * 接受搜索关键字刷新的消息
     */
    private fun observerKeywordBus() {
        // The event payload is ignored; it only marks the keyword list as stale.
        RxBus
                .getDefault()
                .receiveEvent(String::class.java, "rx_event_keyword")
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxFilters.filterNotNull())
                .doOnNext {
                    this.isRefreshKeyword = true
                }
                .compose(LifecycleTransformers.bindLifecycle<String>(this))
                .subscribe(Functions.emptyConsumer<String>(), RxActions.errorConsumer("--observerKeywordBus--"))
                .addTo(compositeDisposable)
    }

    /**
     * Refresh happens here rather than on each event, so several searches made while away cause
     * only one reload on return.
     */
    override fun onResume() {
        super.onResume()
        isRefresh()
    }

    /**
     *  刷新当前keywords
     *
     */
    private fun isRefresh() {
        if (isRefreshKeyword) {
            getKeyWords()
        }
    }

    /**
     * The search header is bound into the header ViewGroup, not the adapter, so refreshData's
     * clear() never removes it.
     */
    override fun initHeader(header: ViewGroup?) {
        super.initHeader(header)
        //header 无阴影
        setEnableHeaderElevation(false)
        //header view
        searchHeader = getSearchHeaderVModel()
        //搜索框
        ViewModelBinder.bind(header, this, searchHeader)
        //分隔符
        ViewModelBinder.bind(header, this, ItemVerticalDividerVModel(getDimensionPixelOffset(R.dimen.dp_1), R.color.color_e7e7e7))


    }

    /**
     * 获取 header 搜索框 viewModel
     */
    private fun getSearchHeaderVModel(): ItemSearchHeaderVModel {
        // The header uses the same searchCallBack as the keyword tags, so typing a query and
        // tapping a tag both follow the goSearchResult path.
        return ItemSearchHeaderVModel().apply {
            //显示取消
            showCancel.set(true)
            searchCallback = searchCallBack()
        }
    }

    /**
     * First load when the view attaches; later loads depend on the refresh flag in onResume.
     */
    override fun onViewAttached(view: View?) {
        //加载关键字
        getKeyWords()
    }

    /**
     * 获取搜索关键字
     */
    private fun getKeyWords() {
        // The 200 ms delay runs before the result reaches the main thread; a null response or null
        // result is filtered out, so refreshData is skipped.
        ProductModuleImpl
                .getInstance()
                .getKeys2()
                .delay(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .compose(RxFilters.filterNotNull())
                .map { it.result }
                .compose(RxFilters.filterNotNull())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // The flag is cleared only when data arrives, so a failed or empty fetch
                    // leaves it set and the next onResume retries.
                    isRefreshKeyword = false
                    refreshData(it)
                }
                .doFinally {
                    // toggleEmptyView runs when the request ends, after the last refreshData, also
                    // when it failed.
                    toggleEmptyView()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Functions.emptyConsumer<KeysEntity>(), RxActions.errorConsumer("--getKeyWords--"))
                .addTo(compositeDisposable)
    }

    /**
     * 刷新keyword
     * 需要区分历史那些与其他关键字
     */
    private fun refreshData(it: KeysEntity) {
        // The whole adapter is rebuilt: history rows first, then hot rows, each section omitted
        // when its list is empty.
        adapter.apply {
            clear()

            //历史
            historyVModels.clear()
            // A null histories list becomes empty, which makes getHistoryVModels return no rows.
            historyVModels.addAll(getHistoryVModels(it.histories ?: emptyList()))
            addAll(historyVModels)

            //热搜
            addAll(getHotVModels(it.hots ?: emptyList()))
        }.notifyDataChanged()
    }

    /**
     * 获取历史 viewModels
     */
    private fun getHistoryVModels(histories: List<String>): List<BaseViewModel<*>> {
        // Returning nothing for an empty list hides the title and divider too. For example, three
        // history keywords give three rows: title, tag group, 20 dp divider.
        if (CollectionUtils.isEmpty(histories)) {
            return arrayListOf()
        }
        return listOf(
                //标题
                getHistoryTitleVModel(),
                //关键字标签
                ItemSearchKeywordVModel(context, histories, searchCallBack()),
                //分隔
                ItemVerticalDividerVModel(getDimensionPixelOffset(R.dimen.dp_20))
        )
    }

    /**
     * 获取热搜 viewModels
     */
    private fun getHotVModels(hots: List<String>): List<BaseViewModel<*>> {
        // Same rule as history, but with no trailing divider, since this is the last section.
        if (CollectionUtils.isEmpty(hots)) {
            return arrayListOf()
        }
        return listOf(
                //标题
                ItemSearchKeywordTitleVModel(R.string.str_search_hot),
                //关键字标签
                ItemSearchKeywordVModel(context, hots, searchCallBack())
        )
    }

    /**
     * 获取历史标题 viewModel
     */
    private fun getHistoryTitleVModel(): BaseViewModel<*> {
        // Only the history title shows a delete action, and tapping it opens a confirmation rather
        // than deleting at once.
        return ItemSearchKeywordTitleVModel(R.string.str_search_history).apply {
            showDelete.set(true)
            deleteCallback = object : Callback<View> {
                override fun call(v: View?) {
                    showDeleteHistoryDialog()
                }
            }
        }
    }

    /**
     * 展示删除历史记录提示dialog
     */
    private fun showDeleteHistoryDialog() {
        // Only the second callback is given, and it starts the delete; the other is null.
        ConfirmDialog(
                this.context,
                getString(R.string.str_delete_history_key_hint),
                getString(R.string.str_cancel),
                getString(R.string.str_delete),
                null,
                object : Callback<View> {
                    override fun call(v: View?) {
                        deleteHistoryKeys()
                    }
                }
        ).show()
    }

    /**
     * 删除历史记录
     */
    private fun deleteHistoryKeys() {
        // The loading dialog opens on subscribe, before the 200 ms delay.
        ProductModuleImpl
                .getInstance()
                .clearHistory()
                .delay(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    ProgressDialogHelper.showLoading(context, R.string.loading)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Removes the stored history rows locally instead of fetching keywords again;
                    // hot rows stay in place.
                    adapter.removeAll(historyVModels)
                    adapter.notifyDataChanged()
                }
                .doOnComplete {
                    // The dialog is dismissed once the stream completes.
                    ProgressDialogHelper.dismissDialog()
                }
                .compose(LifecycleTransformers.bindLifecycle<HttpResult<Any>>(this))
                .subscribe(Functions.emptyConsumer<HttpResult<Any>>(), RxActions.errorConsumer("--deleteHistoryKeys--"))
                .addTo(compositeDisposable)
    }

    /**
     * The list is a single page, so load-more is turned off after each adapter update.
     */
    override fun onAdapterNotifyComplete() {
        adapter.disableLoadMore()
    }

    /**
     * 跳转搜索结果页
     */
    private fun goSearchResult(keyword: String) {
        // Sending the event first marks the keyword list as stale, which drives the reload in
        // onResume when the user returns.
        RxBus.getDefault().send(keyword, "rx_event_keyword")
        view.context.startActivity<ProductListActivity>("keyword" to keyword)
    }

    /**
     * 点击搜索回调
     */
    private fun searchCallBack(): Callback<String> {
        // Each call builds a new callback, but all of them lead to goSearchResult.
        return object : Callback<String> {
            override fun call(keyword: String) {
                goSearchResult(keyword)
            }
        }
    }
}
