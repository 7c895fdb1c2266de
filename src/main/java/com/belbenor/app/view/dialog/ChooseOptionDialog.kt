/*
 * Shows a titled list of IOption items for the user to pick one; the generic dialog creates an
 * empty view model, and the companion fills in the options, the choice callback and the title
 * afterwards.
 */
package com.belbenor.app.view.dialog

import android.content.Context
import com.belbenor.app.R
import com.belbenor.app.entity.response.IOption
import com.belbenor.app.entity.response.order.ReasonEntity
import com.belbenor.app.viewmodel.dialog.ChooseOptionDialogVModel
import core.util.resource.ResHelper
import app.ui.binding.DialogBinding
import ui.dialog.base.BaseBindingDialog

class ChooseOptionDialog<T : IOption>(context: Context) : BaseBindingDialog<DialogBinding, ChooseOptionDialogVModel<T>>(context) {
    /**
     * 对话框工厂
     */
    companion object {
        /**
         * Only ReasonEntity lists are supported here, and the title is always the refund-reason
         * string; the fields are set inside apply before show(), so they are in place when the
         * dialog first displays.
         */
        fun show(context: Context, reasons: List<ReasonEntity>, chooseFunc: (ReasonEntity) -> Unit) {
            ChooseOptionDialog<ReasonEntity>(context).apply {
                viewModel.options = reasons
                viewModel.chooseFunc = chooseFunc
                viewModel.title = ResHelper.getString(R.string.str_sale_choose_refund_reason)
            }.show()
        }
    }

    override fun onViewAttached(model: ChooseOptionDialogVModel<T>?) {
    }

    override fun createViewModel(): ChooseOptionDialogVModel<T> {
        return ChooseOptionDialogVModel()
    }
}
