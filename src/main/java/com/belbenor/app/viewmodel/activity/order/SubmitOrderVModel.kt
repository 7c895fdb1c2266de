/*
 * Drives the order-submission screen. When the view attaches, it fetches a pre-order for the given
 * AdvanceOrderParam, builds the list rows from it and then binds a bottom bar. A tap on the bottom
 * bar checks the address, the purchaser info and the agreement, asks for two permissions and shows
 * a pay channel dialog. It then creates the order and hands the order number to
 * OrderOperationHelper for payment. Payment outcomes come back through the callbacks registered on
 * that helper, open the detail or pay state screen and finish this activity. Address picks and
 * coupon changes re-fetch the pre-order into rxPreOrder, which the bottom bar and amount rows
 * share.
 */
package com.belbenor.app.viewmodel.activity.order

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import com.afollestad.assent.Permission
import com.afollestad.assent.runWithPermissions
import com.belbenor.app.R
import com.belbenor.app.entity.request.AdvanceOrderParam
import com.belbenor.app.entity.response.AddressEntity
import com.belbenor.app.entity.response.CouponEntity
import com.belbenor.app.entity.response.order.PreOrderEntity
import com.belbenor.app.entity.response.product.SkuEntity
import com.belbenor.app.enumerate.PayChannelType
import com.belbenor.app.helper.DialogHelper
import com.belbenor.app.helper.ProductHelper
import com.belbenor.app.helper.order.EmptyOrderOperationCallback
import com.belbenor.app.helper.order.OrderOperationHelper
import com.belbenor.app.helper.pay.IPay
import com.belbenor.app.module.impl.OrderModuleImpl
import com.belbenor.app.view.activity.WebTradingLimitActivity
import com.belbenor.app.view.activity.address.AddressAddActivity
import com.belbenor.app.view.activity.address.AddressManagerActivity
import com.belbenor.app.view.activity.order.OrderDetailActivity
import com.belbenor.app.view.activity.order.OrderPayStateActivity
import com.belbenor.app.viewmodel.base.BaseHFRecyclerVModel
import com.belbenor.app.viewmodel.item.ItemUserAgreementCheckVModel
import com.belbenor.app.viewmodel.item.common.ItemVerticalDividerVModel
import com.belbenor.app.viewmodel.item.order.ItemOrderCouponSelectVModel
import com.belbenor.app.viewmodel.item.order.ItemOrderProductVModel
import com.belbenor.app.viewmodel.item.order.ItemOrderSubmitAddressVModel
import com.belbenor.app.viewmodel.item.order.ItemOrderSubmitBottomVModel
import com.belbenor.app.viewmodel.item.order.ItemOrderSubmitCountAmountVModel
import com.belbenor.app.viewmodel.item.order.ItemOrderSubmitTradingLimitVModel
import com.belbenor.app.viewmodel.item.order.ItemOrderSubscriberInfoVModel
import app.ui.base.BaseView
import app.ui.binding.RelativeBaseBinding
import ui.helper.ProgressDialogHelper
import app.page.list.HeaderItem
import app.page.list.TextViewModel
import app.page.list.HeaderConfig
import framework.core.common.AppManager
import framework.core.common.interfaces.callback.Callback
import core.util.resource.ResHelper
import framework.core.util.toast.ToastUtils
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import io.galvafen.rx.ActivityResult
import io.galvafen.rx.RxActions
import io.galvafen.rx.ActivityLauncher
import io.galvafen.rx.RxFilters
import io.galvafen.rx.RxProperty
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.exception.BaseException
import io.galvafen.utils.util.HandlerUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Description:提交订单ViewModel
 */
