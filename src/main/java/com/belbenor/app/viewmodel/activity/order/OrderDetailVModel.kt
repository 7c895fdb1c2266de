/*
 * Drives an order detail screen: it fetches one order by its number and rebuilds both the
 * scrolling item list and the footer from the result. Each fetch clears the adapter and the footer
 * container, then refills them, so a repeat call replaces the content instead of appending to it.
 * A fetch runs when the view attaches, when the payment countdown ends, after cancel, delivery or
 * after-sale succeeds, and when a bus refresh event names this order. A single
 * OrderOperationHelper is shared by every bottom menu and product item; it is registered before
 * the first fetch and unregistered on destroy.
 */
package com.belbenor.app.viewmodel.activity.order

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.belbenor.app.R
import com.belbenor.app.entity.request.AfterSaleParam
import com.belbenor.app.entity.request.SkuParam
import com.belbenor.app.entity.response.OrderEntity
import com.belbenor.app.entity.response.product.SkuEntity
import com.belbenor.app.enumerate.OrderEvaluateStatus
import com.belbenor.app.enumerate.OrderStatus
import com.belbenor.app.helper.IdCardValidator
import com.belbenor.app.helper.ProductHelper
import com.belbenor.app.helper.order.EmptyOrderOperationCallback
import com.belbenor.app.helper.order.OrderOperationHelper
import com.belbenor.app.helper.pay.IPay
import com.belbenor.app.module.impl.OrderModuleImpl
import com.belbenor.app.view.activity.order.OrderPayStateActivity
import com.belbenor.app.view.activity.product.ProductDetailActivity
import com.belbenor.app.view.dialog.ContactServiceDialog
import com.belbenor.app.viewmodel.base.BaseHFRecyclerVModel
import com.belbenor.app.viewmodel.item.common.ItemVerticalDividerVModel
import com.belbenor.app.viewmodel.item.order.ItemOrderAmountInfoVModel
import com.belbenor.app.viewmodel.item.order.ItemOrderBottomVModel
import com.belbenor.app.viewmodel.item.order.ItemOrderDetailStateVModel
import com.belbenor.app.viewmodel.item.order.ItemOrderInfoVModel
import com.belbenor.app.viewmodel.item.order.ItemOrderPayCounterDownVModel
import com.belbenor.app.viewmodel.item.order.ItemOrderProductVModel
import app.ui.base.BaseView
import framework.core.common.AppManager
import framework.core.common.interfaces.callback.Action2
import framework.core.common.interfaces.callback.Callback
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import app.ui.binding.RelativeBaseBinding
import app.page.list.HeaderConfig
import app.page.list.HeaderItem
import app.page.list.TextViewModel
import io.galvafen.rx.RxActions
import io.galvafen.rx.bus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo

/**
 * 订单详情
 */
