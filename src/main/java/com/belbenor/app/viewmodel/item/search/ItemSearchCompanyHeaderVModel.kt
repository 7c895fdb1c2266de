/*
 * Search header variant that reuses the base search behaviour with its own layout and hint,
 * reading input from the binding's searchInput field.
 */
package com.belbenor.app.viewmodel.item.search

import android.widget.EditText
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemSearchCompanyHeaderBinding
import app.ui.base.BindingView

class ItemSearchCompanyHeaderVModel :
    ItemBaseSearchVModel<BindingView<ItemSearchCompanyHeaderBinding>>(ItemSearchCompanyHeaderVModelKt.hint) {

    override fun getItemLayoutId(): Int {
        return R.layout.item_search_logistics_company
    }

    override val inputEditText: EditText
        get() = view!!.binding.searchInput

}
