/*
 * Shows the pre-order's total received fee in the submit bar and passes submit-button clicks to a
 * callback the owner assigns. The constructor subscribes to the shared pre-order property, so the
 * total follows each non-null value until the lifecycle binding or compositeDisposable ends the
 * subscription.
 */
package com.belbenor.app.viewmodel.item.order

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemOrderSubmitBottomBinding
import com.belbenor.app.entity.response.order.PreOrderEntity
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback
import core.databinding.lifecycle.LifecycleTransformers
import core.databinding.BaseViewModel
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxProperty
import io.galvafen.rx.RxTransformers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.galvafen.rx.RxFilters

class ItemOrderSubmitBottomVModel(var rxPreOrder: RxProperty<PreOrderEntity>) : BaseViewModel<BindingView<ItemOrderSubmitBottomBinding>>() {
    var totalAmount = ObservableField<String>()
    var submitOrderCallback: Callback<View>? = null

    init {
        obsPreOrder()
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_order_submit_bottom
    }

    override fun onViewAttached(view: View?) {

    }

    private fun obsPreOrder() {
        // Null values are filtered out, which leaves the previous total on screen; errors are only
        // logged under the given tag.
        rxPreOrder.compose(RxFilters.filterNotNull())
                .doOnNext {
                    totalAmount.set(it.totalReceivedFee)
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--obsPreOrder--"))
                .addTo(compositeDisposable)
    }

    fun actionSubmitOrder(): View.OnClickListener {
        return View.OnClickListener {
            // The callback is read at click time, so one assigned after binding still applies;
            // while it is null, clicks are ignored.
            submitOrderCallback?.call(it)
        }
    }
}
