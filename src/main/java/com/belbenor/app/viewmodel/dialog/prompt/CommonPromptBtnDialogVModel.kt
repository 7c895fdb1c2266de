/*
 * Centre dialog that binds a PromptCDialogVModel into its content group and forwards the content's
 * button string to the caller's callback. initContent runs the base setup first and then binds the
 * prompt model. Unlike PromptDialogVModel, this class does not dismiss the dialog after a button
 * press.
 */
package com.belbenor.app.viewmodel.dialog.prompt

import android.view.View
import android.view.ViewGroup

import com.belbenor.app.viewmodel.dialog.base.DialogCenterVModel

import app.ui.binding.DialogBinding
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import framework.core.common.interfaces.callback.Callback

class CommonPromptBtnDialogVModel(var call:Callback<String>, var prompt: String, var footerLeft:String,
                                  var footerRight:String , var color:Int):DialogCenterVModel<DialogBinding>() {
    override fun onViewAttached(view: View?) {
    }

    //初始化内容
    private fun initDialogContent(prompt: String, footerLeft: String, footerRight: String, color: Int): BaseViewModel<*>? {
        // The wrapper callback passes "left" or "right" straight to call and does nothing else, so
        // the dialog stays open.
        return PromptCDialogVModel(prompt, footerLeft, footerRight, color,Callback{
            call.call(it)
        })
    }

    override fun initContent(group: ViewGroup?) {
        // The base setup runs before the prompt content is bound into the group.
        super.initContent(group)
        ViewModelBinder.bind(group, this, initDialogContent(prompt, footerLeft, footerRight, color))
    }
}