class OrderDetailVModel(
    var orderNumber: String
) : BaseHFRecyclerVModel<BaseView<RelativeBaseBinding>>() {

    /**
     * Each footer menu and each product item's after-sale callback route through this one
     * instance, so its register and unregister calls cover all of them.
     */
    private var orderOperationHandler = OrderOperationHelper()

    init {
        // Subscribes at construction, before any view is attached, so refresh events are listened
        // for from the start of the view model's lifecycle.
        subOrderRefreshEvent()
    }

    /**
     * 获取 OrderDetail
     */
    internal fun getOrderDetail() {
        // Responses are moved to the main thread before doOnNext because that step changes the
        // adapter and footer views. Errors, including any exception thrown inside doOnNext, go to
        // the logging error consumer rather than crashing.
        OrderModuleImpl
            .getInstance()
            .getOrderDetail2(orderNumber)
            .map { it.result }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // A null status throws here, so RxJava turns it into an error and neither the list
                // nor the footer is rebuilt.
                val orderStatus = OrderStatus.toOrderStatus(it.status!!)
                onHandlerOrderDetailVModel(it, orderStatus)
                initOrderFooter(it, orderStatus)
            }
            .doFinally {
                // Runs after success, error or disposal, so the empty view is updated even when
                // the fetch fails.
                toggleEmptyView()
            }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getOrderDetail--"))
            .addTo(compositeDisposable)
    }


    /**
     * 订单信息
     */
    private fun onHandlerOrderDetailVModel(entity: OrderEntity, orderStatus: OrderStatus) {
        // Items always appear in this order: state, shipping channel, one item per SKU, divider,
        // amounts, divider, order info.
        adapter.run {
            clear()
            add(ItemOrderDetailStateVModel(orderStatus, entity.receiverAddressEntity))
            // Only the first SKU's express type is used; a null or empty SKU list passes null.
            add(getShipmentsChannel(ProductHelper.getExpressTypeName(entity.skus?.firstOrNull()?.expressType)))
            // A null SKU list adds no product rows, so the first divider directly follows the
            // shipping row.
            addAll(
                getOrderProductVModels(entity, orderStatus, entity.skus)
            )
            add(getDividerVModel())
            add(ItemOrderAmountInfoVModel(entity))
            add(getDividerVModel())
            add(ItemOrderInfoVModel(entity))
            notifyDataSetChanged()
        }
    }

    /**
     * 底部按钮
     */
    private fun initOrderFooter(orderEntity: OrderEntity, orderStatus: OrderStatus) {
        // Clearing first keeps repeated fetches from stacking countdowns and menus.
        footerContainer.removeAllViews()
        // The && short-circuits, so remainPaymentTime is only unwrapped for orders waiting for
        // payment. For example, status ORDER_WAIT_PAY with remainPaymentTime 0 shows no countdown.
        if (orderStatus == OrderStatus.ORDER_WAIT_PAY &&
            orderEntity.remainPaymentTime!! > 0
        ) {
            // 显示未支付的状态
            ViewModelBinder.bind(
                footerContainer, this, getCounterDownVModel(orderEntity.remainPaymentTime)
            )
        }
        val evaluateStatus = IdCardValidator.getEvaluateStatus(orderEntity.evaluateStatus)
        // A null SKU list is passed as empty to the after-sale check.
        val orderBottomMenuVModel = getOrderBottomMenuVModel(
            orderStatus,
            evaluateStatus,
            IdCardValidator.canApplyAfterSaleForOrder(
                orderStatus, orderEntity.afterSaleCloseTime, orderEntity.skus ?: emptyList()
            )
        )
        // 底部-上边线
        ViewModelBinder.bind(
            footerContainer,
            this,
            ItemVerticalDividerVModel(getDimensionPixelOffset(R.dimen.dp_1), R.color.color_efefef)
        )
        // Bound after the 1dp divider, so the menu sits below that line.
        ViewModelBinder.bind(footerContainer, this, orderBottomMenuVModel)
    }

    /**
     * 分割线
     */
    private fun getDividerVModel(): BaseViewModel<*> {
        // The list separator is 10dp high, unlike the 1dp line above the footer.
        return ItemVerticalDividerVModel(
            getDimensionPixelOffset(R.dimen.dp_10),
            R.color.color_efefef
        )
    }

    /**
     * 支付倒计时
     */
    private fun getCounterDownVModel(timeout: Long?): BaseViewModel<*> {
        return ItemOrderPayCounterDownVModel(timeout).apply {
            counterCallback = Action2 {
                // Refetching on expiry redraws the footer from the server's updated order.
                getOrderDetail()
                Toast.makeText(view.context, R.string.str_timeout_closing, Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * canShowAfterSale becomes the menu's isAllowRefundable flag.
     */
    private fun getOrderBottomMenuVModel(
        orderStatus: OrderStatus,
        evaluateStatus: OrderEvaluateStatus,
            canShowAfterSale: Boolean
    ): BaseViewModel<*> =
        ItemOrderBottomVModel(
            orderOperationHandler,
            orderStatus,
            orderNumber,
            evaluateStatus,
            isAllowRefundable = canShowAfterSale
        ).apply {
            // The menu's own bottom line is switched off.
            showBottomLine.set(false)
        }

    /**
     * 配送方式
     */
    private fun getShipmentsChannel(channel: String?): BaseViewModel<*> =
        TextViewModel.Builder()
            .setBackgroundRes(R.color.white)
            .setText(channel)
            .setMaxLines(-1)
            .setTextColorRes(R.color.color_252525)
            .setTextSize(R.dimen.font_12)
            .setPaddingStart(R.dimen.dp_12)
            .setPaddingRight(R.dimen.dp_12)
            .setPaddingTop(R.dimen.dp_12)
            .build()

    private fun getOrderProductVModel(
        entity: OrderEntity,
        orderStatus: OrderStatus,
        skuEntity: SkuEntity
    ): ItemOrderProductVModel {
        return ItemOrderProductVModel(skuEntity, true).apply {
            this.orderStatus = orderStatus
            this.orderNumbers = entity.number
            this.afterSaleCloseTime = entity.afterSaleCloseTime
            // Tapping the product opens its detail page; a null product entity or number throws
            // here.
            productCallback = Callback {
                ProductDetailActivity.start(
                    this@OrderDetailVModel.context,
                    skuEntity.productEntity!!.number!!
                )
            }
            // The callback gets the tapped SKU and turns it into an after-sale request for this
            // order.
            afterScaleCallback = Callback { orderOperationHandler.afterSaleOrderApplying(getAfterScaleParam(it)) }
        }
    }

    /**
     * 商品信息
     */
    private fun getOrderProductVModels(
        entity: OrderEntity,
        orderStatus: OrderStatus,
        skuEntities: List<SkuEntity>?
    ): List<BaseViewModel<*>> {
        // A null SKU list gives an empty list, so addAll adds nothing.
        return mutableListOf<BaseViewModel<*>>().apply {
            skuEntities?.forEach {
                add(getOrderProductVModel(entity, orderStatus, it))
            }
        }
    }

    override fun initHeader(viewGroup: ViewGroup?) {
        super.initHeader(viewGroup)
        // Header has a back icon built from the host activity and a bold title.
        ViewModelBinder.bind(viewGroup, this,
            HeaderConfig.HeaderConfigBuilder()
                .setBackgroundColor(R.color.white)
                .setLeftItem(HeaderItem.HeaderItemBuilder(view.activity as Activity).setIcon(R.drawable.ic_back))
                .setTitleItem(HeaderItem.HeaderItemTextBuilder(getString(R.string.str_order_detail)).apply {
                    setTextColor(R.color.color_252525)
                    setTextStyle(Typeface.BOLD)
                })
                .build()
        )
    }

    override fun onDestroy() {
        // Unregistered before super so the helper stops calling back into this view model first.
        orderOperationHandler.unRegister()
        super.onDestroy()
    }

    override fun onViewAttached(view: View?) {
        // The handler is registered before the fetch, so the menus built from the result already
        // have callbacks in place.
        setEnableFooterElevation(false)
        initOrderOperationHandler()
        getOrderDetail()
    }

    private fun initOrderOperationHandler() {
        // Only the listed events are handled; every other callback keeps
        // EmptyOrderOperationCallback's behaviour.
        orderOperationHandler.register(this, object : EmptyOrderOperationCallback() {
            override fun orderDeleteSuccess(orderNumber: String) {
                // Finishes whichever activity AppManager reports as current, since a deleted order
                // has nothing left to show.
                AppManager.currentActivity().finish()
            }

            override fun orderCancelSuccess(orderNumber: String) {
                getOrderDetail()
            }

            override fun orderDeliveryGoodsSuccess(orderNumber: String) {
                getOrderDetail()
            }

            override fun orderPaySuccess(orderNumber: String, payType: IPay.PayType) {
                // Success and failure both open the payment state page, passing on the pay type.
                OrderPayStateActivity.start(context, orderNumber, payType)
            }

            override fun orderPayFailure(orderNumber: String, payType: IPay.PayType) {
                OrderPayStateActivity.start(context, orderNumber, payType)
            }

            override fun orderAfterScaleApplyingSuccess(orderEntity: OrderEntity) {
                // Shows the contact dialog, then refetches so the items show the new after-sale
                // state.
                val dialog = ContactServiceDialog(context)
                dialog.show()
                getOrderDetail()
            }
        })
    }

    private fun getAfterScaleParam(skuEntity: SkuEntity): AfterSaleParam {
        return AfterSaleParam().apply {
            this.orderNumber = this@OrderDetailVModel.orderNumber
            // The request carries exactly one SKU, taken from its count and id.
            this.sku = SkuParam(skuEntity.count, skuEntity.id)
        }
    }

    /**
     * 订单状态改变后，刷新当前订单详情
     */
    private fun subOrderRefreshEvent() {
        // The event payload is an order number string; this screen listens on the
        // order_state_refresh_event tag.
        RxBus.getDefault()
            .receiveEvent(String::class.java, "order_state_refresh_event")
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Events for other orders are ignored, so only a change to this order triggers a
                // refetch.
                if (it == this.orderNumber) {
                    getOrderDetail()
                }
            }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--subOrderCommentEvent--"))
            .addTo(compositeDisposable)
    }


}
