/*
 * One selectable value chip in a product spec group. It exposes the value text and the selected
 * and enable flags as observables for the layout, and forwards clicks to selectAction with itself
 * as argument. On attach the strike-through helper is applied to its text view.
 */
package com.belbenor.app.viewmodel.item.product

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemProductAttributesBinding
import com.belbenor.app.entity.response.product.PropertyValueEntity
import com.belbenor.app.helper.applyStrikeThrough
import core.databinding.BaseViewModel
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback

/**
 * <p>
 * 商品规格选项
 *
 */
class ItemProductAttributesVModel(
        var p: PropertyValueEntity,
        var key: String) : BaseViewModel<BindingView<ItemProductAttributesBinding>>() {

    var selectAction: Callback<ItemProductAttributesVModel>? = null
    /**
     * Copies valueContent once at construction; reassigning p afterwards does not change the shown
     * text.
     */
    var attributes = ObservableField<String>(p.valueContent)
    val selected = ObservableBoolean(false)
    /**
     * Starts enabled. Nothing in this class changes it, so any change comes from outside, such as
     * the group's stateFunc.
     */
    var enable = ObservableBoolean(true)

    /**
     * Each call returns a new listener. A click is a no-op while selectAction is null.
     */
    fun actionSelected(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(view: View?) {
                selectAction?.call(this@ItemProductAttributesVModel)
            }
        }
    }

    override fun onViewAttached(view: View?) {
        this.view.binding.tvAttributes.applyStrikeThrough()
    }

    override fun getItemLayoutId(): Int = R.layout.item_product_attributes
}
