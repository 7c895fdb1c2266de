/*
 * Holds an avatar and a name for a list header layout and passes itself to the given callback when
 * back is clicked.
 */
package com.belbenor.app.viewmodel.item.information

import android.view.View
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemListHeaderBinding
import core.databinding.BaseViewModel
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback

class ItemListHeaderVModel(var avatar: String,var name: String, var call: Callback<ItemListHeaderVModel>) : BaseViewModel<BindingView<ItemListHeaderBinding>>() {
    override fun getItemLayoutId(): Int = R.layout.item_list_header

    override fun onViewAttached(view: View?) {
    }


    fun actionBack() = View.OnClickListener { call.call(this@ItemListHeaderVModel) }

}
