/*
 * Holds a hint row whose observable field is the caller's own instance, so text the caller sets
 * later shows up here without rebuilding the row.
 */
package com.belbenor.app.viewmodel.item

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemHotSaleHintBinding
import core.databinding.BaseViewModel
import app.ui.base.BindingView

class ItemHotSaleHintVModel(
    var hint: ObservableField<String>
) :
    BaseViewModel<BindingView<ItemHotSaleHintBinding>>() {

    override fun getItemLayoutId(): Int {
        return R.layout.item_hot_sale_hint
    }

    override fun onViewAttached(view: View?) {

    }

}