class SubmitOrderVModel
(private var advanceOrderParam: AdvanceOrderParam) : BaseHFRecyclerVModel<BaseView<RelativeBaseBinding>>() {

    /**
     * 优惠券
     */
    private var couponEntity: CouponEntity? = null
    /**
     * 地址信息
     */
    private var addressVModel: ItemOrderSubmitAddressVModel? = null
    /**
     * 购买人信息
     */
    private var subscriberInfoVModel: ItemOrderSubscriberInfoVModel? = null
    /**
     * 订单信息
     */
    private var rxPreOrder: RxProperty<PreOrderEntity> = RxProperty()

    // Registered in onViewAttached before any order can be submitted, used by submitOrder to start
    // payment, and unregistered in onDestroy.
    private var orderOperationHandler = OrderOperationHelper()

    // Shared with the agreement row, which toggles it, and read by isSubmitOrder. Starting at
    // false means the user must tick the agreement before any submit goes through.
    private var checkProtocol = ObservableBoolean(false)

    // The param passed here is the shared advanceOrderParam after getFinalOrderParam has filled it
    // in. A null result is dropped by filterNotNull, so doOnNext is skipped, but completion still
    // dismisses the dialog.
    fun submitOrder(payChannel: PayChannelType, param: AdvanceOrderParam) {
        // Loading shows on subscribe, and the result arrives no sooner than 200 ms later. The
        // dialog is dismissed in doOnComplete, and on error before the error consumer runs.
        OrderModuleImpl.getInstance().createOrder2(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { ProgressDialogHelper.showLoading(context, R.string.loading) }
                .delay(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.result }
                .compose(RxFilters.filterNotNull())
                .doOnNext {
                    // Only orders built from cart items post the refresh_shopping_cart event, with
                    // an empty payload. Orders from direct SKUs leave the cart alone.
                    if (param.cartIds.isNotEmpty()) {
                        RxBus.getDefault().send("", "refresh_shopping_cart")
                    }
                    // Payment continues inside the helper. Its outcome returns through the
                    // callbacks set up in initOrderOperationHandler, not through this stream.
                    orderOperationHandler.releasePayOrder(it.number!!, payChannel)
                }
                .doOnError { ProgressDialogHelper.dismissDialog() }
                .doOnError(actionSubmitError())
                .doOnComplete { ProgressDialogHelper.dismissDialog() }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe({}, RxActions.errorConsumer("--submitOrder--"))
                .addTo(compositeDisposable)
    }

    // Returns the filled request or null, checking in a fixed order: address, then purchaser info,
    // then the agreement. The first failing check stops the rest. The bottom bar that calls this
    // is bound only after onHandlerPreOrderInfo has created subscriberInfoVModel, so the elvis
    // throw is not reached from that path. Incomplete purchaser info returns null with no toast
    // from this method.
    private fun isSubmitOrder(): AdvanceOrderParam? {
        if (addressVModel?.address == null) {
            ToastUtils.show(R.string.str_please_add_address)
            return null
        }
        return when {
            subscriberInfoVModel?.isEnterComplete() ?: throw NullPointerException() -> {
                if (checkProtocol.get()) {
                    getFinalOrderParam()
                } else {
                    ToastUtils.show(R.string.str_agreement_privacy_policy)
                    null
                }
            }
            else -> null
        }
    }

    // Mutates and returns the same advanceOrderParam instance, so the pre-order request and the
    // final create request carry the same state. On the first load the coupon and address row are
    // still null, so userCouponId and addressId are sent as null. When cartIds is non-empty, skus
    // is cleared, so the request carries only the cart ids.
    private fun getFinalOrderParam(): AdvanceOrderParam {
        return advanceOrderParam.apply {
            val num = couponEntity?.id
            userCouponId = num
            addressId = addressVModel?.address?.id
            purchaserRealId = subscriberInfoVModel?.idCard?.get()
            purchaserRealName = subscriberInfoVModel?.name?.get()
            if (cartIds.isNotEmpty()) {
                skus = emptyList()
            }
        }
    }

    override fun getBackgroundColor(): Int = getColor(R.color.color_efefef)

    // The back item receives the hosting activity, and the title is limited to one line. The
    // finished config is bound into the header container passed in.
    override fun initHeader(viewGroup: ViewGroup?) {
        super.initHeader(viewGroup)
        setEnableHeaderElevation(true)
        val builder = HeaderConfig.HeaderConfigBuilder().apply {
            view.let {
                setBackgroundColor(R.color.white)
                setLeftItem(HeaderItem.HeaderItemBuilder(it.activity as Activity).apply {
                    setIcon(R.drawable.ic_back)
                })
                setTitleItem(HeaderItem.HeaderItemTextBuilder(getString(R.string.str_submit_order)).apply {
                    setTextColor(R.color.color_252525)
                    setMaxLines(1)
                })
                setElevationEnabled(true)
            }
        }
        ViewModelBinder.bind(viewGroup, this, builder.build())
    }

    // Shares rxPreOrder with the bar, so pre-order refreshes reach it without rebinding. A click
    // runs validation and opens the pay channel dialog only when isSubmitOrder returns a request.
    private fun getBottomMenuVModel(): BaseViewModel<*> {
        val vm = ItemOrderSubmitBottomVModel(rxPreOrder)
        vm.apply {
            submitOrderCallback = Callback<View> {
                isSubmitOrder()?.let { showPayChannelDialog(it) }
            }
        }
        return vm
    }

    private fun showPayChannelDialog(param: AdvanceOrderParam) {
        // Both permissions must be granted. If either is denied, a toast is shown and no order is
        // created. The channel picked in the dialog goes to submitOrder together with the already
        // validated param.
        AppManager.currentActivity().runWithPermissions(Permission.READ_PHONE_STATE,
                Permission.READ_EXTERNAL_STORAGE) { result ->
            if (!result.isAllGranted(Permission.READ_PHONE_STATE, Permission.READ_EXTERNAL_STORAGE)) {
                ToastUtils.show(ResHelper.getString(R.string.str_permission_fail))
            } else {
                DialogHelper.showPayChannelDialog(context, {
                    submitOrder(it, param)
                })
            }
        }
    }

    // The handler is registered before the pre-order loads, so it is ready by the time the bottom
    // bar exists and can trigger payment.
    override fun onViewAttached(view: View?) {
        initOrderOperationHandler()
        setEnableHeaderElevation(true)
        getPreOrderInfo()
    }

    override fun onResume() {
        super.onResume()
        updateUserAddress()
    }

    // Re-fetches only when the pre-order has loaded and the address row exists but still has no
    // address. Resuming with an address already set sends no request.
    private fun updateUserAddress() {
        if (rxPreOrder.value != null && addressVModel != null && addressVModel?.address == null) {
            updatePreOrderInfo()
        }
    }

    override fun onDestroy() {
        orderOperationHandler.unRegister()
        super.onDestroy()
    }


    /**
     * ==========================================Order Operation==========================================
     */
    private fun initOrderOperationHandler() {
        // Cancelling the channel choice, or a channel that cannot be found, leads to the order
        // detail screen. Pay failure, cancel and success lead to the pay state screen. Each path
        // finishes this activity.
        orderOperationHandler.apply {
            register(this@SubmitOrderVModel, object : EmptyOrderOperationCallback() {
                override fun cancelChoosePayChannel(orderNumber: String) {
                    startOrderDetailActivity(orderNumber)
                }

                override fun orderPayFailure(orderNumber: String, payType: IPay.PayType) {
                    startPayStateActivity(orderNumber, payType)
                }

                override fun orderPayCancel(orderNumber: String, payType: IPay.PayType) {
                    super.orderPayCancel(orderNumber, payType)
                    startPayStateActivity(orderNumber, payType)
                }

                override fun orderPayNotFoundChannel(orderNumber: String, payType: IPay.PayType) {
                    super.orderPayNotFoundChannel(orderNumber, payType)
                    startOrderDetailActivity(orderNumber)
                }

                override fun orderPaySuccess(orderNumber: String, payType: IPay.PayType) {
                    startPayStateActivity(orderNumber, payType)
                }
            })
        }
    }

    private fun startPayStateActivity(orderNumber: String, payType: IPay.PayType) {
        // The pay state screen opens 200 ms later on the main handler, started from whatever
        // activity AppManager reports as current at that moment. This activity is then finished.
        HandlerUtils.getHandler().postDelayed({
            OrderPayStateActivity.start(AppManager.currentActivity(), orderNumber, payType)
            view.activity.finish()
        }, 200)
    }

    private fun startOrderDetailActivity(orderNumber: String) {
        OrderDetailActivity.start(AppManager.currentActivity(), orderNumber)
        view.activity.finish()
    }

    /**
     * ========================================AddressVModel========================================
     */
    private fun editAddress(observable: Observable<ActivityResult>) {
        // Only OK results that carry data pass. The AddressEntity is read from the "data" extra
        // and dropped if the address row has not been built yet. Otherwise both the pre-order
        // entity and the row are updated, so later getFinalOrderParam calls pick up the new id.
        observable.filter { it.isResultOk && it.data != null }
                .map { it.data.getParcelableExtra<AddressEntity>("data") }
                .filter { addressVModel != null }
                .doOnNext {
                    rxPreOrder.value?.address = it
                    addressVModel?.updateAddress(it)
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe({}, RxActions.errorConsumer("--chooseAddress--"))
                .addTo(compositeDisposable)
    }

    private fun getChooseAddressObservable(): Observable<ActivityResult> {
        // choose_mode tells the address manager to return a picked address as a result.
        val intent = Intent(context, AddressManagerActivity::class.java).apply { putExtra("choose_mode", true) }
        return ActivityLauncher.startForResult(view.activity, intent)
    }

    private fun getAddAddressObservable(): Observable<ActivityResult> {
        val intent1 = Intent(view.activity, AddressAddActivity::class.java).apply {
            // Opens the add screen with a fresh AddressEntity in the "data" extra. editAddress
            // reads the result back from the same key.
            putExtra("data", AddressEntity())
        }
        return ActivityLauncher.startForResult(view.activity, intent1)
    }

    private fun getAddressVModel(addressEntity: AddressEntity?): ItemOrderSubmitAddressVModel {
        // The lambda keeps rxPreOrder's address in step with changes made inside the row itself.
        val addressVModel = ItemOrderSubmitAddressVModel(addressEntity) {
            rxPreOrder.value?.address = it
        }
        addressVModel.apply {
            selectCallback = Callback {
                val observable = getChooseAddressObservable()
                editAddress(observable)
            }
            addCallback = Callback {
                val observable = getAddAddressObservable()
                editAddress(observable)
            }
        }
        return addressVModel
    }

    /**
     * ==============================================Pre Order==================================================
     */
    private fun getPreOrderInfo() {
        // Used for the first load only. Rows are built and then the footer is bound.
        // toggleEmptyView runs on completion, error or disposal, so it also runs when the request
        // fails.
        getPreOrderInfoObs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    onHandlerPreOrderInfo(it)
                    ViewModelBinder.bind(footerContainer, this, getBottomMenuVModel())
                }
                .doFinally { toggleEmptyView() }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe({}, RxActions.errorConsumer("--getPreOrderInfo--"))
                .addTo(compositeDisposable)
    }

    // Rows are appended in this order: address, purchaser info, shipping label, products, divider,
    // coupon, divider, amount, agreement, trading limit. The adapter is only appended to, so this
    // runs once. Later refreshes go through updatePreOrderInfo, which updates rxPreOrder and the
    // address row instead of rebuilding.
    private fun onHandlerPreOrderInfo(data: PreOrderEntity) {
        rxPreOrder.value = data
        addressVModel = getAddressVModel(data.address)
        adapter.add(addressVModel)

        onHandlerIdCardInfo(data)
        onHandlerProductInfo(data)

        adapter.apply {
            // The coupon row gets the total product fee, or an empty string when the pre-order has
            // none.
            add(getCouponSelectVModel(rxPreOrder.value?.totalProductFee ?: ""))
            add(getDividerVModel())
            add(ItemOrderSubmitCountAmountVModel(rxPreOrder))
            // isFirstBuy goes to the agreement row together with the shared checkProtocol flag.
            add(ItemUserAgreementCheckVModel(data.isFirstBuy, checkProtocol))
            add(ItemOrderSubmitTradingLimitVModel())

            notifyDataChanged()
        }
    }

    private fun onHandlerIdCardInfo(data: PreOrderEntity) {
        // A missing name or id is shown as an empty string, so the row never receives null.
        subscriberInfoVModel = ItemOrderSubscriberInfoVModel(data.purchaserRealName ?: "", data.purchaserRealId
                ?: "")
        adapter.add(subscriberInfoVModel)
    }

    private fun onHandlerProductInfo(data: PreOrderEntity) {
        // The shipping label comes from the first SKU's expressType only. An empty skus list makes
        // first() throw, which ends the load stream through its error consumer.
        val model = getShipmentsChannel(ProductHelper.getExpressTypeName(data.skus.first()
                .expressType))
        adapter.add(model)
        for (it in data.skus) {
            adapter.add(getOrderProductVModel(it))
        }
        adapter.add(getDividerVModel())
    }

    // Goes through getFinalOrderParam, so the current coupon, address and purchaser values are
    // written into the request each time. A null result emits nothing.
    private fun getPreOrderInfoObs(): Observable<PreOrderEntity> {
        return OrderModuleImpl.getInstance()
                .getPreOrder2(getFinalOrderParam())
                .map { it.result }
                .compose(RxFilters.filterNotNull())
    }

    // Only rxPreOrder and the address row are refreshed. The amount row and bottom bar follow
    // through the shared property, and the other rows keep their state. The loading dialog is
    // shown on subscribe and the result is held back 200 ms before it is applied.
    private fun updatePreOrderInfo() {
        view.activity.window.decorView.requestFocus()
        getPreOrderInfoObs()
                .delay(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { ProgressDialogHelper.showLoading(context, R.string.loading) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    rxPreOrder.value = it
                    addressVModel?.updateAddress(it.address)
                }
                .doOnComplete {
                    toggleEmptyView()
                    ProgressDialogHelper.dismissDialog()
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe({}, RxActions.errorConsumer("--updatePreOrderInfo--"))
                .addTo(compositeDisposable)
    }

    private fun getOrderProductVModel(it: SkuEntity): BaseViewModel<*> {
        val model = ItemOrderProductVModel(it)
        model.productCallback = Callback {
        }
        return model
    }

    private fun getShipmentsChannel(channel: String): BaseViewModel<*> {
        val builder = TextViewModel.Builder()
        builder.apply {
            setBackgroundRes(R.color.white)
            setText(channel)
            setMaxLines(-1)
            setTextColorRes(R.color.color_252525)
            setTextSize(R.dimen.font_12)
            setPaddingStart(R.dimen.dp_12)
            setPaddingRight(R.dimen.dp_12)
            setPaddingTop(R.dimen.dp_12)
        }
        return builder.build()
    }

    // The refresh is skipped only when both the old and the new coupon are null. Any other change,
    // including clearing a coupon, stores the new value and re-fetches the pre-order so the
    // amounts reflect it.
    private fun getCouponSelectVModel(money: String): BaseViewModel<*> {
        val vm = ItemOrderCouponSelectVModel(money)
        vm.apply {
            selectCallback = Callback { entityVModel ->
                if (couponEntity != null || entityVModel != null) {
                    couponEntity = entityVModel
                    updatePreOrderInfo()
                }
            }
        }
        return vm
    }
    private fun getDividerVModel(): BaseViewModel<*> =
            ItemVerticalDividerVModel(getDimensionPixelOffset(R.dimen.dp_10), R.color.color_efefef)

    // Runs on submitOrder errors after the loading dialog has been dismissed. For a BaseException,
    // code 4001 shows a limit dialog whose action opens WebTradingLimitActivity, and 4002 shows a
    // hint dialog. Any other error shows a toast. A null message becomes an empty string in every
    // branch.
    private fun actionSubmitError(): Consumer<Throwable> {
        return Consumer {
            when {
                it is BaseException -> {
                    // Trading limit errors open a dialog, any other code shows a toast
                    when (it.code) {
                        4001 -> {
                            DialogHelper.showLimitQueryDialog(context, it.message ?: "") {
                                WebTradingLimitActivity.start(view.context)
                            }
                        }
                        4002 -> {
                            DialogHelper.showHintDialog(context, it.message ?: "")
                        }
                        else -> ToastUtils.show(it.message ?: "")
                    }
                }
                else -> {
                    ToastUtils.show(it.message?:"")
                }
            }
        }
    }
}
