/*
 * Shows a payment-channel dialog whose mode defaults to RECEIPT; the mode, the callback for the
 * chosen PayChannelType and an optional cancel action all go to the view model.
 */
package com.belbenor.app.view.dialog

import android.content.Context
import com.belbenor.app.enumerate.PayChannelType
import com.belbenor.app.viewmodel.dialog.PayChanelDialogVModel
import framework.core.common.interfaces.callback.Action2
import framework.core.common.interfaces.callback.Callback
import app.ui.binding.DialogBinding
import ui.dialog.base.BaseBindingDialog

class PayChanelDialog(context: Context, private val mode: Mode = Mode.RECEIPT, private val call: Callback<PayChannelType>, private val cancelCall: Action2? = null) : BaseBindingDialog<DialogBinding, PayChanelDialogVModel>(context) {
    override fun createViewModel(): PayChanelDialogVModel {
        return PayChanelDialogVModel(mode, call, cancelCall)
    }

    override fun onViewAttached(model: PayChanelDialogVModel?) {
    }

    /**
     * mode gives each constant a numeric code: PAY is 0 and RECEIPT is 1.
     */
    enum class Mode(var mode: Int) {
        PAY(0), RECEIPT(1)
    }

}
