/*
 * Shows a topic-choice dialog built from the given TopicEntity list, and relays the Map<String,
 * String> result its view model produces to the caller's callback without changing it.
 */
package com.belbenor.app.view.dialog

import android.content.Context
import com.belbenor.app.entity.response.TopicEntity
import com.belbenor.app.viewmodel.dialog.ChooseThemeDialogVModel
import framework.core.common.interfaces.callback.Callback
import app.ui.binding.DialogBinding
import ui.dialog.base.BaseBindingDialog

/**
 * 说明：选择分类对话框
 */
class ChooseThemeDialog(private val list: List<TopicEntity>, context: Context, val call: Callback<Map<String, String>>) : BaseBindingDialog<DialogBinding, ChooseThemeDialogVModel>(context) {
    override fun onViewAttached(model: ChooseThemeDialogVModel?) {
    }

    override fun createViewModel(): ChooseThemeDialogVModel {
        // The list is handed over as is; nothing here filters it or handles an empty list.
        return ChooseThemeDialogVModel(list, object : Callback<Map<String, String>> {
            override fun call(result: Map<String, String>) {
                call.call(result)
            }
        })
    }
}
