/*
 * Content model for the perfect-info dialog layout; every click on the bound view runs the
 * supplied function.
 */
package com.belbenor.app.viewmodel.dialog.prompt

import android.view.View

import com.belbenor.app.R
import com.belbenor.app.databinding.PerfectInfoDialogBinding

import app.ui.base.BindingView
import core.databinding.BaseViewModel

class PerfectInfoCDialogVModel(var func: () -> Unit):BaseViewModel<BindingView<PerfectInfoDialogBinding>>() {
    override fun getItemLayoutId(): Int =R.layout.dialog_perfect_info

    override fun onViewAttached(view: View?) {

    }

    /**
     * Each call returns a new listener, and each click invokes func once.
     */
    fun actionClick(): View.OnClickListener{
        return View.OnClickListener {
            func()
        }
    }
}
