/*
 * Displays one brand in a selectable list and toggles its own selection on click. The selection
 * lives only in this item and starts unselected, and nothing here writes it back to brand.
 */
package com.belbenor.app.viewmodel.item

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.belbenor.app.R
import com.belbenor.app.databinding.ItemBrandSelectBinding
import com.belbenor.app.entity.response.BrandEntity

import core.adapter.diff.DiffComparable
import app.ui.base.BindingView
import core.databinding.BaseViewModel

/**
 * 品牌列表项 ViewModel
 */
class ItemBrandSelectVModel(var brand: BrandEntity) :
    BaseViewModel<BindingView<ItemBrandSelectBinding>>(), DiffComparable<BrandEntity> {
    /**
     * Captured once from brand.name at construction.
     */
    var brandName = ObservableField(brand.name)
    var selected = ObservableBoolean(false)

    override fun getItemLayoutId(): Int {
        return R.layout.item_brand_select
    }

    override fun getDiffCompareObject(): BrandEntity {
        return brand
    }

    /**
     * Equality with the item's brand decides whether the row's content is unchanged during
     * diffing.
     */
    override fun isDataEquals(entity: BrandEntity?): Boolean {
        return entity == this.brand
    }

    override fun onViewAttached(view: View?) {

    }

    fun actionClick() = View.OnClickListener {
        // Each click flips the flag, so the first click sets it to true and the second sets it
        // back to false.
        selected.set(!selected.get())
    }
}
