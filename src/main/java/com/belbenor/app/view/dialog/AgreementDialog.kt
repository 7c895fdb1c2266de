/*
 * Shows a full-screen, centred agreement dialog that hands its agree and disagree callbacks
 * straight to its view model, which decides when to call them.
 */
package com.belbenor.app.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.belbenor.app.databinding.AgreementDialogBinding
import core.databinding.BaseDialog
import com.belbenor.app.viewmodel.dialog.AgreementDialogVModel

class AgreementDialog(context: Context, private val agree: () -> Unit, private val disAgree: () -> Unit) :
    BaseDialog<AgreementDialogBinding, AgreementDialogVModel>(context) {

    override fun getDialogHeight(): Int {
        return android.view.ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return android.view.ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun createViewModel(): AgreementDialogVModel {
        return AgreementDialogVModel(agree, disAgree)
    }

    override fun onViewAttached(model: AgreementDialogVModel?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        // Touches outside the dialog do not close it, so the user answers through the view model's
        // actions; only outside touches are blocked here.
        setCanceledOnTouchOutside(false)
    }
}
