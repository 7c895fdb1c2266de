/*
 * Shows a sex-choice dialog; when its view model reports a choice, the dialog copies the model's
 * flag into its own flag field and then passes itself to the caller's callback.
 */
package com.belbenor.app.view.dialog

import android.content.Context
import com.belbenor.app.viewmodel.dialog.ChooseSexDialogVModel
import framework.core.common.interfaces.callback.Callback
import app.ui.binding.DialogBinding
import ui.dialog.base.BaseBindingDialog

/**
 * 说明：选择性别对话框
 */
class ChooseSexDialog(context: Context, val call: Callback<ChooseSexDialog>) : BaseBindingDialog<DialogBinding, ChooseSexDialogVModel>(context) {
    override fun onViewAttached(model: ChooseSexDialogVModel?) {
    }

    var flag: String? = null

    override fun createViewModel(): ChooseSexDialogVModel {
        return ChooseSexDialogVModel(object : Callback<ChooseSexDialogVModel> {
            override fun call(result: ChooseSexDialogVModel) {
                // flag is assigned before call.call so the receiver can read it from the dialog it
                // gets; it stays null until a choice is made.
                flag = result.flag
                call.call(this@ChooseSexDialog)
            }
        })
    }
}
