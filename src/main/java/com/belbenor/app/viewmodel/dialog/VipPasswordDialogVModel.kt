/*
 * Shows a centered dialog for entering a VIP password by hosting VipPasswordCDialogVModel in its
 * content area and translating its callback: "left" closes the dialog, and any other string is
 * taken as the entered password.
 */
package com.belbenor.app.viewmodel.dialog

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import com.belbenor.app.R
import com.belbenor.app.viewmodel.dialog.base.DialogCenterVModel
import app.ui.binding.DialogBinding
import framework.core.common.interfaces.callback.Callback
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder

/**
 * vip密码输入的dialog
 */
class VipPasswordDialogVModel(
    var call: Callback<String>
) : DialogCenterVModel<DialogBinding>() {

    override fun onViewAttached(view: View?) {
    }

    override fun initContent(container: ViewGroup?) {
        super.initContent(container)
        ViewModelBinder.bind(container, this, getViewModel())
    }

    private fun getViewModel(): BaseViewModel<*> {
        return VipPasswordCDialogVModel(Callback {s->
            when(s) {
                "left" -> getView().dialog.dismiss()
                else ->{
                    // Clears the input before forwarding the password; the dialog stays open, so
                    // closing it is up to whoever handles call, and !! throws if the dialog has no
                    // view with this id.
                    getView().dialog.findViewById<AppCompatEditText>(R.id.et_vip_password_input)!!.setText("")
                    call.call(s)
                }
            }
        }).btnLeftColor(R.color.color_252525)
            .btnLeftTxt(getString(R.string.str_cancel))
            .btnRightColor(R.color.color_ce9d40)
            .btnRightTxt(getString(R.string.str_confirm))
            .setLeftVisibility(true)
    }
}
