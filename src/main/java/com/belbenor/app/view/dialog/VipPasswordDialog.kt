/*
 * Asks for a password in a centered dialog. When the input matches a string resource, the dialog
 * dismisses itself and opens one of two qualification screens, depending on whether a
 * certification was supplied.
 */
package com.belbenor.app.view.dialog

import android.content.Context

import com.belbenor.app.R
import com.belbenor.app.entity.response.CertificationEntity
import com.belbenor.app.view.activity.QualificationActivity
import com.belbenor.app.view.activity.QualificationDataActivity
import com.belbenor.app.viewmodel.dialog.VipPasswordDialogVModel
import com.belbenor.app.viewmodel.dialog.base.CenterVModelDialog

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import app.ui.binding.DialogBinding
import framework.core.common.interfaces.callback.Callback
import core.util.resource.ResHelper

class VipPasswordDialog(context: Context, val certification: CertificationEntity?) : CenterVModelDialog<DialogBinding, VipPasswordDialogVModel>(context) {

    override fun createViewModel() = VipPasswordDialogVModel(object : Callback<String> {

        // inputText is nullable, and null never equals the resource string, so it takes the error
        // toast path.
        override fun call(inputText: String?) {
            val password = ResHelper.getString(R.string.str_vip_password_password)
            if (inputText == password) {
                dismiss()
                // Dismiss runs before the navigation. A null certification opens
                // QualificationDataActivity through its start helper; otherwise
                // QualificationActivity starts with no extras.
                if (certification == null) QualificationDataActivity.start(context)
                else context.startActivity<QualificationActivity>()
            } else {
                context.toast(ResHelper.getString(R.string.str_vip_error_password))
            }
        }

    })

    override fun onViewAttached(model: VipPasswordDialogVModel?) {}

}
