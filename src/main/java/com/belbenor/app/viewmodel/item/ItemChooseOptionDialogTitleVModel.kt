/*
 * Shows the title row of an option-choosing dialog and runs the supplied cancel function when its
 * cancel action fires.
 */
package com.belbenor.app.viewmodel.item

import android.view.View

import com.belbenor.app.R
import com.belbenor.app.databinding.ItemChooseOptionDialogTitleBinding

import app.ui.base.BindingView
import core.databinding.BaseViewModel

/**
 * 选择选项的弹窗标题
 */
class ItemChooseOptionDialogTitleVModel(
    var title: String,
    var cancelFunc: () -> Unit
) : BaseViewModel<BindingView<ItemChooseOptionDialogTitleBinding>>() {
    override fun getItemLayoutId(): Int {
        return R.layout.item_choose_option_dialog_title
    }

    override fun onViewAttached(view: View?) {
    }

    /**
     * Unlike the listener factories elsewhere, this is a plain method that invokes cancelFunc on
     * every call.
     */
    fun actionCancel() {
        cancelFunc.invoke()
    }
}
