/*
 * Models a section title row identified by the titleRes number. It has a delete control whose
 * visibility is held in showDelete and whose clicks are forwarded to deleteCallback.
 */
package com.belbenor.app.viewmodel.item.search

import android.view.View
import androidx.databinding.ObservableBoolean
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemSearchKeywordTitleBinding
import framework.core.common.interfaces.callback.Callback
import core.databinding.BaseViewModel
import core.adapter.diff.DiffComparable
import app.ui.base.BindingView

class ItemSearchKeywordTitleVModel internal constructor(var titleRes: Int) :
    BaseViewModel<BindingView<ItemSearchKeywordTitleBinding>>(), DiffComparable<Int> {
    /**
     * Starts false; no code here changes it.
     */
    var showDelete = ObservableBoolean(false)
    var deleteCallback: Callback<View>? = null
    override fun getDiffCompareObject(): Int {
        return titleRes
    }

    override fun onViewAttached(v: View?) {}
    override fun getItemLayoutId(): Int {
        return R.layout.item_search_keyword_title
    }

    fun actionDelete(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (deleteCallback != null) {
                    // Passes the clicked view, which may be null according to the listener
                    // signature.
                    deleteCallback!!.call(v)
                }
            }
        }
    }

    /**
     * Null never matches, so rows compare equal only when their titleRes values are equal.
     */
    override fun isDataEquals(data: Int?): Boolean {
        return data != null && data == titleRes
    }
}
