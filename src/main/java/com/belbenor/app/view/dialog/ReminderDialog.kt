/*
 * Shows a centered reminder message with one menu button. It passes the text, the label and the
 * nullable menuAction straight to the view model, which does all the click handling.
 */
package com.belbenor.app.view.dialog

import android.content.Context

import com.belbenor.app.viewmodel.dialog.ReminderDialogVModel
import com.belbenor.app.viewmodel.dialog.base.CenterVModelDialog

import app.ui.binding.DialogBinding
import framework.core.common.interfaces.callback.Action2

class ReminderDialog(context: Context, private val reminder: String, private val menuText: String, private val menuAction: Action2?) : CenterVModelDialog<DialogBinding, ReminderDialogVModel>(context) {

    override fun createViewModel() = ReminderDialogVModel(reminder, menuText, menuAction)

    override fun onViewAttached(model: ReminderDialogVModel?) {}

}
