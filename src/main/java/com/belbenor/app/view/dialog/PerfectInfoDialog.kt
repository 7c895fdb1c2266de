/*
 * Shows a centred prompt dialog and hands the caller's no-argument func to its view model, which
 * decides when to run it.
 */
package com.belbenor.app.view.dialog

import android.content.Context
import com.belbenor.app.viewmodel.dialog.base.CenterVModelDialog
import com.belbenor.app.viewmodel.dialog.prompt.PerfectInfoDialogVModel
import app.ui.binding.DialogBinding

class PerfectInfoDialog(context: Context, private val func: () -> Unit) : CenterVModelDialog<DialogBinding, PerfectInfoDialogVModel>(context) {
    override fun onViewAttached(model: PerfectInfoDialogVModel?) {

    }

    override fun createViewModel(): PerfectInfoDialogVModel {
        return PerfectInfoDialogVModel(func)
    }
}
