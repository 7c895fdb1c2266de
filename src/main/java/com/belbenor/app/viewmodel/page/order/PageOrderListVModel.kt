/*
 * Shows one tab of the user's orders in a swipe-refresh list, turning each order loaded from
 * OrderModuleImpl into a header row, one row per SKU, a count/amount row and a bottom action row.
 * Loading runs from the lazy-load hook and from refresh and load-more, and pageHelper decides
 * whether a page replaces or extends the adapter. The constructor subscribes to five RxBus order
 * events, and each one, depending on tabType, reloads the page, removes the rows carrying that
 * order number, or is ignored. The shared OrderOperationHelper is registered when a view attaches
 * and unregistered in onDestroy. Its callbacks broadcast those same bus events, so this page and
 * the pages for the other tabs all react to an operation done here.
 */
package com.belbenor.app.viewmodel.page.order

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.belbenor.app.R
import com.belbenor.app.base.viewmodel.BaseHFSRecyclerVModel
import com.belbenor.app.entity.response.OrderEntity
import com.belbenor.app.entity.response.product.SkuEntity
import com.belbenor.app.enumerate.OrderGetStatus
import com.belbenor.app.enumerate.OrderStatus
import com.belbenor.app.helper.IdCardValidator
import com.belbenor.app.helper.lazy.LazyHelperProvider
import com.belbenor.app.helper.lazy.LazyLoadHelper
import com.belbenor.app.helper.lazy.LazyLoadHelper2
import com.belbenor.app.helper.order.EmptyOrderOperationCallback
import com.belbenor.app.helper.order.OrderNumberProvider
import com.belbenor.app.helper.order.OrderOperationHelper
import com.belbenor.app.helper.pay.IPay
import com.belbenor.app.module.impl.OrderModuleImpl
import com.belbenor.app.view.activity.order.OrderDetailActivity
import com.belbenor.app.view.activity.order.OrderPayStateActivity
import com.belbenor.app.viewmodel.activity.order.AllOrderVModel
import com.belbenor.app.viewmodel.item.order.ItemOrderBottomVModel
import com.belbenor.app.viewmodel.item.order.ItemOrderCountAmountVModel
import com.belbenor.app.viewmodel.item.order.ItemOrderNumberHeaderVModel
import com.belbenor.app.viewmodel.item.order.ItemOrderProductVModel
import app.page.list.TextViewModel
import app.ui.base.BindingView
import app.ui.binding.HfSwipeRecyclerBinding
import core.databinding.BaseViewModel
import core.databinding.lifecycle.LifecycleTransformers
import framework.core.common.interfaces.callback.Action2
import framework.core.common.interfaces.callback.Callback
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxFilters
import io.galvafen.rx.RxTransformers
import io.galvafen.rx.bus.RxBus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Description: 订单列表界面
 */
class PageOrderListVModel(private var tabType: AllOrderVModel.OderTabType) : BaseHFSRecyclerVModel<BindingView<HfSwipeRecyclerBinding>>(), LazyHelperProvider, LazyLoadHelper {
    /**
     * Built on first access from this page, which implements the LazyLoadHelper hooks it is
     * handed.
     */
    override val lazyHelper: LazyLoadHelper2 by lazy { LazyLoadHelper2(this) }
    /**
     * One helper is shared by every bottom row built in getOrderBottomVModel, so all order
     * operations on this page report to the callbacks registered in initOrderOperationHelper.
     */
    private var operationHandler = OrderOperationHelper()

    /**
     * The bus subscriptions start as soon as the page object exists, before any view is attached
     * or any data loaded, and are bound to the page lifecycle and compositeDisposable.
     */
    init {
        subOrderCommentEvent()
        subOrderDeleteEvent()
        subOrderDeliveryEvent()
        subOrderCancelEvent()
        subOrderPayEvent()
    }

    override fun initPageStatus(parent: ViewGroup?) {
        super.initPageStatus(parent)
        // Empty-state row for this page: white, padded, small text with the no-record string.
        setPageEmptyViewModel(TextViewModel.Builder()
                .backgroundColor(Color.WHITE)
                .setPaddingRes(R.dimen.dp_58)
                .setGravity(Gravity.START)
                .setGravity(Gravity.CENTER)
                .setTextSize(R.dimen.font_12)
                .setText(getString(R.string.str_order_no_record))
                .build())

    }

    override fun onViewAttached(view: View?) {
        // Registration waits for a view because the callbacks open activities with the page
        // context.
        initOrderOperationHelper()
    }


