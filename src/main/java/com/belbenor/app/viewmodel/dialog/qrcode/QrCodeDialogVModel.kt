/*
 * Hosts the QR code content in a centred dialog: the content area gets a child view model for the
 * code, and its "cancel" report closes the dialog.
 */
package com.belbenor.app.viewmodel.dialog.qrcode

import android.view.View
import android.view.ViewGroup

import com.belbenor.app.viewmodel.dialog.base.DialogCenterVModel

import app.ui.base.DialogView
import core.databinding.ViewModelBinder

import app.ui.binding.DialogBinding

class QrCodeDialogVModel constructor(var code: String) :
    DialogCenterVModel<DialogBinding>() {
    override fun onViewAttached(view: View?) {
    }

    override fun initContent(group: ViewGroup?) {
        super.initContent(group)
        // Any callback value other than "cancel" is ignored by the when block.
        ViewModelBinder.bind(group,this,  QrCodeCDialogVModel(code) {
            when (it) {
                "cancel" -> {
                    (view as DialogView<DialogBinding>).dialog.dismiss()
                }

            }
        })
    }

}
