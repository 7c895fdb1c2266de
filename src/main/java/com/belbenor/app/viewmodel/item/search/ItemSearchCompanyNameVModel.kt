/*
 * Models one selectable option row. Its label is taken from optionName at construction, and a
 * click hands the whole option object to chooseFunc. Diffing identifies rows by the option itself,
 * using equals.
 */
package com.belbenor.app.viewmodel.item.search

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.SearchCompanyNameBinding
import com.belbenor.app.entity.response.IOption
import core.databinding.BaseViewModel
import core.adapter.diff.DiffComparable
import app.ui.base.BindingView

class ItemSearchCompanyNameVModel<T : IOption>
internal constructor(var company: T, var chooseFunc: (t: T) -> Unit) : BaseViewModel<BindingView<SearchCompanyNameBinding>?>(), DiffComparable<T> {
    /**
     * Captured once, so assigning a new company later does not change the shown name.
     */
    val companyName: ObservableField<String?> = ObservableField(company.optionName)
    fun actionChoose(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                chooseFunc.invoke(company)
            }
        }
    }

    override fun getDiffCompareObject(): T {
        return company
    }

    override fun isDataEquals(data: T): Boolean {
        return data == company
    }

    override fun onViewAttached(v: View?) {}

    override fun getItemLayoutId(): Int {
        return R.layout.item_search_company_name
    }

}
