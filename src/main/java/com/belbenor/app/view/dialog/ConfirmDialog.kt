/*
 * Shows a centred confirmation with a reminder and two buttons, passing all texts, both optional
 * View callbacks and the colour to its view model.
 */
package com.belbenor.app.view.dialog

import android.content.Context
import android.view.View
import com.belbenor.app.R
import com.belbenor.app.viewmodel.dialog.ConfirmDialogVModel
import com.belbenor.app.viewmodel.dialog.base.CenterVModelDialog
import framework.core.common.interfaces.callback.Callback
import core.util.resource.ResHelper
import app.ui.binding.DialogBinding

/**
 * 说明：通用确定
 */
class ConfirmDialog(context: Context, private val reminder: String, private val leftText: String = ResHelper.getString(R.string.str_cancel), private val rightText: String = ResHelper.getString(R.string.str_confirm), private val leftCall: Callback<View>?, private val rightCall: Callback<View>?, private val color: Int = ResHelper.getColor(R.color.color_ce9d40)) : CenterVModelDialog<DialogBinding, ConfirmDialogVModel>(context) {
    /**
     * Defaults for the button texts and colour come from resources when the dialog is constructed;
     * either callback may be null, so the view model must cope with a missing handler.
     */
    override fun createViewModel(): ConfirmDialogVModel {
        return ConfirmDialogVModel(reminder, leftText, rightText, leftCall, rightCall, color)
    }

    override fun onViewAttached(model: ConfirmDialogVModel?) {
    }
}
