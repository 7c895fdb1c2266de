/*
 * Loads an order's shipment tracking and shows it as a list: a header row, then one row per
 * tracking message, or a single placeholder row when there are none. `orderExpressQuery` fetches
 * the data on attach and on each pull-to-refresh. `onHandlerLogisticsInfo` clears and rebuilds the
 * adapter each time, so repeated loads replace rows instead of appending them. The page header and
 * a divider are bound into the header container, and a GIF view is used as the loading state.
 */
package com.belbenor.app.viewmodel.activity.order

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.belbenor.app.R
import com.belbenor.app.base.viewmodel.BaseHFSRecyclerVModel
import com.belbenor.app.entity.response.order.LogisticsMessageEntity
import com.belbenor.app.entity.response.order.OrderLogisticsEntity
import com.belbenor.app.module.impl.OrderModuleImpl
import com.belbenor.app.viewmodel.item.common.ItemVerticalDividerVModel
import com.belbenor.app.viewmodel.item.order.ItemOrderLogisticsHeaderVModel
import com.belbenor.app.viewmodel.item.order.ItemOrderLogisticsInfoVModel
import com.belbenor.app.viewmodel.loading.LoadingGifVModel

import app.ui.base.BaseView
import core.databinding.BaseViewModel
import app.page.list.HeaderItem
import app.page.list.HeaderConfig
import app.page.list.TextViewModel
import app.ui.binding.HfSwipeRecyclerBinding
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers

import io.galvafen.rx.RxActions
import io.galvafen.rx.RxTransformers
import io.galvafen.utils.util.CollectionUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.galvafen.rx.RxFilters

/**
 * <p >------------------</p>
 * <font color=#00ff00>Description:物流详情</font>
 *
 **/
class LogisticsDetailVModel(var orderNumber: String) : BaseHFSRecyclerVModel<BaseView<HfSwipeRecyclerBinding>>() {


    /**
     * Placeholder row shown under the header when the tracking has no messages yet.
     */
    private fun getEmptyViewModel(): BaseViewModel<*> {
        return TextViewModel.Builder()
            .width(ViewGroup.LayoutParams.MATCH_PARENT)
            .height(R.dimen.dp_58)
            .setGravity(Gravity.START)
            .setGravity(Gravity.CENTER)
            .setTextSize(R.dimen.font_12)
            .setText(getString(R.string.str_logistics_not_update))
            .build()
    }

    /**
     * Clearing first means a refresh replaces the previous rows; the header row is always first.
     */
    private fun onHandlerLogisticsInfo(entity: OrderLogisticsEntity) {
        adapter.clear()
        adapter.add(ItemOrderLogisticsHeaderVModel(entity))
        // The empty check matters because `onHandlerLogisticsMessage` calls `first()`, which
        // throws on an empty list.
        if (CollectionUtils.isNotEmpty(entity.messages)) {
            onHandlerLogisticsMessage(entity.messages)
        } else {
            adapter.add(getEmptyViewModel())
        }
        adapter.notifyDataChanged()
    }

    /**
     * Entries must be non-null because of `!!`.
     */
    private fun onHandlerLogisticsMessage(messages: List<LogisticsMessageEntity?>?) {
        val models = messages?.map { ItemOrderLogisticsInfoVModel(it!!) }.orEmpty()
        // The first message is highlighted with no top line and the last gets no bottom line; with
        // three messages the middle one keeps both lines, and with one message the same row gets
        // all three changes.
        models.first().apply {
            showTopLine.set(false)
            isHighlight.set(true)
        }
        models.last().apply {
            showBottomLine.set(false)
        }
        adapter.addAll(models)
    }

    /**
     * `toggleEmptyView` runs in `doFinally`, so the page state updates after both a success and an
     * error; a null response is filtered out and leaves the list as it was.
     */
    private fun orderExpressQuery() {
        OrderModuleImpl.getInstance()
            .orderExpressQuery2(orderNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxFilters.filterNotNull())
            .doOnNext { onHandlerLogisticsInfo(it) }
            .doFinally { toggleEmptyView() }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--orderExpressQuery--"))
            .addTo(compositeDisposable)
    }


    /**
     * Header elevation is turned off, and a 1dp divider is bound under the header instead.
     */
    override fun initHeader(header: ViewGroup?) {
        setEnableHeaderElevation(false)
        HeaderConfig.HeaderConfigBuilder().apply {
            setBackgroundColor(R.color.white)
            setLeftItem(HeaderItem.HeaderItemBuilder(view.activity as Activity).apply {
                setIcon(R.drawable.ic_back)
            })
            val title = getString(R.string.str_logistics_detail)
            setTitleItem(HeaderItem.HeaderItemTextBuilder(title).apply {
                setTextColor(R.color.color_252525)
                setMaxLines(1)
            })
            setElevationEnabled(false)
        }.build().also {
            ViewModelBinder.bind(header, this, it)
        }
        ItemVerticalDividerVModel(getDimensionPixelOffset(R.dimen.dp_1), R.color.color_e7e7e7).also {
            ViewModelBinder.bind(header, this, it)
        }
    }

    /**
     * Replaces the default loading view with a GIF after the base setup runs.
     */
    override fun initPageStatus(pageStatus: ViewGroup?) {
        super.initPageStatus(pageStatus)
        setPageLoadingView(LoadingGifVModel())
    }


    /**
     * Each refresh fetches again, and the handler rebuilds the whole list.
     */
    override fun onRefresh() {
        super.onRefresh()
        orderExpressQuery()
    }

    /**
     * First load of the tracking data.
     */
    override fun onViewAttached(view: View?) {
        orderExpressQuery()
    }


}
