/*
 * Drives the footer of one order in a list: the constructor values are read once during init to
 * decide which action buttons are visible and to set the refund menu text. For an unpaid order
 * that still has time left, it also starts a countdown. Each tick rewrites the remaining-time
 * text. When the countdown finishes, the countdown is hidden and countDownEndCallback is called.
 * Click listeners pass orderNumbers either to operationHandler or to the activity they open.
 * onDestroy disposes the timer.
 */
package com.belbenor.app.viewmodel.item.order

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.OrderBottomBinding
import com.belbenor.app.entity.request.AfterSaleApplyParam
import com.belbenor.app.enumerate.OrderEvaluateStatus
import com.belbenor.app.enumerate.OrderStatus
import com.belbenor.app.helper.CountDownTimerHelper
import com.belbenor.app.helper.TimeHelper
import com.belbenor.app.helper.TimerCallback
import com.belbenor.app.helper.order.OrderNumberProvider
import com.belbenor.app.helper.order.OrderOperationHelper
import com.belbenor.app.view.activity.order.ApplySaleActivity
import com.belbenor.app.view.activity.order.LogisticsDetailActivity
import com.belbenor.app.view.activity.product.ProductCommitCommentActivity
import core.databinding.BaseViewModel
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Action2
import org.jetbrains.anko.startActivity

/**
 *  注释: 订单 item bottom
 */
