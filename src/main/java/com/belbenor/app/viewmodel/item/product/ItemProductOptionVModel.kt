/*
 * Holds one label/value row for a product option. The value is an ObservableField supplied by the
 * caller, so it can be changed after binding, and attaching needs no extra work.
 */
package com.belbenor.app.viewmodel.item.product

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemProductOptionBinding
import core.databinding.BaseViewModel
import app.ui.base.BindingView

class ItemProductOptionVModel(var leftText: String, var rightText: ObservableField<String>) : BaseViewModel<BindingView<ItemProductOptionBinding>>() {
    override fun getItemLayoutId() = R.layout.item_product_options

    override fun onViewAttached(view: View?) {}
}
