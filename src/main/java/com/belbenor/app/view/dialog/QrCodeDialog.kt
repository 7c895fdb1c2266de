/*
 * Shows a centered dialog whose view model is built only from the given code string; the dialog
 * does nothing more once its view is attached.
 */
package com.belbenor.app.view.dialog

import android.content.Context

import com.belbenor.app.viewmodel.dialog.base.CenterVModelDialog
import com.belbenor.app.viewmodel.dialog.qrcode.QrCodeDialogVModel

import app.ui.binding.DialogBinding

class QrCodeDialog(context: Context, private val code: String) : CenterVModelDialog<DialogBinding, QrCodeDialogVModel>(context) {

    override fun createViewModel(): QrCodeDialogVModel {
        return QrCodeDialogVModel(code)
    }

    override fun onViewAttached(model: QrCodeDialogVModel?) {
    }
}
