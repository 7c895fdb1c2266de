/*
 * Shows one selectable option and returns the original typed option to the supplied function when
 * it is chosen.
 */
package com.belbenor.app.viewmodel.item

import android.view.View

import androidx.databinding.ObservableField

import com.belbenor.app.R
import com.belbenor.app.databinding.ItemChooseOptionBinding
import com.belbenor.app.entity.response.IOption

import app.ui.base.BindingView
import core.databinding.BaseViewModel

/**
 * 选择选项的列表项
 * @param data 传入的选项数据
 */
class ItemChooseOptionVModel<T : IOption>(
    private var data: T,
    var func: (T) -> Unit
) : BaseViewModel<BindingView<ItemChooseOptionBinding>>() {

    /**
     * Read once from data.optionName at construction, so the label stays as it was then.
     */
    var optionName = ObservableField(data.optionName)
    override fun getItemLayoutId(): Int {
        return R.layout.item_choose_option
    }

    override fun onViewAttached(view: View?) {
    }

    /**
     * Passes back data with its concrete type T, so callers need no cast.
     */
    fun actionOption() {
        func.invoke(data)
    }
}
