/*
 * Shows order news as a paged list where each entry is preceded by a date header the first time
 * its createdAt value appears and followed by an 11dp divider. dateMap remembers which createdAt
 * values already have a header across loaded pages. It is cleared together with the adapter only
 * when the first page is requested. Every load path calls getOrderNews. A successful first-page
 * load also calls refreshCallback.
 */
package com.belbenor.app.viewmodel.page.news

import android.view.View
import android.view.ViewGroup
import com.belbenor.app.R
import com.belbenor.app.base.viewmodel.BaseHFSRecyclerVModel
import com.belbenor.app.entity.response.news.OrderNewsEntity
import com.belbenor.app.helper.lazy.LazyLoadHelper2
import com.belbenor.app.helper.lazy.LazyHelperProvider
import com.belbenor.app.helper.lazy.LazyLoadHelper
import com.belbenor.app.module.impl.NewsModuleImpl
import com.belbenor.app.viewmodel.item.common.ItemVerticalDividerVModel
import com.belbenor.app.viewmodel.item.mine.news.ItemNewsDateVModel
import com.belbenor.app.viewmodel.item.mine.news.ItemNewsOrderVModel
import com.belbenor.app.viewmodel.page.empty.PageEmptyCommonVModel
import app.ui.base.BindingView
import app.ui.binding.HfSwipeRecyclerBinding
import framework.core.common.interfaces.callback.Action2
import core.databinding.BaseViewModel
import core.databinding.lifecycle.LifecycleTransformers
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxFilters
import io.galvafen.rx.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo

/**
 *预订资讯&新闻
 */
class PageOrderNewsVModel(var refreshCallback: Action2) : BaseHFSRecyclerVModel<BindingView<HfSwipeRecyclerBinding>>(), LazyHelperProvider, LazyLoadHelper {

    /**
     * Insertion order is kept; keys are exact createdAt values, so two timestamps differing at all
     * get separate headers.
     */
    private var dateMap: LinkedHashMap<Long, ItemNewsDateVModel> = LinkedHashMap<Long, ItemNewsDateVModel>()

    /**
     * Created on first access with this page as owner.
     */
    override val lazyHelper: LazyLoadHelper2 by lazy { LazyLoadHelper2(this) }

    override fun getBackgroundColor(): Int {
        return getColor(R.color.color_efefef)
    }


    override fun initPageStatus(container: ViewGroup?) {
        super.initPageStatus(container)
        setPageEmptyViewModel(PageEmptyCommonVModel(R.drawable.ic_empty_news, R.string.str_news_empty))
    }

    /**
     * Runs for each response, even an empty one, so a first-page reload with no data still wipes
     * old rows and headers.
     */
    private fun clearList() {
        if (pageHelper.isFirstPage) {
            dateMap.clear()
            adapter.clear()
        }
    }

    private fun getOrderNews() {
        NewsModuleImpl.getInstance().getOrderNewsList(this)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { clearList() }
                .compose(RxTransformers.filterEmpty())
                .flatMapIterable { t ->
                    t
                }
                .compose(RxFilters.filterNotNull())
                .filter { it.updatedAt != null }
                .doOnNext{
                    addItemViewModel(it)
                }
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    if (pageHelper.isFirstPage) {
                        // Only first-page loads notify the caller; loading more pages does not.
                        refreshCallback.call()
                    }
                    // Rows are added one by one above without notifying; this single call
                    // refreshes the view after the whole batch.
                    adapter.notifyDataChanged()
                }.doFinally {
                    toggleEmptyView()
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getOrderNews--"))?.addTo(compositeDisposable)
    }

    /**
     * For createdAt values 100, 100, 200 the adapter receives header100, order, divider, order,
     * divider, header200, order, divider.
     */
    private fun addItemViewModel(it: OrderNewsEntity) {
        // A createdAt already seen on an earlier page adds no new header, so the order is appended
        // under the last group instead.
        if (dateMap[it.createdAt] == null) {
            val itemNewsDateVModel = ItemNewsDateVModel(it.createdAt!!)
            dateMap[it.createdAt!!] = itemNewsDateVModel
            adapter.add(itemNewsDateVModel)
        }
        adapter.add(ItemNewsOrderVModel(it))
        adapter.add(this.dividerDp11VModel)
    }

    /**
     * The getter builds a new divider on every access, so each row gets its own instance.
     */
    private val dividerDp11VModel: BaseViewModel<*>
        get() = ItemVerticalDividerVModel(getDimensionPixelOffset(R.dimen.dp_11))

    override fun onRefresh() {
        super.onRefresh()
        getOrderNews()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        getOrderNews()
    }


    override fun onViewAttached(view: View?) {
    }
    override fun lazyLoadData() {
        getOrderNews()
    }
}
