/*
 * Shows a centered prompt with two footer buttons and routes each click by its type string: the
 * view model gets one wrapper callback instead of the caller's callbacks, so the choice between
 * call and fallbackCallback is made here.
 */
package com.belbenor.app.view.dialog

import android.content.Context

import com.belbenor.app.R
import com.belbenor.app.viewmodel.dialog.base.CenterVModelDialog
import com.belbenor.app.viewmodel.dialog.prompt.PromptDialogVModel

import app.ui.binding.DialogBinding
import framework.core.common.interfaces.callback.Callback
import core.util.resource.ResHelper

// 提示弹窗
class PromptDialog(context: Context, val call: Callback<String>, private val prompt: String, private val footerLeft: String, private val footerRight: String, width: Int = ResHelper.getDimensionPixelSize(R.dimen.dp_96), private val footerWidth: Int = 0, val fallbackCallback: Callback<String>? = null) : CenterVModelDialog<DialogBinding, PromptDialogVModel>(context) {

    override fun createViewModel() = PromptDialogVModel(object : Callback<String> {

        override fun call(type: String) {
            // 右侧按钮回调 call，其余回调 fallbackCallback
            if (type == "right") call.call(type)
            else {
                // When fallbackCallback is null, the elvis return leaves call() without notifying
                // anyone, so a left or other click is dropped.
                val action = fallbackCallback ?: return
                action.call(type)
            }
        }

    }, prompt, footerLeft, footerRight, footerWidth)

    override fun onViewAttached(model: PromptDialogVModel?) {}

}
