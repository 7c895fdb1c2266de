/*
 * Screen for submitting an order, built from an AdvanceOrderParam passed as the "data" extra.
 */
package com.belbenor.app.view.activity.order

import com.belbenor.app.base.BaseActivity
import com.belbenor.app.entity.request.AdvanceOrderParam
import com.belbenor.app.viewmodel.activity.order.SubmitOrderVModel
import app.ui.binding.RelativeBaseBinding

class SubmitOrderActivity : BaseActivity<RelativeBaseBinding, SubmitOrderVModel>() {

    override fun onViewAttached(model: SubmitOrderVModel?) {

    }

    /**
     * The explicit type argument picks the parcelable type; the !! throws if the extra is missing.
     */
    override fun createViewModel(): SubmitOrderVModel =
        SubmitOrderVModel(intent.getParcelableExtra<AdvanceOrderParam>("data")!!)

}
