/*
 * Drives a search box row: it runs a search when the keyboard's search key is pressed, toggles a
 * clear button as the text changes, and reports searches, edits and clearing through optional
 * callbacks. Subclasses supply the layout and the EditText. The EditText is resolved once, on
 * first use in onViewAttached, so the view must already be bound by then.
 */
package com.belbenor.app.viewmodel.item.search

import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.belbenor.app.R
import framework.core.common.AppManager
import framework.core.common.interfaces.callback.Callback
import framework.core.common.util.ActivityLifecycleHelper
import framework.core.util.toast.ToastUtils
import core.databinding.BaseViewModel
import app.ui.base.BindingView

abstract class ItemBaseSearchVModel<V : BindingView<out ViewDataBinding>>(searchHint: String) : BaseViewModel<V?>() {
    /**
     * Starts false. It is turned on in onViewAttached when input is non-null, and afterTextChanged
     * then sets it from the text length.
     */
    var showClear: ObservableBoolean = ObservableBoolean(false)
    var input: ObservableField<String?> = ObservableField()
    var hint: ObservableField<String>
    var searchCallback: Callback<String>? = null
    var afterTextCallback: Callback<String>? = null
    var clearCallback: Callback<View>? = null
    /**
     * Read from inputEditText on first access and cached from then on.
     */
    private val editText: EditText by lazy { inputEditText }

    init {
        hint = ObservableField(searchHint)
    }

    override fun onViewAttached(view: View?) {
        addEditorActionListener()
        initClearMenuState()
    }

    private fun addEditorActionListener() {
        editText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search()
                    // Returning false leaves the search action unconsumed, so default handling
                    // still runs; every other action returns true and is consumed.
                    return false
                }
                return true
            }
        })
    }

    fun search() {
        // Null and "" both stop here with a toast, so searchCallback never receives an empty
        // keyword; whitespace such as " " still passes.
        if (input.get().isNullOrEmpty()) {
            ToastUtils.show(R.string.str_please_enter_keyword)
            return
        }
        ActivityLifecycleHelper.hideSoftInput(editText)
        if (searchCallback != null) {
            searchCallback!!.call(input.get())
        }
    }

    private fun initClearMenuState() {
        // Any non-null value, even "", shows the clear button, because only null is checked.
        if (input.get() != null) {
            showClear.set(true)
        }
    }

    fun actionBack(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                ActivityLifecycleHelper.hideSoftInput(editText)
                AppManager.currentActivity().finish()
            }
        }

    }

    fun actionClear(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                input.set("")
            }
        }
    }

    fun getAfterTextChanged(): TextViewBindingAdapter.AfterTextChanged {
        return object : TextViewBindingAdapter.AfterTextChanged {
            override fun afterTextChanged(s: Editable) {
                val length = s.toString().length
                showClear.set(length > 0)
                if (afterTextCallback != null) afterTextCallback!!.call(s.toString())
                // Fires on every edit that leaves the box empty and passes the widget itself.
                if (length == 0 && clearCallback != null) clearCallback!!.call(inputEditText)
            }
        }
    }

    abstract val inputEditText: EditText
}
