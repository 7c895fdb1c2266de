/*
 * Shows one lazily loaded page of recommended users for the given type, with a header row that
 * counts users across all loaded pages. The first load, pull to refresh and load more all call
 * getRecommendUser, which fetches through CooperationModuleImpl on the io scheduler. On the main
 * thread, each page is appended to the adapter below the header. The adapter and amount are reset
 * whenever the pager is on its first page. Subscriptions are bound to the lifecycle and collected
 * in compositeDisposable.
 */
package com.belbenor.app.viewmodel.activity.cooperation

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.belbenor.app.R
import com.belbenor.app.base.viewmodel.BaseHFSRecyclerVModel
import com.belbenor.app.helper.lazy.LazyHelperProvider
import com.belbenor.app.helper.lazy.LazyLoadHelper
import com.belbenor.app.helper.lazy.LazyLoadHelper2
import com.belbenor.app.module.impl.CooperationModuleImpl
import com.belbenor.app.viewmodel.item.ItemRecommendVModel
import com.belbenor.app.viewmodel.loading.LoadingGifVModel
import app.ui.base.BindingView
import core.databinding.BaseViewModel
import core.databinding.lifecycle.LifecycleTransformers
import app.ui.binding.HfSwipeRecyclerBinding
import app.page.list.RecyclerViewModel
import app.page.list.TextViewModel
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxFilters
import io.galvafen.rx.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class RecommendInnerPagerVModel(var type: String, var title: String) :
        BaseHFSRecyclerVModel<BindingView<HfSwipeRecyclerBinding>>(),
        LazyLoadHelper,
        LazyHelperProvider{

    /**
     * Built on first access, with this page passed in as the owner.
     */
    override val lazyHelper: LazyLoadHelper2 by lazy { LazyLoadHelper2(this) }

    /**
     * Scratch buffer that holds only the item view models of the latest response; it is cleared
     * before each page is copied in.
     */
    private  val itemViewModelList: MutableList<BaseViewModel<*>> = ArrayList()

    /**
     * Running total shown in the header, summed across loaded pages and reset to 0 on the first
     * page.
     */
    private var amount = 0

    override fun onViewAttached(view: View?) {
    }

    override fun initPageStatus(rootView: ViewGroup?) {
        // The GIF loading view is shown while the page status is loading.
        setPageLoadingView(LoadingGifVModel())
    }

    override fun initRecyclerViewModel(): RecyclerViewModel<BaseViewModel<BindingView<*>>, ViewDataBinding> {
        return RecyclerViewModel.linerLayout(context, RecyclerView.VERTICAL)
    }

    /**
     * Builds a full-width header row (width -1) from theme colours and dimension resources; a new
     * instance replaces the old one on every page.
     */
    private fun getHeader(headerTitle: String): BaseViewModel<*> {
        val textViewModel = TextViewModel
                .Builder()
                .setText(headerTitle)
                .setTextColorRes(R.color.color_eeeeee)
                .width(-1)
                .setPaddingStart(R.dimen.dp_6)
                .setPaddingRight(R.dimen.dp_6)
                .setGravity(Gravity.START)
                .height(R.dimen.dp_12)
                .setBackgroundRes(R.color.color_9b9b9b)
                .build()
        return textViewModel
    }

    override fun lazyLoadData() {
        getRecommendUser(type)
    }

    override fun onRefresh() {
        super.onRefresh()
        getRecommendUser(type)
    }

    override fun onLoadMore() {
        super.onLoadMore()
        getRecommendUser(type)
    }

    /**
     * Each user becomes a single-entry map from inviteeCount to its item view model. Because of
     * toList, doOnNext runs once per page with the whole page rather than once per user.
     */
    private fun getRecommendUser(type: String) {
        CooperationModuleImpl.getInstance().loadRecommendUsers(this, type)
                .subscribeOn(Schedulers.io())
                .compose(RxFilters.filterNotNull())
                .compose(RxTransformers.filterEmpty())
                .flatMapIterable { it }
                .compose(RxFilters.filterNotNull())
                .map { mapOf(it.inviteeCount to ItemRecommendVModel(it)) }
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // On a refresh the old rows and the old total are dropped, so counts do not
                    // pile up across refreshes.
                    if (pageHelper.isFirstPage) {
                        adapter.clear()
                        amount = 0
                    }
                    itemViewModelList.clear()
                    for (item in it) {
                        // Each user adds itself plus its invitees. For example, users with
                        // inviteeCount 2 and 0 add 3 + 1 = 4.
                        amount += (1 + item.keys.first())
                        itemViewModelList.add(item.values.first())
                    }
                    // The one header row at the top is replaced with the amount of all pages
                    // loaded so far.
                    if (!pageHelper.isFirstPage) adapter.remove(adapter.get(0))
                    // The header is inserted at index 0 before the items are appended, so it
                    // always stays above them.
                    adapter.add(0, getHeader(String.format(getString(R.string.str_recommend_amount), title, amount.toString())))
                    adapter.addAll(itemViewModelList)
                    adapter.notifyDataSetChanged()
                    toggleEmptyView()
                }
                .doFinally {
                    // Also runs when the stream ends with an error or without emitting, where
                    // doOnNext never ran.
                    toggleEmptyView()
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getRecommendUser--"))
                .addTo(compositeDisposable)
    }
}
