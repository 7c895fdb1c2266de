/*
 * Shows a centred contact-service dialog whose content depends on a
 * ContactServiceCDialogVModel.TYPE, CONTACT by default, which is passed to the view model.
 */
package com.belbenor.app.view.dialog

import android.content.Context
import com.belbenor.app.viewmodel.dialog.ContactServiceCDialogVModel
import com.belbenor.app.viewmodel.dialog.ContactServiceDialogVModel
import com.belbenor.app.viewmodel.dialog.base.CenterVModelDialog
import app.ui.binding.DialogBinding

/**
 * 说明：联系客服对话框
 */
class ContactServiceDialog(context: Context, private val type: ContactServiceCDialogVModel.TYPE = ContactServiceCDialogVModel.TYPE.CONTACT) :
        CenterVModelDialog<DialogBinding, ContactServiceDialogVModel>(context) {

    override fun createViewModel(): ContactServiceDialogVModel {
        return ContactServiceDialogVModel(type)
    }

    override fun onViewAttached(model: ContactServiceDialogVModel?) {
    }

    companion object {
        /**
         * Opens the dialog with the default CONTACT type; the companion offers no way to choose
         * another type.
         */
        fun show2(context: Context) {
            ContactServiceDialog(context).show()
        }
    }
}
