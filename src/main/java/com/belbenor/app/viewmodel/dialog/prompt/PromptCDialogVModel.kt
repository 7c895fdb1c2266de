/*
 * Content model for a prompt dialog with one or two footer buttons. The observable fields are
 * derived from the constructor arguments once, at construction, so later changes to prompt or the
 * footer vars do not update them. Each button reports "left" or "right" through the callback.
 */
package com.belbenor.app.viewmodel.dialog.prompt

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.belbenor.app.R
import com.belbenor.app.databinding.PromptCDialogBinding

import app.ui.base.BindingView
import core.databinding.BaseViewModel
import framework.core.common.interfaces.callback.Callback
import core.util.resource.ResHelper

class PromptCDialogVModel(var prompt: String,  var footerLeft: String,  var footerRight: String,  var color: Int,
                          var callback: Callback<String>)
:BaseViewModel<BindingView<PromptCDialogBinding>>(){
    override fun getItemLayoutId(): Int =R.layout.dialog_prompt
    override fun onViewAttached(view: View?) {

    }

    var leftTxt:ObservableField<String> = ObservableField(footerLeft)
    /**
     * When footerRight is empty, the right button shows footerLeft. For example, footerLeft "OK"
     * and footerRight "" give rightTxt "OK".
     */
    var rightTxt:ObservableField<String> = ObservableField(if (footerRight.isNotEmpty())footerRight else footerLeft)
    /**
     * True only when both labels are non-empty. With "OK" and "", it is false.
     */
    var visibility:ObservableBoolean = ObservableBoolean(footerLeft.isNotEmpty() && footerRight.isNotEmpty())
    /**
     * A color of 0 selects R.color.black. Any other value is passed to ResHelper.getColor as a
     * resource id, not as a color value.
     */
    var leftColor:ObservableInt = ObservableInt(ResHelper.getColor(if(color==0) R.color.black else color))

    fun actionLeftBtn():View.OnClickListener{
        return View.OnClickListener {
            callback.call("left")
        }
    }
    fun actionRightBtn():View.OnClickListener{
        return View.OnClickListener{
            callback.call("right")
        }
    }

}
