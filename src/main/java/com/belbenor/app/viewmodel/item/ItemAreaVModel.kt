/*
 * Shows one country-code entry and hands the whole entity back when it is chosen. Display fields
 * are filled once at construction, so later changes to entity are not reflected.
 */
package com.belbenor.app.viewmodel.item

import android.view.View

import androidx.databinding.ObservableField

import com.belbenor.app.R
import com.belbenor.app.databinding.ItemAreaBinding
import com.belbenor.app.entity.response.AreaEntity

import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback
import core.databinding.BaseViewModel

/**
 * 功能描述：选择国家对应区号列表项 ViewModel
 */
class ItemAreaVModel(
    var entity: AreaEntity,
    var callback: Callback<AreaEntity>
) : BaseViewModel<BindingView<ItemAreaBinding>>() {

    var countryCode = ObservableField<String>()

    var countryChineseName = ObservableField<String>()

    var countrySpell = ObservableField<String>()

    init {
        // Prefixes the dialling code with a plus sign, so code 1 displays as "+1".
        countryCode.set("+" + entity.code)
        countryChineseName.set(entity.chinese)
        countrySpell.set(entity.spell)
    }

    /**
     * Reports the entity itself, not the display strings.
     */
    fun actionChooseCountry() = View.OnClickListener {
        callback.call(entity)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_country_code
    }

    override fun onViewAttached(view: View?) {

    }
}
