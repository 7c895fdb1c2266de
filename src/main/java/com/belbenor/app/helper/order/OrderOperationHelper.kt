/*
 * Runs user-triggered order actions (cancel, delete, confirm receipt, after-sale and payment) as
 * Rx chains bound to a registered view model's lifecycle, and reports each outcome through the
 * registered OrderCallback. register must come first: every public entry point except
 * afterSaleOrderApplying calls checkRegister and then uses the view model's context to open a
 * confirmation or channel dialog. Once the user confirms, a chain shows a loading dialog, waits
 * 200 ms, switches to the main thread, posts the order number on RxBus and calls the callback.
 * Payment flows from startPayOrder through a permission check and the channel dialog to
 * releasePayOrder, and then to payHelper. unRegister clears both references and disposes the
 * tracked subscriptions.
 */
package com.belbenor.app.helper.order

import com.afollestad.assent.Permission
import com.afollestad.assent.runWithPermissions
import com.belbenor.app.R
import com.belbenor.app.entity.request.AfterSaleParam
import com.belbenor.app.entity.request.OrderParam
import com.belbenor.app.entity.request.OrderPayParam
import com.belbenor.app.enumerate.PayChannelType
import com.belbenor.app.helper.DialogHelper
import com.belbenor.app.helper.pay.IPay
import com.belbenor.app.helper.pay.PayHelper
import com.belbenor.app.module.impl.AfterSaleModuleImpl
import com.belbenor.app.module.impl.OrderModuleImpl
import framework.core.common.AppManager
import core.util.resource.ResHelper
import framework.core.util.toast.ToastUtils
import core.databinding.BaseViewModel
import core.databinding.lifecycle.LifecycleTransformers
import ui.helper.ProgressDialogHelper
import io.galvafen.http.entity.HttpResult
import io.galvafen.rx.RxActions
import io.galvafen.rx.bus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

open class OrderOperationHelper : OrderOperator {

    /**
     * Set by register and cleared by unRegister; it supplies the Context for dialogs and the
     * lifecycle that each request chain is bound to.
     */
    private var viewModel: BaseViewModel<*>? = null
    /**
     * Holds the subscriptions from the delete, confirm, after-sale and pay chains so that
     * unRegister can dispose them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * Every call goes through ?., so results that arrive after unRegister reach no handler.
     */
    private var callback: OrderCallback? = null
    /**
     * Built lazily, so it is only created the first time a payment is started.
     */
    private val payHelper: IPay by lazy { PayHelper() }

    /**
     * Passes only responses whose result string is non-empty; an empty result ends the pay chain
     * without calling payHelper or any callback.
     */
    private object NonEmptyResultPredicate : Predicate<HttpResult<String>> {
        override fun test(it: HttpResult<String>): Boolean {
            return it.result.isNotEmpty()
        }
    }

    /**
     * Unwraps the result string, which becomes the second argument of payHelper.pay.
     */
    private object ResultExtractor : Function<HttpResult<String>, String> {
        override fun apply(it: HttpResult<String>): String = it.result
    }

    /**
     * Runs from doOnComplete, so the loading dialog closes once a chain finishes normally.
     */
    private object DismissLoadingAction : Action {
        override fun run() {
            ProgressDialogHelper.dismissDialog()
        }
    }

    /**
     * The chosen channel is converted to IPay.PayType, and that type's value is sent as
     * paymentType.
     */
    private fun buildPayParam(orderNumber: String, type: PayChannelType): OrderPayParam {
        return OrderPayParam().let {
            it.orderNumber = orderNumber
            it.paymentType = toPayType(type).value
            it
        }
    }

    /**
     * Every channel other than ALI_PAY falls back to WECHAT.
     */
    private fun toPayType(type: PayChannelType): IPay.PayType {
        return if (type == PayChannelType.ALI_PAY) IPay.PayType.ALIPAY else IPay.PayType.WECHAT
    }

    /**
     * A single shared instance reused by each chain's doOnComplete.
     */
    private val dismissLoadingAction: Action = DismissLoadingAction

