/*
 * Centre dialog that binds a PromptCDialogVModel as its content. A button press forwards "left" or
 * "right" to the caller and then dismisses the dialog. initContent must call the base setup before
 * binding, as in the other centre dialogs.
 */
package com.belbenor.app.viewmodel.dialog.prompt

import android.view.View
import android.view.ViewGroup

import com.belbenor.app.viewmodel.dialog.base.DialogCenterVModel

import app.ui.binding.DialogBinding
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import app.ui.base.DialogView
import framework.core.common.interfaces.callback.Callback

class PromptDialogVModel(var call:Callback<String>, var prompt: String, var footerLeft:String,
                         var footerRight:String ,var color:Int):DialogCenterVModel<DialogBinding>() {
    override fun onViewAttached(view: View?) {
    }

    //初始化内容
    private fun initDialogContent(prompt: String, footerLeft: String, footerRight: String, color: Int): BaseViewModel<*>? {
        return PromptCDialogVModel(prompt, footerLeft, footerRight, color,Callback{
            // The caller's callback runs before dismiss, so it still sees the dialog open. The
            // cast throws if view is not a DialogView.
            call.call(it)
            (view as DialogView<DialogBinding>).dialog.dismiss()
        })
    }

    override fun initContent(group: ViewGroup?) {
        super.initContent(group)
        ViewModelBinder.bind(group, this, initDialogContent(prompt, footerLeft, footerRight, color))
    }
}
