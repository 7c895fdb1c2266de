/*
 * Models one tappable keyword chip. A click passes the keyword string to the callback set by the
 * owner, and list diffing treats two chips as the same item when their keyword strings match.
 */
package com.belbenor.app.viewmodel.item.search

import android.view.View
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemKeywordBindingBase
import framework.core.common.interfaces.callback.Callback
import core.databinding.BaseViewModel
import core.adapter.diff.DiffComparable
import app.ui.base.BindingView

class ItemKeywordVModel internal constructor(var keyword: String) :
    BaseViewModel<BindingView<ItemKeywordBindingBase>?>(), DiffComparable<String> {
    /**
     * While left null, clicks do nothing.
     */
    var callback: Callback<String>? = null
    override fun onViewAttached(v: View?) {}
    override fun getItemLayoutId(): Int {
        return R.layout.item_keyword
    }

    fun actionKeyword(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (callback != null) {
                    callback!!.call(keyword)
                }
            }
        }
    }

    override fun getDiffCompareObject(): String {
        return keyword
    }

    /**
     * A null argument compares as unequal because keyword is never null.
     */
    override fun isDataEquals(data: String?): Boolean {
        return data.equals(keyword)
    }
}
