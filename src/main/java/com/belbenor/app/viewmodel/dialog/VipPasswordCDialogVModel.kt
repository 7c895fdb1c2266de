/*
 * Backs the dialog_vip_password layout: a password input with a left and a right button whose
 * texts, colors and left-button visibility are held in observable fields set by chained setters
 * that return this. Both buttons report through the single callback: the left one sends the
 * literal string "left" after dropping focus and hiding the keyboard, and the right one sends the
 * trimmed input. The host decides what each string means.
 */
package com.belbenor.app.viewmodel.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.belbenor.app.R
import com.belbenor.app.databinding.VipPasswordDialogBinding
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback
import core.util.resource.ResHelper
import core.databinding.BaseViewModel
import io.galvafen.utils.util.Strings

class VipPasswordCDialogVModel(var callback: Callback<String>) : BaseViewModel<BindingView<VipPasswordDialogBinding>>() {
    val btnLeftTxt: ObservableField<String> = ObservableField()
    val btnLeftColor: ObservableInt = ObservableInt()
    val btnRightTxt: ObservableField<String> = ObservableField()
    val btnRightColor: ObservableInt = ObservableInt()
    val visibility: ObservableBoolean = ObservableBoolean()
    var flag: String? = null

    override fun getItemLayoutId(): Int {
        return R.layout.dialog_vip_password
    }

    /**
     * Takes a color resource id and stores the resolved color value, not the id; btnRightColor
     * works the same way.
     */
    fun btnLeftColor(color: Int): VipPasswordCDialogVModel {
        btnLeftColor.set(ResHelper.getColor(color))
        return this
    }

    fun btnLeftTxt(txt: String): VipPasswordCDialogVModel {
        btnLeftTxt.set(Strings.toText(txt))
        return this
    }

    fun btnRightColor(color: Int): VipPasswordCDialogVModel {
        btnRightColor.set(ResHelper.getColor(color))
        return this
    }

    fun btnRightTxt(txt: String): VipPasswordCDialogVModel {
        btnRightTxt.set(Strings.toText(txt))
        return this
    }

    fun setLeftVisibility(isVisibility: Boolean): VipPasswordCDialogVModel {
        visibility.set(isVisibility)
        return this
    }


    override fun onViewAttached(view: View?) {
    }

    /**
     * Reads the bound input field, so the view must be attached; surrounding spaces are removed,
     * e.g. " 1234 " gives "1234", and an empty field gives an empty string.
     */
    private fun getPassword(): String {
        return view.binding.etVipPasswordInput.text.toString().trim()
    }

    fun actionLeft(): View.OnClickListener {
        return View.OnClickListener {
            // Focus is cleared and the keyboard hidden before the callback runs, so the host can
            // close the dialog right after.
            view.binding.etVipPasswordInput.clearFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.binding.etVipPasswordInput.windowToken, 0)
            callback.call("left")
        }
    }

    fun actionRight(): View.OnClickListener {
        return View.OnClickListener {
            // The password is sent without any check, so an empty input still reaches the
            // callback.
            callback.call(getPassword())
        }
    }
}
