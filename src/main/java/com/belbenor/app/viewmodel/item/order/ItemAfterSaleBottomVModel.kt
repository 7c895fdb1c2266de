/*
 * Item view model for the footer of an after-sale detail. At construction it reads the record's
 * status, type and express number once, and uses them to decide which action buttons appear. Each
 * button tap then goes to one of four places: a contact dialog, the logistics-entry screen, a
 * callback supplied by the owner, or a logistics request that shows its result in a dialog. The
 * owner must set repealAfterOrderFunc before the repeal button is tapped, because the default
 * callback does nothing.
 */
package com.belbenor.app.viewmodel.item.order

import android.view.View
import androidx.databinding.ObservableBoolean
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemAfterSaleBottomBinding
import com.belbenor.app.entity.response.order.AfterSaleDetailEntity
import com.belbenor.app.enumerate.AfterSaleStatus
import com.belbenor.app.enumerate.AfterSaleType
import com.belbenor.app.module.impl.OrderModuleImpl
import com.belbenor.app.view.activity.order.EnterSaleLogisticsActivity
import com.belbenor.app.view.dialog.ContactServiceDialog
import com.belbenor.app.view.dialog.LogisticsDetailDialog
import core.databinding.BaseViewModel
import app.ui.base.BindingView
import core.databinding.lifecycle.LifecycleTransformers
import io.galvafen.rx.RxActions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import ui.helper.ProgressDialogHelper

class ItemAfterSaleBottomVModel(
    private var afterOrder: AfterSaleDetailEntity
) : BaseViewModel<BindingView<ItemAfterSaleBottomBinding>>() {


    /**
     * 显示再次申请售后按钮
     */
    val showAgainApply = ObservableBoolean(false)

    /**
     * 填写物流单号
     */
    val showEnterLogistics = ObservableBoolean(false)

    /**
     * 查看售后寄出物流
     */
    val showViewLogistics = ObservableBoolean(false)

    /**
     * 撤销售后申请
     */
    val showRepealApply = ObservableBoolean(false)

    /**
     * Set to true together with any button flag, so it stays false only when none of the four
     * conditions in initButtonState match, which leaves the footer empty.
     */
    val showBottom = ObservableBoolean(false)

    /**
     * The default is a no-op, so tapping repeal has no effect until the owner assigns a real
     * action.
     */
    var repealAfterOrderFunc: () -> Unit = {}


    init {
        initButtonState()
    }

    /**
     * 获取订单物流
     */
    private fun getAfterOrderLogistics() {
        // Fetches the after-sale logistics on the io scheduler and shows each result in a dialog
        // on the main thread. doOnSubscribe sits below subscribeOn, so the loading dialog opens on
        // the thread that subscribes. doFinally closes the loading dialog after completion, error
        // or disposal. Errors go to the tagged error consumer instead of crashing, and the
        // subscription is tied to the lifecycle and compositeDisposable.
        OrderModuleImpl.getInstance()
            .getAfterSaleLogistics2(afterOrder.number)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { ProgressDialogHelper.showLoading(context, R.string.str_loading) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                LogisticsDetailDialog.show(context, it)
            }
            .doFinally { ProgressDialogHelper.dismissDialog() }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(
                Functions.emptyConsumer(),
                RxActions.errorConsumer("--getAfterOrderLogistics--")
            )
            .addTo(compositeDisposable)
    }


    /**
     * 根据售后状态初始化按钮状态
     */
    private fun initButtonState() {
        // The checks below are separate ifs rather than else-ifs, so several buttons can show at
        // once: a closed record that already has an express number shows both again-apply and
        // view-logistics.
        val status = AfterSaleStatus.transform(afterOrder.status)
        val type = AfterSaleType.transform(afterOrder.type)

        //显示再次申请售后：已关闭
        if (status == AfterSaleStatus.AFTER_SCALE_CLOSE) {
            showAgainApply.set(true)
            showBottom.set(true)
        }

        //显示申请撤销：等待商家处理
        if (status == AfterSaleStatus.AFTER_SCALE_BUYER_APPLYING) {
            showRepealApply.set(true)
            showBottom.set(true)
        }

        //显示查看物流：已填写物流单号
        if (!afterOrder.expressNumber.isNullOrEmpty()) {
            showViewLogistics.set(true)
            showBottom.set(true)
        }

        //显示填写物流
        if (type == AfterSaleType.REFUND_RETURN && afterOrder.expressNumber.isNullOrEmpty() && status == AfterSaleStatus.AFTER_SCALE_ADMIN_HANDLING) {// 退款退货：商家处理中，未填写物流单号
            // This case needs an empty express number, while view-logistics needs a non-empty one,
            // so the two buttons never appear together.
            showEnterLogistics.set(true)
            showBottom.set(true)
        }

    }


    //region actions

    /**
     * 再次申请售后
     */
    fun actionAgainApply() {
        // Does not use afterOrder; it only opens the contact-service dialog.
        ContactServiceDialog.show2(context)
    }


    /**
     * 填写物流
     */
    fun actionEnterLogistics() {
        // Passes only the after-sale number, which the entry screen uses to identify the record.
        EnterSaleLogisticsActivity.start(context, afterOrder.number)
    }

    /**
     * 申请撤销
     */
    fun actionRepealApply() {
        repealAfterOrderFunc.invoke()
    }

    /**
     * 查看物流
     */
    fun actionViewLogistics() {
        getAfterOrderLogistics()
    }


    //endregion


    override fun onViewAttached(view: View?) {
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_after_sale_footer
    }

}
