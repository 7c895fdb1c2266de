/*
 * Builds the system-message list page. News entities are fetched off the main thread, and each one
 * becomes a content row followed by a divider. A date header row goes before the first entry of
 * every distinct updatedAt value. Refresh, load-more and the lazy first load all go through
 * getSystemNews. It clears the adapter and the header map only when the page helper reports the
 * first page, so later pages append below earlier ones. dateMap persists across pages, so a
 * timestamp that already has a header from an earlier page does not get a second one.
 */
package com.belbenor.app.viewmodel.page.news

import android.view.View
import android.view.ViewGroup

import com.belbenor.app.R
import com.belbenor.app.base.viewmodel.BaseHFSRecyclerVModel
import com.belbenor.app.entity.response.news.SystemNewsEntity
import com.belbenor.app.helper.lazy.LazyHelperProvider
import com.belbenor.app.helper.lazy.LazyLoadHelper
import com.belbenor.app.helper.lazy.LazyLoadHelper2
import com.belbenor.app.module.impl.NewsModuleImpl
import com.belbenor.app.viewmodel.item.common.ItemVerticalDividerVModel
import com.belbenor.app.viewmodel.item.mine.news.ItemNewsContentVModel
import com.belbenor.app.viewmodel.item.mine.news.ItemNewsDateVModel
import com.belbenor.app.viewmodel.page.empty.PageEmptyCommonVModel

import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Action2

import app.ui.binding.HfSwipeRecyclerBinding

import io.galvafen.rx.RxFilters
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import core.databinding.BaseViewModel
import core.databinding.lifecycle.LifecycleTransformers

/**
 *
 * @description 消息列表
 *
 */
class PageSystemNewsVModel(var refreshCallback: Action2) : BaseHFSRecyclerVModel<BindingView<HfSwipeRecyclerBinding>>(), LazyHelperProvider, LazyLoadHelper {
    /**
     * Keyed by the exact updatedAt value, not by calendar day. For example, two entries at 1000
     * and one at 2000 give header(1000), content, divider, content, divider, header(2000),
     * content, divider.
     */
    private val dateMap = LinkedHashMap<Long, ItemNewsDateVModel>()


    override val lazyHelper: LazyLoadHelper2 by lazy { LazyLoadHelper2(this) }

    override fun onViewAttached(view: View?) {
    }

    /**
     * doOnNext runs clearList before any filtering, so a first-page response with nothing usable
     * still empties the list. The not-null and updatedAt filters ensure the !! in addItemVModel
     * cannot throw. doFinally calls toggleEmptyView on both success and error.
     */
    private fun getSystemNews() {
        NewsModuleImpl.getInstance()
                .getSystemNewsList(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { clearList() }
                .compose(RxTransformers.filterEmpty())
                .flatMapIterable { newsList ->
                    newsList
                }
                .compose(RxFilters.filterNotNull())
                .filter { it.updatedAt != null }
                .map(this::addItemVModel)
                .toList()
                .doOnSuccess {
                    // The callback fires only for first-page results, not for appended pages.
                    if (pageHelper.isFirstPage) {
                        refreshCallback.call()
                    }
                    adapter.notifyDataChanged()
                }
                .doFinally {
                    // 请求完成给出提示界面
                    toggleEmptyView()
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getSystemNews--"))
                .addTo(compositeDisposable)
    }

    private fun clearList() {
        if (pageHelper.isFirstPage) {
            dateMap.clear()
            adapter.clear()
        }
    }

    private fun addItemVModel(newsEntity: SystemNewsEntity) {
        val updateTime = newsEntity.updatedAt!!
        if (null == dateMap[updateTime]) {
            ItemNewsDateVModel(updateTime).apply {
                dateMap[updateTime] = this
                adapter.add(this)
            }
        }
        adapter.add(ItemNewsContentVModel(newsEntity))
        adapter.add(dividerDp11VModel)
    }


    override fun onLoadMore() {
        super.onLoadMore()
        getSystemNews()
    }

    override fun onRefresh() {
        super.onRefresh()
        getSystemNews()
    }


    override fun getBackgroundColor() = getColor(R.color.color_efefef)
    /**
     * This is a getter, not a stored field, so each access builds a new divider and every row gets
     * its own instance.
     */
    private val dividerDp11VModel: BaseViewModel<*>
        get() = ItemVerticalDividerVModel(getDimensionPixelOffset(R.dimen.dp_11))

    override fun initPageStatus(viewGroup: ViewGroup?) {
        super.initPageStatus(viewGroup)
        val pageEmptyCommonVModel = PageEmptyCommonVModel(R.drawable.ic_empty_news, R.string.str_news_empty)
        setPageEmptyViewModel(pageEmptyCommonVModel)
    }

    override fun lazyLoadData() {
        getSystemNews()
    }

}
