/*
 * Holds the minimum and maximum price text for a price-filter list item; the caller owns both
 * observable fields, so edits through the bound view reach it directly.
 */
package com.belbenor.app.viewmodel.item.product

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemProductFiltratePriceBinding
import core.databinding.BaseViewModel
import app.ui.base.BindingView

class ItemProductFiltratePriceVModel(
        var minPrice: ObservableField<String>,
        var maxPrice: ObservableField<String>
) : BaseViewModel<BindingView<ItemProductFiltratePriceBinding>>() {
    override fun onViewAttached(view: View?) {

    }

    override fun getItemLayoutId(): Int = R.layout.item_price_filtrate

}
