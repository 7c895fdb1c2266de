/*
 * Shows a share dialog whose view model takes no arguments; the dialog adds no logic of its own
 * after its view is attached.
 */
package com.belbenor.app.view.dialog

import android.content.Context

import com.belbenor.app.viewmodel.dialog.share.ShareDialogVModel

import app.ui.binding.DialogBinding
import ui.dialog.base.BaseBindingDialog

class ShareDialog(context: Context) : BaseBindingDialog<DialogBinding, ShareDialogVModel>(context) {

    override fun onViewAttached(model: ShareDialogVModel?) {}

    override fun createViewModel() = ShareDialogVModel()

}
