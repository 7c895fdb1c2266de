/*
 * View model for the header of a bottom dialog, bound to the dialog_bottom_header layout; its
 * close listener passes the header model itself to the callback.
 */
package com.belbenor.app.viewmodel.dialog.base

import android.view.View

import com.belbenor.app.R
import com.belbenor.app.databinding.BaseBottomDialogHeaderBinding

import app.ui.base.BindingView
import core.databinding.BaseViewModel
import framework.core.common.interfaces.callback.Callback

class BaseBottomDialogHeaderVModel(var title:String,var callback:Callback<BaseBottomDialogHeaderVModel>)
:BaseViewModel<BindingView<BaseBottomDialogHeaderBinding>>(){
    override fun getItemLayoutId(): Int = R.layout.dialog_bottom_header

    /**
     * Inside the lambda, this is the enclosing header model, so the callback receives the whole
     * model, including its title, not the clicked View.
     */
    fun actionClose():View.OnClickListener{
        return View.OnClickListener {
            callback.call(this)
        }
    }
    override fun onViewAttached(view: View?) {
    }
}
