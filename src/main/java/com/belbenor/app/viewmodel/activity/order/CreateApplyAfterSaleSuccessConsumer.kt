package com.belbenor.app.viewmodel.activity.order

import com.belbenor.app.R
import com.belbenor.app.view.activity.order.AfterSaleOperatesActivity
import com.belbenor.app.view.activity.order.ApplySaleActivity
import core.android.utils.ActivityStack
import core.android.utils.toast.ToastUtils
import io.reactivex.functions.Consumer
import io.galvafen.rx.bus.RxBus

/**
 * Does the same work as the model's onCommitSuccess: refreshes order views through the bus, shows
 * a toast and closes the after-sale screens and the current activity.
 */
internal class CreateApplyAfterSaleSuccessConsumer(private val model: EnterApplySaleDescribeVModel)
    : Consumer<Any> {

    override fun accept(o: Any) {
        RxBus.getDefault().send(model.param.orderNumber, "order_state_refresh_event")
        RxBus.getDefault().send("", "order_state_after_list_event")
        ToastUtils.show(R.string.str_sale_commit_success)
        ActivityStack.finish(AfterSaleOperatesActivity::class.java)
        ActivityStack.finish(ApplySaleActivity::class.java)
        model.getView().activity.finish()
    }

}
