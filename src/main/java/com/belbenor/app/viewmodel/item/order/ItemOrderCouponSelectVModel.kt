/*
 * Lets the user pick a coupon for an order. Each tap loads the coupons available for
 * totalProductFee while a loading dialog is shown. An empty result gives a toast; otherwise a
 * selection dialog opens. The chosen coupon, or null for none, goes to selectCallback and updates
 * the couponInfo text.
 */
package com.belbenor.app.viewmodel.item.order

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemOrderCouponSelectBinding
import com.belbenor.app.entity.response.CouponEntity
import com.belbenor.app.module.impl.CouponModuleImpl
import com.belbenor.app.view.dialog.SelectCouponDialog
import core.databinding.BaseViewModel
import core.databinding.lifecycle.LifecycleTransformers
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback
import framework.core.util.toast.ToastUtils
import io.galvafen.rx.RxActions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import ui.helper.ProgressDialogHelper

/**
 * 注释: 订单 优惠券选择 item
 */
class ItemOrderCouponSelectVModel(var totalProductFee: String) : BaseViewModel<BindingView<ItemOrderCouponSelectBinding>>() {

    /**
     * Holds the chosen coupon's discountContent, or the unused-coupon string after a null
     * selection.
     */
    var couponInfo = ObservableField<String>()

    /**
     * Set by the owner to receive the selection, which may be null.
     */
    var selectCallback: Callback<CouponEntity>? = null


    override fun getItemLayoutId() = R.layout.item_order_coupon_select

    override fun onViewAttached(view: View?) {

    }

    /**
     * //获取订单可以使用的优惠券
     */
    private fun getOrderCoupons() {
        // An empty fee skips the request, so the tap does nothing and shows no dialog.
        if (totalProductFee.isEmpty()) {
            return
        }
        // Results are delayed by 200 ms. The loading dialog opens at subscription and is closed in
        // doFinally, which runs on success, on error and on disposal. The subscription is added to
        // compositeDisposable.
        CouponModuleImpl.getInstance().loadOrderAvailableCoupons(totalProductFee)
                .delay(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    ProgressDialogHelper.showLoading(view.context, R.string.loading)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // An empty coupon list shows a toast instead of an empty dialog.
                    if (it.isEmpty()) {
                        ToastUtils.show(R.string.str_order_no_coupon)
                    } else {
                        showSelectCouponDialog(it)
                    }
                }
                .doFinally {
                    ProgressDialogHelper.dismissDialog()
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getOrderCoupons--"))
                .addTo(compositeDisposable)
    }

    /**
     * show select coupon dialog
     */

    private fun showSelectCouponDialog(list: MutableList<CouponEntity>) {
        SelectCouponDialog(context, list, object : Callback<CouponEntity> {
            override fun call(data: CouponEntity?) {
                // The caller is told first, and then the label is updated.
                selectCallback?.call(data)
                if (data != null) {
                    couponInfo.set(data.discountContent)
                } else {
                    couponInfo.set(getString(R.string.str_un_use_coupon))
                }
            }

        }).show()
    }

    /**
     * 点击弹出选择优惠券弹窗
     */
    fun actionSelectCoupon() = View.OnClickListener {
        // Each click starts a new request; there is no cached result.
        getOrderCoupons()
    }

}
