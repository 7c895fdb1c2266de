/*
 * Shows related information entries as a two-column staggered card list under a white header with
 * a back icon, and loads them on attach, on refresh and on load-more from the observable that each
 * subclass supplies. getInformations fetches on the io scheduler, turns each non-null entity into
 * a card view model, and on the main thread replaces the adapter contents on the first page or
 * appends to them on later pages. Tapping a card calls jumpToDetails, and a "success" result from
 * the details screen reloads the list through onRefresh. All subscriptions are bound to the
 * lifecycle and added to compositeDisposable.
 */
package com.belbenor.app.viewmodel.activity.information

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.belbenor.app.R
import com.belbenor.app.ui.adapter.InformationListAdapter
import com.belbenor.app.base.viewmodel.BaseHFSRecyclerVModel
import com.belbenor.app.entity.response.InformationEntity
import com.belbenor.app.view.activity.information.InformationDetailsActivity
import com.belbenor.app.view.widget.decoration.PageItemDecoration
import com.belbenor.app.viewmodel.item.tide.japan.ItemTideJapanCardVModel
import com.belbenor.app.viewmodel.loading.LoadingJapanTideVModel

import app.ui.base.BaseView
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback
import app.page.list.HeaderConfig
import app.page.list.HeaderItem
import app.page.list.RecyclerViewModel
import app.ui.binding.HfSwipeRecyclerBinding
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers

import io.galvafen.rx.ActivityLauncher
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxFilters
import io.galvafen.rx.RxTransformers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

abstract class BaseRelevanceInformationVModel : BaseHFSRecyclerVModel<BaseView<HfSwipeRecyclerBinding>>() {

    override fun getBackgroundColor(): Int {
        return getColor(R.color.color_efefef)
    }

    override fun initHeader(group: ViewGroup?) {
        super.initHeader(group)
        // Binds the header built by generateHeader into the given group, with this view model as
        // its parent.
        ViewModelBinder.bind(group, this, generateHeader())
    }

    override fun initPageStatus(group: ViewGroup?) {
        setPageLoadingView(LoadingJapanTideVModel())
    }

    override fun initRecyclerViewModel(): RecyclerViewModel<BaseViewModel<BindingView<*>>, ViewDataBinding> {
        // Each card takes one of two vertical columns; the padding puts dp_3 on three sides and
        // zero on the last.
        return RecyclerViewModel.staggeredGridLayout<BaseViewModel<BindingView<*>>, ViewDataBinding>(context, 2, StaggeredGridLayoutManager.VERTICAL).also {
            it.setRecyclerAdapter(InformationListAdapter(context, this))
            it.setViewHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            it.itemDecoration(PageItemDecoration())
            it.padding(
                    getDimensionPixelOffset(R.dimen.dp_3),
                    getDimensionPixelOffset(R.dimen.dp_3),
                    getDimensionPixelOffset(R.dimen.dp_3),
                    0
            )
        }
    }

    abstract fun asInformationObservable(): Observable<List<InformationEntity>>

    private fun generateHeader(): BaseViewModel<*> {
        return HeaderConfig.HeaderConfigBuilder().apply {
            setBackgroundColor(R.color.white)
            // The view's context must be an Activity, or this cast throws.
            setLeftItem(HeaderItem.HeaderItemBuilder(view.context as Activity).apply {
                setIcon(R.drawable.ic_back)
                setPaddingRes(R.dimen.dp_16)
            })
            setElevationEnabled(true)
        }.build()
    }

    override fun onViewAttached(view: View?) {
        // The first load starts when the view attaches.
        getInformations()
    }

    override fun onRefresh() {
        // The super call runs before the fetch, whose doOnNext reads pageHelper.isFirstPage to
        // decide whether to clear.
        super.onRefresh()
        getInformations()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        getInformations()
    }

    private fun getInformations() {
        // An empty or filtered-out response still reaches doOnNext as an empty list, because
        // toList emits [] when no items arrive, so a first-page load with no results empties the
        // adapter.
        asInformationObservable()
                .subscribeOn(Schedulers.io())
                .compose(RxFilters.filterNotNull())
                .compose(RxTransformers.filterEmpty())
                .flatMapIterable { it }
                .compose(RxFilters.filterNotNull())
                .map {
                    // The card's callback sends its entity to jumpToDetails.
                    ItemTideJapanCardVModel(it, Callback { entity ->
                        jumpToDetails(entity)
                    })
                }
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { list ->
                    if (pageHelper.isFirstPage) {
                        // Only the first page starts from an empty adapter, so a refresh replaces
                        // old cards and a load-more appends to them.
                        adapter.clear()
                    }
                    adapter.addAll(list)
                    // The whole list is redrawn, not only the new range.
                    adapter.notifyDataSetChanged()
                }
                .doFinally { toggleEmptyView() }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getInformations--"))
                .addTo(compositeDisposable)
    }

    /**
     * Opens the details screen for entity.id and waits for its result; the binding to the
     * lifecycle drops the wait when this view model's lifecycle ends.
     */
    internal fun jumpToDetails(entity: InformationEntity) {
        // the details page returns "success" in its result when the list needs reloading
        ActivityLauncher.startForResult(view.context as Activity, InformationDetailsActivity.buildIntent(context, entity.id), 4396)
                .compose(LifecycleTransformers.bindLifecycle(this))
                .map { it.data.getStringExtra("data") }
                .compose(RxFilters.filterNotNull())
                .filter { it == "success" }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Reloads from the first page, so any change made on the details screen shows
                    // in the list.
                    onRefresh()
                }
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--jumpToDetails--"))
                .addTo(compositeDisposable)
    }

}
