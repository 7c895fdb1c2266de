/*
 * Shows an avatar-choice dialog whose view model reports a String result; the dialog wraps the
 * caller's call in a new Callback and forwards each result unchanged.
 */
package com.belbenor.app.view.dialog

import android.content.Context
import com.belbenor.app.viewmodel.dialog.ChooseAvatarDialogVModel
import framework.core.common.interfaces.callback.Callback
import app.ui.binding.DialogBinding
import ui.dialog.base.BaseBindingDialog

/**
 * 说明：选择头像对话框
 */
class ChooseAvatarDialog(context: Context, val call: Callback<String>) : BaseBindingDialog<DialogBinding, ChooseAvatarDialogVModel>(context) {
    override fun onViewAttached(model: ChooseAvatarDialogVModel?) {
    }

    override fun createViewModel(): ChooseAvatarDialogVModel {
        // The wrapper only relays, so the view model never holds the call field itself.
        return ChooseAvatarDialogVModel(object : Callback<String> {
            override fun call(result: String) {
                call.call(result)
            }
        })
    }
}
