/*
 * Copies a pre-order's fee breakdown (postage, product total, discount, tax and weight) into
 * observable strings for the order screen's amount section. Like the bottom bar item, it
 * subscribes in its constructor, so the fields fill as soon as the pre-order property emits a
 * non-null value.
 */
package com.belbenor.app.viewmodel.item.order

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.OrderSubmitAmountBinding
import com.belbenor.app.entity.response.order.PreOrderEntity
import app.ui.base.BindingView
import core.databinding.lifecycle.LifecycleTransformers
import core.databinding.BaseViewModel
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxProperty
import io.galvafen.rx.RxTransformers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.galvafen.rx.RxFilters

class ItemOrderSubmitCountAmountVModel(var rxPreOrder: RxProperty<PreOrderEntity>) : BaseViewModel<BindingView<OrderSubmitAmountBinding>>() {
    var postFee = ObservableField<String>()
    var totalProductFee = ObservableField<String>()
    var discountFee = ObservableField<String>()
    var taxFee = ObservableField<String>()
    var productWeight = ObservableField<String>()

    init {
        obsPreOrder()
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_order_submit_count_amount
    }

    override fun onViewAttached(view: View?) {
    }

    private fun obsPreOrder() {
        // Null emissions are skipped, so all five fields keep their last values rather than being
        // cleared; the subscription ends with the lifecycle binding or compositeDisposable.
        rxPreOrder.compose(RxFilters.filterNotNull())
                .doOnNext {
                    // The strings are shown as the entity supplies them; no sums or formatting
                    // happen here.
                    postFee.set(it.postFee)
                    totalProductFee.set(it.totalProductFee)
                    discountFee.set(it.totalDiscountFee)
                    productWeight.set(it.totalProductWeight)
                    taxFee.set(it.taxFee)
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--obsPreOrder--"))
                .addTo(compositeDisposable)
    }

}
