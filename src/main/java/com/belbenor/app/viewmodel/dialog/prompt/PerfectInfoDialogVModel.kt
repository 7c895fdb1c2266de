/*
 * Centre dialog that binds PerfectInfoCDialogVModel as its content; a click runs the caller's
 * function and then dismisses the dialog.
 */
package com.belbenor.app.viewmodel.dialog.prompt

import android.view.View
import android.view.ViewGroup

import com.belbenor.app.viewmodel.dialog.base.DialogCenterVModel

import app.ui.binding.DialogBinding
import core.databinding.ViewModelBinder
import app.ui.base.DialogView

class PerfectInfoDialogVModel(var func: () -> Unit):DialogCenterVModel<DialogBinding>() {
    override fun onViewAttached(view: View?) {

    }

    override fun initContent(group: ViewGroup?) {
        super.initContent(group)
        // func runs before dismiss. The cast assumes view is a DialogView and throws
        // ClassCastException if it is not.
        ViewModelBinder.bind(group,this,PerfectInfoCDialogVModel{
            func()
            (view as DialogView<DialogBinding>).dialog.dismiss()
        })
    }

    /**
     * Returns true to the DialogCenterVModel base, enabling closing on an outside touch.
     */
    override fun isTouchOutsideClose(): Boolean =true
}
