/*
 * Shows the recommended information list as a two-column staggered grid and reloads it from the
 * information module each time the view is attached. The loaded entities become card view models
 * behind a header item, and the adapter's contents are swapped on the main thread. Tapping a card
 * opens the details screen for a result. A "success" result reloads the list. Both subscriptions
 * are tied to this view model's lifecycle and its composite disposable, and the hide-loading
 * callback runs when a load ends, whether it succeeds or fails.
 */
package com.belbenor.app.viewmodel.item.information

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.belbenor.app.R
import com.belbenor.app.ui.adapter.InformationListAdapter
import com.belbenor.app.entity.response.InformationEntity
import com.belbenor.app.module.impl.InformationModuleImpl
import com.belbenor.app.view.activity.information.InformationDetailsActivity
import com.belbenor.app.viewmodel.base.BaseRecyclerVModel
import com.belbenor.app.viewmodel.item.home.ItemRecommendHeaderVModel
import com.belbenor.app.viewmodel.item.tide.japan.ItemTideJapanCardVModel

import framework.core.common.interfaces.callback.Action2
import framework.core.common.interfaces.callback.Callback
import core.databinding.BaseViewModel
import core.databinding.lifecycle.LifecycleTransformers

import io.galvafen.library.ui.widget.layoutmanager.StaggeredGridLayoutManagerWrapper
import io.galvafen.rx.RxActions
import io.galvafen.rx.ActivityLauncher
import io.galvafen.rx.RxFilters
import io.galvafen.rx.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * Description: 推荐 资讯 列表
 */
class ItemRecommendTideJapanListVModel(private var hideLoadingCallback: Action2, context: Context) : BaseRecyclerVModel<BaseViewModel<*>, ViewDataBinding>(context) {

    /**
     * Two spans laid out vertically, so cards fill two columns of differing heights.
     */
    private var staggeredManager = StaggeredGridLayoutManagerWrapper(2, StaggeredGridLayoutManager.VERTICAL)

    init {
        //交错式布局，需要设置列间距
        setRecyclerAdapter(InformationListAdapter(context, this))
        // Only the left and right edges get the dp_3 offset, and top and bottom stay zero.
        padding(getDimensionPixelOffset(R.dimen.dp_3), 0, getDimensionPixelOffset(R.dimen.dp_3), 0)
        layoutManager(staggeredManager)
    }

    override fun onLoadMore() {
    }

    override fun onViewAttached(view: View?) {
        super.onViewAttached(view)
        // Every attach starts a fresh request, so reattaching the view reloads the list.
        getRecommendInformation()
    }

    /**
     * 获取推荐资讯
     */
    private fun getRecommendInformation() {
        // If the list is null or empty, the first filters drop it and nothing reaches doOnNext, so
        // the adapter keeps its old items. toList gathers the cards built from the non-null
        // entities into one list, so the adapter is updated once per load.
        InformationModuleImpl.getInstance()
                .getRecommendInformation2()
                .subscribeOn(Schedulers.io())
                .compose(RxFilters.filterNotNull<List<InformationEntity>>())
                .compose(RxTransformers.filterEmpty<List<InformationEntity>>())
                .flatMapIterable { it }
                .compose(RxFilters.filterNotNull<InformationEntity>())
                .map { ItemTideJapanCardVModel(it, Callback<InformationEntity> { entity -> jumpToDetails(entity) }) }
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Clearing first makes a reload replace the items rather than append to them,
                    // and adding the header next keeps it at position 0 above the cards.
                    adapter.clear()
                    adapter.add(ItemRecommendHeaderVModel(R.drawable.ic_guess_like_you, getDimensionPixelOffset(R.dimen.dp_30)))
                    adapter.addAll(it)
                    adapter.notifyDataChanged()
                }
                .doOnTerminate { hideLoadingCallback.call() }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getRecommendInformation--"))
                .addTo(compositeDisposable)
    }

    /**
     * 跳转详情
     * */
    internal fun jumpToDetails(entity: InformationEntity) {
        // The reload only happens when the returned intent's "data" extra equals "success". A
        // missing extra is filtered out and leaves the list as it is.
        ActivityLauncher.startForResult(view.context as Activity, InformationDetailsActivity.buildIntent(context, entity.id), 4396)
                .compose(LifecycleTransformers.bindLifecycle(this))
                .map { it.data.getStringExtra("data") }
                .compose(RxFilters.filterNotNull<String>())
                .filter { it == "success" }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { getRecommendInformation() }
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--jumpToDetails--"))
                .addTo(compositeDisposable)
    }
}
