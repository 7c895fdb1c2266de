/*
 * Builds a placeholder row whose text is the choose tip formatted with the given keyword; the
 * keyword is used only in init and is not kept.
 */
package com.belbenor.app.viewmodel.item

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemCountryEmptyBinding
import core.databinding.BaseViewModel
import app.ui.base.BindingView

class ItemCountryEmptyVModel(keyword: String) :
    BaseViewModel<BindingView<ItemCountryEmptyBinding>>() {
    var key: ObservableField<String> = ObservableField()

    init {
        key.set(String.format(getString(R.string.str_choose_tip), keyword))
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_country_empty
    }

    override fun onViewAttached(view: View?) {

    }

}
