/*
 * Drives a search row: an editor action listener starts a search when the keyboard's search key is
 * pressed, and a text watcher reports when the field becomes empty. Both listeners are installed
 * in onViewAttached and read the binding from that view, so neither exists before a view is
 * attached. search reads the current value of input, turns away empty text with a toast, hides the
 * keyboard, then passes the text to call, while clearCall receives this view model itself.
 */
package com.belbenor.app.viewmodel.item

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemChooseSearchBinding
import core.databinding.BaseViewModel
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback
import framework.core.common.util.ActivityLifecycleHelper
import framework.core.util.toast.ToastUtils

class ItemChooseSearchVModel :
    BaseViewModel<BindingView<ItemChooseSearchBinding>>() {

    var input: ObservableField<String> = ObservableField()
    var hint: ObservableField<String> = ObservableField(getString(R.string.str_search))
    /**
     * Receives the keyword from search; when it is null, a search still hides the keyboard but
     * nothing else happens.
     */
    var call: Callback<String>? = null
    var clearCall: Callback<ItemChooseSearchVModel>? = null

    override fun getItemLayoutId(): Int {
        return R.layout.item_choose_country_search
    }

    override fun onViewAttached(view: View?) {
        addEditSearchListen()
        addEditListen()
    }

    private fun addEditSearchListen() {
        view.binding.searchEditText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returning false for the search action leaves it unhandled for the editor, while
                // every other action is reported as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search()
                    return false
                }
                return true
            }
        })
    }

    private fun addEditListen() {
        view.binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Notify listeners once the search field has been cleared
                if (input.get().isNullOrEmpty())
                    // Runs on every edit that leaves input null or empty, so repeated edits of an
                    // empty field call it again.
                    clearCall?.call(this@ItemChooseSearchVModel)
            }
        })
    }

    fun search() {
        // Null and empty both count as no keyword; the keyboard stays open and call is not
        // invoked.
        if (input.get().isNullOrEmpty()) {
            ToastUtils.show(R.string.str_please_enter_keyword)
            return
        }
        ActivityLifecycleHelper.hideSoftInput(view.binding.searchEditText)
        call?.call(input.get())
    }
}
