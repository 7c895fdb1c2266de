/*
 * Search header variant with its own layout and back and cancel flags, reading input from the
 * binding's etSearchContent field.
 */
package com.belbenor.app.viewmodel.item.search

import android.view.View
import android.widget.EditText
import androidx.databinding.ObservableBoolean
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemSearchHeaderBinding
import framework.core.common.AppManager
import app.ui.base.BindingView

class ItemSearchHeaderVModel : ItemBaseSearchVModel<BindingView<ItemSearchHeaderBinding>>(ItemSearchHeaderVModelKt.hint) {
    /**
     * Both flags start false; nothing in this class changes them.
     */
    var showBack: ObservableBoolean = ObservableBoolean(false)
    var showCancel: ObservableBoolean = ObservableBoolean(false)

    override fun getItemLayoutId(): Int {
        return R.layout.item_search_header
    }

    override val inputEditText: EditText
        get() = view!!.binding.etSearchContent

    fun actionCancel(): View.OnClickListener {
        // Unlike actionBack, it finishes the current activity without hiding the soft keyboard
        // first.
        return View.OnClickListener {
            AppManager.currentActivity().finish()
        }
    }
}
