/*
 * Success handler for an after-sale submission: it broadcasts an order refresh event carrying the
 * order number, then an after-sale list event. It shows a success toast and closes the after-sale
 * operation screen, the apply-sale screen and the model's own activity, in the same steps as
 * EnterApplySaleDescribeVModel.onCommitSuccess.
 */
package com.belbenor.app.viewmodel.activity.order

import com.belbenor.app.R
import com.belbenor.app.view.activity.order.AfterSaleOperatesActivity
import com.belbenor.app.view.activity.order.ApplySaleActivity
import framework.core.common.AppManager
import framework.core.util.toast.ToastUtils
import io.reactivex.functions.Consumer
import io.galvafen.rx.bus.RxBus

internal class CreateApplyAfterSaleSuccessConsumer(private val model: EnterApplySaleDescribeVModel)
    : Consumer<Any> {

    override fun accept(o: Any) {
        RxBus.getDefault().send(model.param.orderNumber, "order_state_refresh_event")
        RxBus.getDefault().send("", "order_state_after_list_event")
        ToastUtils.show(R.string.str_sale_commit_success)
        AppManager.finishActivity(AfterSaleOperatesActivity::class.java)
        AppManager.finishActivity(ApplySaleActivity::class.java)
        model.getView().activity.finish()
    }

}