    /**
     * 刷新数据
     */
    override fun onRefresh() {
        // getOrderList decides between clearing and appending through pageHelper.isFirstPage(), so
        // the base call comes first to update the paging state.
        super.onRefresh()
        getOrderList()
    }

    /**
     * 加载更多
     */
    override fun onLoadMore() {
        // Same order as onRefresh: the base call advances the paging state before the next page is
        // fetched and appended.
        super.onLoadMore()
        getOrderList()
    }


    override fun lazyLoadData() {
        // First load of the tab when lazy loading triggers, using the current paging state.
        getOrderList()
    }

    override fun lazyLoadBefore() {
        super.lazyLoadBefore()
    }

    override fun lazyLoadAfter() {
        super.lazyLoadAfter()
    }


    override fun onDestroy() {
        // Pairs with the register in onViewAttached; the bus subscriptions are released through
        // compositeDisposable and the lifecycle binding rather than here.
        operationHandler.unRegister()
        super.onDestroy()
    }

    /**
     * 获取订单列表
     */
    private fun getOrderList() {
        // Each order is flattened out of the page, mapped to its rows and collected into one list,
        // so the adapter gets one addAll per page. Example: two orders, one with 3 SKUs and one
        // with 1, give 1+3+1+1 and 1+1+1+1 rows, one list of 10. If no order reaches collect,
        // collect still emits an empty list when the source completes, so a first page with no
        // orders clears the adapter.
        OrderModuleImpl.getInstance().loadMineOrders(this, getValueByTabType(tabType))
                .compose(RxFilters.filterNotNull())
                .compose(RxTransformers.filterEmpty())
                .flatMapIterable { it }
                .compose(RxFilters.filterNotNull())
                // The rows are built on the main thread: an unpaid order's bottom row starts its
                // countdown timer, which needs the main looper.
                .observeOn(AndroidSchedulers.mainThread())
                .map { createOrderModels(it) }
                .collect({ arrayListOf<BaseViewModel<*>>() }, { list, items -> list.addAll(items) })
                .toObservable()
                .doOnNext {
                    // A first page replaces the current rows; later pages are appended after them.
                    if (pageHelper.isFirstPage()) {
                        adapter.clear()
                    }
                    adapter.addAll(it)
                    adapter.notifyDataChanged()
                }
                .doFinally {
                    // Runs after success, error or disposal, so the empty view always matches the
                    // adapter after each attempt.
                    toggleEmptyView()
                }
                .compose(LifecycleTransformers.bindLifecycle<List<BaseViewModel<*>>>(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getOrderList--"))
                .addTo(compositeDisposable)
    }


    /**
     * build the header, product, amount and bottom items of one order
     */
    private fun createOrderModels(entity: OrderEntity): List<BaseViewModel<*>> {
        val list = mutableListOf<BaseViewModel<*>>()
        // A null status, skus, totalReceivedFee, evaluateStatus or remainPaymentTime throws inside
        // map, which becomes the stream's error, so none of that page's rows are added.
        val status = OrderStatus.toOrderStatus(entity.status!!)
        val number = entity.number
        list.add(getItemOrderNumberVModel(number, status.getOrderStateText()))

        // An order with an empty SKU list gets only its header, amount and bottom rows.
        if (entity.skus?.isNotEmpty()!!) {
            list.addAll(getOrderProductVModels(number, entity.skus ?: emptyList(), status))
        }
        val itemOrderCountAmountVModel = ItemOrderCountAmountVModel(number, entity.totalProductCount.toString(), entity.totalReceivedFee!!)
        list.add(itemOrderCountAmountVModel)

        // Only orders waiting for shipment get extra space under the amount row.
        if (status == OrderStatus.ORDER_WAIT_SHIPMENTS) {
            itemOrderCountAmountVModel.paddingBottom.set(getDimensionPixelOffset(R.dimen.dp_10))
        }

        // The remaining payment time is passed to the bottom row, which uses it for its countdown.
        list.add(getOrderBottomVModel(number, status, entity.evaluateStatus!!, entity.remainPaymentTime!!))
        return list
    }


    /**
     * get order number header
     */
    private fun getItemOrderNumberVModel(orderNumber: String, orderStateText: String): BaseViewModel<*> {
        val itemOrderNumberHeaderVModel = ItemOrderNumberHeaderVModel(orderNumber, orderStateText, false)
        // Tapping the header opens the order detail screen with the order number as the "number"
        // extra.
        itemOrderNumberHeaderVModel.clickCallback = (object : Callback<String> {
            override fun call(data: String?) {
                AnkoInternals.internalStartActivity(itemOrderNumberHeaderVModel.view.context, OrderDetailActivity::class.java, arrayOf("number" to orderNumber))
            }
        })
        return itemOrderNumberHeaderVModel
    }

    /**
     * get order product item
     */
    private fun getOrderProductVModel(orderNumber: String, entity: SkuEntity, status: OrderStatus): ItemOrderProductVModel {
        val itemOrderProductVModel = ItemOrderProductVModel(entity)
        // onDeleteOrderItems matches rows that implement OrderNumberProvider against an order
        // number, so each product row is given its order's number.
        itemOrderProductVModel.orderNumbers = orderNumber
        itemOrderProductVModel.orderStatus = status
        itemOrderProductVModel.productCallback = (object : Callback<ItemOrderProductVModel> {
            override fun call(data: ItemOrderProductVModel?) {
                // Opens the same detail screen as the header, but through the page's view context.
                AnkoInternals.internalStartActivity(view.context, OrderDetailActivity::class.java, arrayOf("number" to orderNumber))
            }
        })
        return itemOrderProductVModel
    }

    /**
     * get order products
     */
    private fun getOrderProductVModels(orderNumber: String, skus: List<SkuEntity?>, status: OrderStatus): List<BaseViewModel<*>> {
        val list = mutableListOf<BaseViewModel<*>>()
        skus.forEach {
            // A null entry in the SKU list throws here and fails the whole page load.
            list.add(getOrderProductVModel(orderNumber, it!!, status))
        }
        return list
    }


    /**
     * get order bottom operation item, refreshing the list when its countdown ends
     */
    private fun getOrderBottomVModel(number: String, status: OrderStatus, evaluateStatus: Int, remainPaymentTime: Long = 0): ItemOrderBottomVModel {
        // evaluateStatus is converted through IdCardValidator.getEvaluateStatus before the row
        // gets it; every row shares operationHandler.
        return ItemOrderBottomVModel(operationHandler, status, number, IdCardValidator.getEvaluateStatus(evaluateStatus), remainPaymentTime, false, false).apply {
            countDownEndCallback = (object : Action2 {
                override fun call() {
                    // When the payment countdown ends, the whole list reloads so the order's new
                    // state comes from the server.
                    onRefresh()
                }

            })
        }

    }

    /**
     * map tab type to order query status value
     */
    private fun getValueByTabType(type: AllOrderVModel.OderTabType): Int {
        // Example: the wait-pay tab queries with ORDER_GET_WAIT_PAY.value; any tab type not listed
        // is sent as 0.
        return when (type) {
            AllOrderVModel.OderTabType.TAB_ORDER_ALL -> OrderGetStatus.ORDER_GET_ALL.value
            AllOrderVModel.OderTabType.TAB_ORDER_WAIT_PAY -> OrderGetStatus.ORDER_GET_WAIT_PAY.value
            AllOrderVModel.OderTabType.TAB_ORDER_STAY_SHIPMENTS -> OrderGetStatus.ORDER_GET_WAIT_SHIPMENTS.value
            AllOrderVModel.OderTabType.TAB_ORDER_SHIPPED -> OrderGetStatus.ORDER_GET_SHIPPED.value
            AllOrderVModel.OderTabType.TAB_ORDER_WAIT_COMMENT -> OrderGetStatus.ORDER_GET_WAIT_COMMENT.value
            else -> 0
        }

    }


    /**
     * 订单操作回调：取消订单、删除订单、支付结果
     */
    private fun initOrderOperationHelper() {
        // Results are fanned out on RxBus rather than handled locally, so the subscriptions made
        // in init, here and on the pages for the other tabs, apply the same per-tab rules.
        operationHandler.register(this, object : EmptyOrderOperationCallback() {
            override fun orderCancelSuccess(orderNumber: String) {
                // A cancel sends both a general state-refresh event and the order_cancel event
                // this page listens to.
                RxBus.getDefault().send(orderNumber, "order_state_refresh_event")
                RxBus.getDefault().send(orderNumber, "order_cancel")
            }

            override fun orderDeleteSuccess(orderNumber: String) {
                RxBus.getDefault().send(orderNumber, "order_delete")
            }

            override fun orderPayFailure(orderNumber: String, payType: IPay.PayType) {
                // A failed payment only opens the pay result screen; no bus event is sent, so no
                // list changes.
                OrderPayStateActivity.start(context, orderNumber, payType)
            }

            override fun orderPaySuccess(orderNumber: String, payType: IPay.PayType) {
                // Payment success tells the lists before the result screen opens.
                RxBus.getDefault().send(orderNumber, "order_pay_success")
                RxBus.getDefault().send(orderNumber, "order_state_refresh_event")
                OrderPayStateActivity.start(context, orderNumber, payType)
            }
        })
    }

    /**
     * 移除列表中属于该订单号的所有条目
     */
    private fun onDeleteOrderItems(number: String) {
        adapter.run {
            // Keeps the rows whose order number equals number and removes them in one batch.
            // Example: an order with 2 SKUs whose five rows all report the number loses all five
            // at once.
            Observable.fromIterable(adapter.getItems())
                    .filter { o -> o is OrderNumberProvider && o.getOrderNumber() == number }
                    .toList()
                    .toObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        removeAll(it)
                        notifyDataChanged()
                        // Removing the last rows triggers a reload instead of leaving an empty
                        // page.
                        if (size() == 0) {
                            onRefresh()
                        }
                    }
                    .doFinally {
                        toggleEmptyView()
                    }
                    .compose(LifecycleTransformers.bindLifecycle<List<BaseViewModel<*>>>(this@PageOrderListVModel))
                    .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--onDeleteOrderItems--"))
                    .addTo(compositeDisposable)

        }


    }


    /**
     * 订单取消成功
     */
    private fun subOrderCancelEvent() {
        // A cancelled order leaves the wait-pay tab, so it is removed locally there, while the
        // all-orders tab reloads to show its new status; every other tab ignores the event.
        RxBus.getDefault().receiveEvent(String::class.java, "order_cancel")
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { number ->
                    when (tabType) {
                        AllOrderVModel.OderTabType.TAB_ORDER_WAIT_PAY -> onDeleteOrderItems(number)
                        AllOrderVModel.OderTabType.TAB_ORDER_ALL -> onRefresh()
                        else -> {}
                    }
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--subOrderCancelEvent--"))
                .addTo(compositeDisposable)
    }

    /**
     * 订单发货
     */
    private fun subOrderDeliveryEvent() {
        // A delivered order leaves the shipped tab and is removed there; the all-orders and
        // wait-comment tabs reload because the order's status or membership changes for them.
        RxBus.getDefault().receiveEvent(String::class.java, "order_delivery")
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { number ->
                    when (tabType) {
                        AllOrderVModel.OderTabType.TAB_ORDER_SHIPPED -> onDeleteOrderItems(number)
                        AllOrderVModel.OderTabType.TAB_ORDER_ALL,
                        AllOrderVModel.OderTabType.TAB_ORDER_WAIT_COMMENT -> onRefresh()
                        else -> {}
                    }
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--subOrderDeliveryEvent--"))
                .addTo(compositeDisposable)
    }

    /**
     * 订单支付
     */
    private fun subOrderPayEvent() {
        // A paid order leaves the wait-pay tab and is removed there; the all-orders tab reloads to
        // show the new status.
        RxBus.getDefault().receiveEvent(String::class.java, "order_pay_success")
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { number ->
                    when (tabType) {
                        AllOrderVModel.OderTabType.TAB_ORDER_WAIT_PAY -> onDeleteOrderItems(number)
                        AllOrderVModel.OderTabType.TAB_ORDER_ALL -> onRefresh()
                        else -> {}
                    }
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--subOrderCancelEvent--"))
                .addTo(compositeDisposable)
    }


    /**
     * 订单评论成功
     */
    private fun subOrderCommentEvent() {
        // The order number is not used; both affected tabs simply reload.
        RxBus.getDefault().receiveEvent(String::class.java, "order_comment_success")
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { number ->
                    when (tabType) {
                        AllOrderVModel.OderTabType.TAB_ORDER_ALL,
                        AllOrderVModel.OderTabType.TAB_ORDER_WAIT_COMMENT -> onRefresh()
                        else -> {}
                    }
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--subOrderCommentEvent--"))
                .addTo(compositeDisposable)
    }

    /**
     * 订单删除成功
     */
    private fun subOrderDeleteEvent() {
        // No thread switch happens here because onDeleteOrderItems moves its adapter work onto the
        // main thread itself; the shipped and wait-shipments tabs ignore deletions.
        RxBus.getDefault().receiveEvent(String::class.java, "order_delete")
                .doOnNext { number ->
                    when (tabType) {
                        AllOrderVModel.OderTabType.TAB_ORDER_WAIT_COMMENT,
                        AllOrderVModel.OderTabType.TAB_ORDER_WAIT_PAY,
                        AllOrderVModel.OderTabType.TAB_ORDER_ALL -> {
                            onDeleteOrderItems(number)
                        }
                        else -> {}
                    }
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--subOrderDeleteEvent--"))
                .addTo(compositeDisposable)
    }


}
