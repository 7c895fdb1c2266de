/*
 * Shows a centred prompt with left and right footer labels; the prompt text, labels and buttonType
 * go to the view model, and the String it reports is relayed to the caller's callback.
 */
package com.belbenor.app.view.dialog

import android.content.Context
import com.belbenor.app.viewmodel.dialog.base.CenterVModelDialog
import com.belbenor.app.viewmodel.dialog.prompt.CommonPromptBtnDialogVModel
import framework.core.common.interfaces.callback.Callback
import app.ui.binding.DialogBinding

class CommonPromptDialog(context: Context, val call: Callback<String>, private val prompt: String, private val footerLeft: String, private val footerRight: String, private val buttonType: Int) : CenterVModelDialog<DialogBinding, CommonPromptBtnDialogVModel>(context) {
    override fun onViewAttached(model: CommonPromptBtnDialogVModel?) {

    }

    override fun createViewModel(): CommonPromptBtnDialogVModel {
        // buttonType is passed through unchecked; its meaning is decided by the view model.
        return CommonPromptBtnDialogVModel(object : Callback<String> {
            override fun call(result: String) {
                call.call(result)
            }
        }, prompt, footerLeft, footerRight, buttonType)
    }
}