    /**
     * Runs only after the user confirms the cancel dialog; the loading dialog appears on
     * subscription, and the result is held for 200 ms before it reaches the main thread.
     */
    private fun doCancelOrder(orderNumber: String) {
        OrderModuleImpl.getInstance()
                .cancelOrder2(OrderParam(orderNumber))
                .delay(200L, TimeUnit.MILLISECONDS)
                .doOnSubscribe(createLoadingConsumer())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Listeners keyed by "order_cancel" receive the order number before the
                    // callback is told.
                    RxBus.getDefault().send(orderNumber, "order_cancel")//订单取消通知
                    callback?.orderCancelSuccess(orderNumber)
                }
                .doOnComplete(dismissLoadingAction)
                .compose(LifecycleTransformers.bindLifecycle(viewModel))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--cancelOrder--"))
    }

    //构建加载提示
    private fun createLoadingConsumer(): Consumer<Disposable> {
        // Reads viewModel at subscription time, so after unRegister it passes a null context to
        // showLoading.
        return Consumer { ProgressDialogHelper.showLoading(viewModel?.context, R.string.loading) }
    }

    private fun doDeleteOrder(orderNumber: String) {
        OrderModuleImpl.getInstance()
                .deleteOrder2(OrderParam(orderNumber))
                .delay(200L, TimeUnit.MILLISECONDS)
                .doOnSubscribe(createLoadingConsumer())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Follows the same order as cancel: first the "order_delete" bus event, then
                    // the callback.
                    RxBus.getDefault().send(orderNumber, "order_delete")//订单删除通知
                    callback?.orderDeleteSuccess(orderNumber)
                }
                .doOnComplete(dismissLoadingAction)
                .compose(LifecycleTransformers.bindLifecycle(viewModel))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--deleteOrder--"))
                .addTo(disposables)
    }


    private fun doConfirmOrder(orderNumber: String) {
        OrderModuleImpl.getInstance()
                .confirmOrder2(OrderParam(orderNumber))
                .delay(200L, TimeUnit.MILLISECONDS)
                .doOnSubscribe(createLoadingConsumer())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // On success, the receipt toast is shown before "order_delivery" is broadcast
                    // and the callback runs.
                    ToastUtils.show(R.string.str_confirm_receipt_delivery)
                    RxBus.getDefault().send(orderNumber, "order_delivery")//订单收货通知
                    callback?.orderDeliveryGoodsSuccess(orderNumber)
                }
                .doOnComplete(dismissLoadingAction)
                .compose(LifecycleTransformers.bindLifecycle(viewModel))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--confirmOrder--"))
                .addTo(disposables)
    }


    /**
     * Unlike the other entry points, this one skips checkRegister and shows no confirmation
     * dialog; the emitted OrderEntity goes straight to the callback.
     */
    override fun afterSaleOrderApplying(body: AfterSaleParam) {
        AfterSaleModuleImpl.getInstance()
                .applyAfterSale(body)
                .delay(200L, TimeUnit.MILLISECONDS)
                .doOnSubscribe(createLoadingConsumer())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    callback?.orderAfterScaleApplyingSuccess(it)
                }
                .doOnComplete(dismissLoadingAction)
                .compose(LifecycleTransformers.bindLifecycle(viewModel))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--afterSaleOrderApplying--"))
                .addTo(disposables)
    }

    /**
     * Throws through checkRegister if nothing is registered; the request runs only if the user
     * confirms the dialog.
     */
    override fun cancelOrder(orderNumber: String) {
        checkRegister()
        DialogHelper.showOrderCancelDialog(viewModel!!.context, {
            doCancelOrder(orderNumber)
        })
    }

    override fun checkRegister() {
        // Registration counts only while viewModel is set and isAttach() returns true; otherwise a
        // RuntimeException is thrown before any dialog or request.
        if (null == viewModel || !viewModel!!.isAttach()) {
            throw RuntimeException("Please phoneRegister OrderPayHandler at ViewModel")
        }
    }

    override fun deleteOrder(orderNumber: String) {
        checkRegister()
        DialogHelper.showOrderDeleteDialog(viewModel!!.context, {
            doDeleteOrder(orderNumber)
        })
    }

    override fun deliveryGoodsOrder(orderNumber: String) {
        checkRegister()
        DialogHelper.showReceiptDialog(viewModel!!.context, {
            doConfirmOrder(orderNumber)
        })
    }

    /**
     * Replaces any previously registered view model and callback.
     */
    override fun register(viewModel: BaseViewModel<*>, callback: OrderCallback) {
        this.viewModel = viewModel
        this.callback = callback
    }

    /**
     * Reached from the channel dialog, though it can also be called directly; it shows no loading
     * dialog, and the server's non-empty result string is handed to payHelper along with four
     * outcome handlers.
     */
    override fun releasePayOrder(orderNumber: String, payChannelType: PayChannelType) {
        checkRegister()
        //提交选择支付渠道
        OrderModuleImpl.getInstance()
                .orderPay2(buildPayParam(orderNumber, payChannelType))
                .delay(200L, TimeUnit.MILLISECONDS)
                .filter(NonEmptyResultPredicate)
                .map(ResultExtractor)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Computed once so that all four handlers report the same pay type.
                    val payType = toPayType(payChannelType)
                    payHelper.pay(toPayType(payChannelType), it,
                            { //支付成功
                                callback?.orderPaySuccess(orderNumber, payType)
                            },
                            { //支付失败
                                callback?.orderPayFailure(orderNumber, payType)
                            },
                            { //支付取消
                                callback?.orderPayCancel(orderNumber, payType)
                            },
                            {
                                // The fourth handler runs when payHelper finds no channel to pay
                                // through.
                                callback?.orderPayNotFoundChannel(orderNumber, payType)
                            }
                    )
                }
                .compose(LifecycleTransformers.bindLifecycle(viewModel))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--releasePayOrder--"))
                .addTo(disposables)
    }


    /**
     * Requests phone-state and storage permissions on the current activity; the channel dialog
     * opens only if both are granted, and otherwise a failure toast is shown.
     */
    override fun startPayOrder(orderNumber: String) {
        checkRegister()
        AppManager.currentActivity().runWithPermissions(Permission.READ_PHONE_STATE, Permission.READ_EXTERNAL_STORAGE) {
            if (it.isAllGranted(Permission.READ_PHONE_STATE, Permission.READ_EXTERNAL_STORAGE)) {
                showPayChannelDialog(orderNumber)
            } else {
                ToastUtils.show(ResHelper.getString(R.string.str_permission_fail))
            }
        }
    }

    /**
     * Both references are nulled before disposal, so any chain that finishes later finds a null
     * callback.
     */
    override fun unRegister() {
        this.viewModel = null
        this.callback = null
        clearDisposables()
    }

    /**
     * clear disposes each tracked subscription, and dispose then disposes the container itself.
     */
    private fun clearDisposables() {
        disposables.clear()
        disposables.dispose()
    }

    /**
     * Picking a channel continues into releasePayOrder, while dismissing the dialog reports
     * cancelChoosePayChannel; registration was already checked by startPayOrder.
     */
    private fun showPayChannelDialog(orderNumber: String) {
        DialogHelper.showPayChannelDialog(viewModel!!.context, {
            releasePayOrder(orderNumber, it)
        }, {
            //取消选择支付渠道
            callback?.cancelChoosePayChannel(orderNumber)
        })
    }
}
