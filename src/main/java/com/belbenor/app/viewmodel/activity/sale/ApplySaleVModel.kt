/*
 * Builds the after-sale application screen: it sets up a header, loads the order's status and
 * decides whether the combined return-and-refund option is offered. When the view attaches,
 * initHeader creates the title item first, and getOrderDetail then fetches the order on the IO
 * scheduler. On the main thread it swaps the title for status-specific text and updates
 * showReturnRefunds. Both actions write a type into the shared param and open the describe screen
 * with it.
 */
package com.belbenor.app.viewmodel.activity.sale

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ApplySaleBinding
import com.belbenor.app.entity.request.AfterSaleApplyParam
import com.belbenor.app.enumerate.AfterSaleType
import com.belbenor.app.enumerate.OrderStatus
import com.belbenor.app.helper.loading.LoadingHelper
import com.belbenor.app.module.impl.OrderModuleImpl
import com.belbenor.app.view.activity.order.EnterApplySaleDescribeActivity
import com.belbenor.app.viewmodel.loading.LoadingGifVModel
import ui.kit.loading.view.provider.LoadingHelperProvider
import app.ui.base.BaseView
import app.page.list.HeaderConfig
import app.page.list.HeaderItem
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.galvafen.rx.RxFilters

/**
 * The same param instance is mutated by both actions and passed on, so its type always reflects
 * the last action chosen.
 */
class ApplySaleVModel(var param: AfterSaleApplyParam) : BaseViewModel<BaseView<ApplySaleBinding>>(),
    LoadingHelperProvider<LoadingGifVModel> {
    private lateinit var titleVModel: HeaderItem
    /**
     * Starts false, so the return-and-refund option stays hidden until an order status arrives; it
     * remains false if the request fails.
     */
    val showReturnRefunds = ObservableField(false)
    /**
     * Lazy, so frameContainer is only read when showLoading first runs inside getOrderDetail,
     * after the view is attached.
     */
    override val loadingHelper: LoadingHelper<LoadingGifVModel> by lazy {
        LoadingHelper.FACTORY.attachGif(
            view.binding.frameContainer,
            this
        )
    }

    override fun getItemLayoutId(): Int {
        return R.layout.activity_apply_sale
    }


    override fun onViewAttached(view: View?) {
        // Must run before getOrderDetail because doOnNext reads the lateinit titleVModel; reading
        // it unassigned throws UninitializedPropertyAccessException.
        initHeader()
        getOrderDetail()

    }

    /**
     * 获取订单状态
     */
    private fun getOrderDetail() {
        OrderModuleImpl.getInstance().getOrderDetail2(param.orderNumber)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading() }
            .map { it.result }
            .compose(RxFilters.filterNotNull())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // A null status throws here before hideLoading runs, and the error goes on to the
                // error consumer; doOnError below hides the loading view.
                val orderStatus = OrderStatus.toOrderStatus(it.status!!)
                // Replaces the default pre-sale/after-sale title set in initHeader.
                titleVModel.setTitle(orderStatus.getRefundableMenuText())
                //等待发货不会显示退货退款
                showReturnRefunds.set(orderStatus != OrderStatus.ORDER_WAIT_SHIPMENTS)
                hideLoading()
            }
            .doOnError { hideLoading() }
            .compose(LifecycleTransformers.bindLifecycle<Any>(this@ApplySaleVModel))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getOrderDetail--"))
            .addTo(compositeDisposable)

    }

    private fun initHeader() {
        titleVModel = HeaderItem().apply {
            setTitle(getString(R.string.str_pre_sale_after_sale))
            textSize(R.dimen.font_16)
            setTextStyle(1)
            setTextColor(R.color.black)
        }

        ViewModelBinder.bind(
            view.binding.includedBinding,
            this,
            HeaderConfig.HeaderConfigBuilder().apply {
                setBackgroundColor(R.color.white)
                setLeftItem(
                    HeaderItem.HeaderItemBuilder(view.activity).apply {
                        setIcon(R.drawable.ic_back_small)
                        setPaddingRes(R.dimen.dp_16)
                    }
                )
                setTitleItem(titleVModel)
            }.build()
        )
    }

    fun actionRefund() {
        // Overwrites any type set earlier, since both actions share param.
        param.type = AfterSaleType.REFUND.value
        EnterApplySaleDescribeActivity.start(context, param)
    }

    fun actionReturnRefunds() {
        param.type = AfterSaleType.REFUND_RETURN.value
        EnterApplySaleDescribeActivity.start(context, param)
    }
}
