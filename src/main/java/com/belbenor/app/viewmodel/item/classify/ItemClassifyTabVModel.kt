/*
 * Row model for one classify tab: it exposes selected and top-line flags for the layout and
 * reports taps to whoever set callback.
 */
package com.belbenor.app.viewmodel.item.classify

import android.view.View
import androidx.databinding.ObservableBoolean
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemClassifyTabBinding
import framework.core.common.interfaces.callback.Callback
import core.databinding.BaseViewModel
import core.databinding.viewmodel.BindingViewModel

class ItemClassifyTabVModel(
    var text: String?,
    var translate: String?
) : BaseViewModel<BindingViewModel<ItemClassifyTabBinding>>() {

    /**
     * Both flags start false and are not changed within this class, so any highlight or divider
     * state comes from outside.
     */
    var selected = ObservableBoolean(false)
    var showTopLine = ObservableBoolean(false)
    var callback: Callback<ItemClassifyTabVModel>? = null

    override fun getItemLayoutId(): Int {
        return R.layout.item_classify_tab
    }

    override fun onViewAttached(view: View?) {
    }

    fun actionSelected(): View.OnClickListener {
        return View.OnClickListener {
            // With no callback set, a tap does nothing.
            if (callback != null) {
                callback!!.call(this)
            }
        }
    }

}