class ItemOrderBottomVModel(
    private var operationHandler: OrderOperationHelper, //操作订单 的 反调
    var orderType: OrderStatus, //订单状态
    var orderNumbers: String,   //订单号
    var evaluateStatus: OrderEvaluateStatus, //评价状态
    var remainPaymentTime: Long = 0,      //未支付时获取剩余支付时间
    private val isAllowRefundable: Boolean = false, //允许单独退款
    private val isNeedShowRefundableMenu: Boolean = true  //是否需要显示单独退款菜单
) : BaseViewModel<BindingView<OrderBottomBinding>>(),
        OrderNumberProvider,
        TimerCallback {

    // 倒计时的 helper
    private val timerHelper by lazy {
        // remainPaymentTime is in seconds and is turned into milliseconds here, so 900 becomes
        // 900000. The value is read only when the lazy helper is first accessed, so later changes
        // to remainPaymentTime do not reach it.
        CountDownTimerHelper.createWithInterval(remainPaymentTime * 1000, this)
    }

    // 未支付订单的剩余支付倒计时结束的 回调
    var countDownEndCallback: Action2? = null

    /**
     * Not changed by this class, so the bottom line stays visible unless a caller sets it.
     */
    var showBottomLine = ObservableBoolean(true)

    var showCancel = ObservableBoolean(false)         //显示取消按钮

    var showComment = ObservableBoolean(false)        //显示评论按钮

    var showDelete = ObservableBoolean(false)        //显示删除按钮

    var showLogistics = ObservableBoolean(false)       //显示查看物流按钮

    var showConfirmReceipt = ObservableBoolean(false)  //显示确认收货按钮

    var showPay = ObservableBoolean(false)            //显示立即支付按钮

    var showRefundable = ObservableBoolean(false)      //显示退货按钮
    /**
     * True only when both the refund permission and the show-menu flag are true, so with the
     * defaults (false, true) it stays false.
     */
    var showAllowRefundable = ObservableBoolean(false)      //允许单独退款菜单

    var showRemainPaymentTime = ObservableBoolean(false)

    var remainPaymentTimeText = ObservableField<String>()

    /**
     * Filled from orderType in initButtonState.
     */
    var refundableMenuText = ObservableField<String>()

    override fun getItemLayoutId(): Int = R.layout.item_order_bottom

    /**
     * onAttach
     */
    override fun onViewAttached(view: View?) {

    }

    /**
     * init
     */
    init {
        // The buttons are set before the countdown starts. Both steps run only once, so later
        // changes to orderType or evaluateStatus do not update the flags.
        initButtonState()
        initCountDownTimer()
    }

    /**
     * init order button state
     */
    private fun initButtonState() {
        //显示 删除菜单
        showDelete.set(isShowDeleteMenu())

        //查看物流
        showLogistics.set(isShowLogisticsMenu())

        //确认收获
        showConfirmReceipt.set(orderType == OrderStatus.ORDER_SHIPPED)

        //允许单独退款
        showAllowRefundable.set(isAllowRefundable && isNeedShowRefundableMenu)


        //立即支付
        showPay.set(isWaitPayOrder())

        //取消订单
        showCancel.set(isWaitPayOrder())

        //显示评价
        showComment.set(isShowCommentMenu())

        //退款
        refundableMenuText.set(orderType.getRefundableMenuText())
    }


    private fun initCountDownTimer() {
        // Only unpaid orders with a positive remaining time count down. An unpaid order with 0
        // left keeps the countdown hidden and never creates a timer.
        if (orderType != OrderStatus.ORDER_WAIT_PAY || remainPaymentTime <= 0) return
        showRemainPaymentTime.set(true)
        timerHelper.start()
    }

    /**
     * 显示评价 条件是 ： 订单完成 && 未评价状态
     */
    private fun isShowCommentMenu(): Boolean {
        // A completed order that has already been evaluated shows no comment button.
        return orderType == OrderStatus.ORDER_COMPLETE && evaluateStatus == OrderEvaluateStatus.WAIT_EVALUATE
    }

    /**
     * 是否显示删除菜单
     */
    private fun isShowDeleteMenu() = OrderStatus.ORDER_CANCELED == orderType || OrderStatus.ORDER_CLOSED == orderType || orderType == OrderStatus.ORDER_COMPLETE

    /**
     * 是否显示查看物流菜单
     */
    private fun isShowLogisticsMenu() = orderType == OrderStatus.ORDER_COMPLETE || orderType == OrderStatus.ORDER_SHIPPED

    /**
     * 是否是未付款的订单
     */
    private fun isWaitPayOrder() = orderType == OrderStatus.ORDER_WAIT_PAY

    /**
     * 跳转售后申请
     */
    private fun onAfterSale() {
        val param = AfterSaleApplyParam().apply {
            orderNumber = orderNumbers
        }
        // The activity is started from the view model's context, with an after-sale parameter that
        // carries only the order number.
        ApplySaleActivity.start(context, param)
    }

    /**
     * 售后申请
     */
    fun actionAfterSale() = View.OnClickListener { this.onAfterSale() }

    /**
     * 取消订单
     */
    fun actionCancel() = View.OnClickListener { operationHandler.cancelOrder(orderNumbers) }

    /**
     * 去评论
     */
    fun actionComment() = View.OnClickListener {
        // The order number is passed under the extra key "number", the same key the logistics
        // screen uses.
        view.context.startActivity<ProductCommitCommentActivity>("number" to orderNumbers)
    }

    /**
     * 确认收货
     */
    fun actionConfirmReceipt() = View.OnClickListener { operationHandler.deliveryGoodsOrder(orderNumbers) }

    /**
     * 删除订单
     */
    fun actionDelete() = View.OnClickListener { operationHandler.deleteOrder(orderNumbers) }

    /**
     * 物流详情
     */
    fun actionLogistics() = View.OnClickListener {
        view.context.startActivity<LogisticsDetailActivity>("number" to orderNumbers)
    }

    /**
     * 订单支付
     */
    fun actionPay() = View.OnClickListener { operationHandler.startPayOrder(orderNumbers) }

    /**
     * 退款
     */
    fun actionRefundable() = View.OnClickListener { onAfterSale() }


    /**
     * Lets the list's order-level helpers find which order this row belongs to.
     */
    override fun getOrderNumber(): String {
        return orderNumbers
    }

    override fun onDestroy() {
        super.onDestroy()
        // The lazy helper is accessed here even when no countdown was started, so it is created at
        // this point and then disposed.
        timerHelper.dispose()
    }

    /**
     * The external callback runs before the countdown is hidden.
     */
    override fun onTimerFinish() {
        //入参的 callback 回调
        countDownEndCallback?.call()
        showRemainPaymentTime.set(false)
    }

    override fun onTimerTick(millisUntilFinished: Long) {
        // millisUntilFinished is formatted by TimeHelper.formatTimeOfDay and put into the
        // remaining-payment-time string resource.
        remainPaymentTimeText.set(getStringFormatArgs(R.string.str_remain_payment_time_text, TimeHelper.formatTimeOfDay(millisUntilFinished)))
    }
}
