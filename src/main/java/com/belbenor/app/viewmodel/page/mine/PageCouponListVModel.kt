/*
 * Shows one tab of a coupon list in a swipe-refresh recycler page, loading coupons for the tab's
 * type. Refresh, load-more and the lazy first load all run the same request, which turns each
 * coupon into an item view model and adds the batch to the adapter on the main thread. On the
 * first page the adapter is cleared before adding, so a refresh replaces the list instead of
 * appending. After every request, whether it succeeds or fails, the empty view is toggled; its
 * text depends on the tab type.
 */
package com.belbenor.app.viewmodel.page.mine

import android.view.View
import android.view.ViewGroup

import com.belbenor.app.R
import com.belbenor.app.base.viewmodel.BaseHFSRecyclerVModel
import com.belbenor.app.helper.lazy.LazyHelperProvider
import com.belbenor.app.helper.lazy.LazyLoadHelper
import com.belbenor.app.helper.lazy.LazyLoadHelper2
import com.belbenor.app.module.impl.CouponModuleImpl
import com.belbenor.app.viewmodel.activity.mine.CouponVModel
import com.belbenor.app.viewmodel.item.mine.coupon.ItemCouponVModel
import com.belbenor.app.viewmodel.page.empty.PageEmptyCommonVModel

import app.ui.base.BindingView
import app.ui.binding.HfSwipeRecyclerBinding

import io.galvafen.rx.RxActions
import io.galvafen.rx.RxFilters
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import core.databinding.lifecycle.LifecycleTransformers
import com.belbenor.app.view.widget.decoration.HeaderTopDecoration

/**
 * The tab type is read on every request and when the empty page is built, so changing it affects
 * the next load.
 */
class PageCouponListVModel(var couponTabType: CouponVModel.CouponTabType) : BaseHFSRecyclerVModel<BindingView<HfSwipeRecyclerBinding>>(), LazyLoadHelper, LazyHelperProvider {

    /**
     * 懒加载助手类
     */
    override val lazyHelper: LazyLoadHelper2 by lazy { LazyLoadHelper2(this) }

    override fun onViewAttached(view: View?) {
        recyclerView.addItemDecoration(HeaderTopDecoration())
    }

    override fun getBackgroundColor(): Int = getColor(R.color.color_efefef)

    override fun onRefresh() {
        super.onRefresh()
        getCouponList()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        getCouponList()
    }

    private fun getCouponList() {
        // A null list and null entries are dropped before mapping, and toList gathers the whole
        // page so the adapter gets a single addAll. The subscription ends with the lifecycle
        // binding or when compositeDisposable is disposed.
        CouponModuleImpl.getInstance().loadCoupons(this, couponTabType.value)
                .subscribeOn(Schedulers.io())
                .compose(RxFilters.filterNotNull())
                .flatMapIterable { it -> it }
                .compose(RxFilters.filterNotNull())
                .map { t -> ItemCouponVModel(couponTabType, t) }
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { t ->
                    if (pageHelper.isFirstPage) adapter.clear()
                    adapter.addAll(t)
                    adapter.notifyDataChanged()
                }
                .doFinally { toggleEmptyView() }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getCouponList--"))
                .addTo(compositeDisposable)
    }

    override fun lazyLoadData() {
        getCouponList()
    }

    override fun initPageStatus(vg: ViewGroup?) {
        super.initPageStatus(vg)
        initEmpty()
    }

    private fun initEmpty() {
        // Any tab type other than the two named cases gets the past-due text.
        val id = when (couponTabType) {
            CouponVModel.CouponTabType.HAVE_BEEN_USED -> R.string.str_not_used_coupon
            CouponVModel.CouponTabType.UNUSED -> R.string.str_un_used_coupon
            else -> R.string.str_not_past_due_coupon
        }
        setPageEmptyViewModel(PageEmptyCommonVModel(R.drawable.ic_coupon_empty, id))
    }
}
