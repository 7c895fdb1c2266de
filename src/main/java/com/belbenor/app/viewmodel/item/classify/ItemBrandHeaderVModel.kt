/*
 * Holds the bindable values for a brand list header. The top margin comes from dp_15, the bottom
 * margin is zero and the title is the hot-brand text. All are read at construction and can be
 * changed through their observable fields.
 */
package com.belbenor.app.viewmodel.item.classify

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemBrandHeaderBinding
import app.ui.base.BindingView
import core.databinding.BaseViewModel

class ItemBrandHeaderVModel : BaseViewModel<BindingView<ItemBrandHeaderBinding>>() {
    var marginTop = ObservableInt(getDimensionPixelOffset(R.dimen.dp_15))
    var marginBottom = ObservableInt(0)
    var text = ObservableField<String>(getString(R.string.str_hot_brand))

    override fun getItemLayoutId(): Int {
        return R.layout.item_brand_header
    }

    override fun onViewAttached(view: View?) {

    }
}
