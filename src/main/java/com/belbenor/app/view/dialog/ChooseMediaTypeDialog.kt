/*
 * Shows a dialog for choosing between a photo and a video, passing the caller's lambda straight to
 * the view model, which calls it with the chosen MediaType.
 */
package com.belbenor.app.view.dialog

import android.content.Context
import com.belbenor.app.viewmodel.dialog.ChooseMediaTypeDialogVModel
import app.ui.binding.DialogBinding
import ui.dialog.base.BaseBindingDialog

class ChooseMediaTypeDialog(context: Context, private val call: (MediaType) -> Unit) :
        BaseBindingDialog<DialogBinding, ChooseMediaTypeDialogVModel>(context) {

    /**
     * value holds the same text as the constant's name.
     */
    enum class MediaType(var value: String) {
        PHOTO("PHOTO"),
        VIDEO("VIDEO")
    }

    override fun createViewModel(): ChooseMediaTypeDialogVModel = ChooseMediaTypeDialogVModel(call)

    override fun onViewAttached(model: ChooseMediaTypeDialogVModel?) {
    }
}
