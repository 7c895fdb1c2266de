/*
 * Renders a QR code for the given text and offers save and cancel actions inside a dialog's
 * content area. When the view attaches, the text is encoded into a bitmap, which is kept in an
 * observable field and pushed straight into the bound image view. The save action later reads that
 * same field, so it depends on attachment having happened first. Cancelling only reports "cancel"
 * through the callback and leaves dismissal to the caller.
 */
package com.belbenor.app.viewmodel.dialog.qrcode

import android.graphics.Bitmap
import android.view.View

import androidx.databinding.ObservableField

import com.belbenor.app.R
import com.belbenor.app.databinding.QrCodeDialogBinding
import com.belbenor.app.helper.PhotoHelper

import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback
import core.databinding.BaseViewModel

import io.galvafen.scanner.CodeEncryptHelper
import io.galvafen.utils.util.ScreenUtils

class QrCodeCDialogVModel(var code: String, var callback: Callback<String>) : BaseViewModel<BindingView<QrCodeDialogBinding>>() {
    private var bitmap: ObservableField<Bitmap?> = ObservableField()

    override fun getItemLayoutId(): Int {
        return R.layout.dialog_qrcode
    }

    override fun onViewAttached(view: View?) {
        generateQrCode(code)
    }

    fun actionDismiss() = View.OnClickListener {
        callback.call("cancel")
    }

    /**
     * Hands the stored bitmap to PhotoHelper.saveBitmap, then passes that result to
     * savePhotoToLocal with the context.
     */
    fun actionSave() =View.OnClickListener {
        PhotoHelper.savePhotoToLocal(
            context,
            PhotoHelper.saveBitmap(bitmap.get()!!)
        )
    }

    private fun generateQrCode(text: String) {
        // The screen width is requested for both sides, so on a 1080-pixel-wide screen the code is
        // asked for at 1080 by 1080.
        val qrCodeBitmap = CodeEncryptHelper.createQRCode(
            text, ScreenUtils.getScreenWidth(context),
            ScreenUtils.getScreenWidth(context)
        )
        bitmap.set(qrCodeBitmap)
        // The image view is set directly, and the field keeps the bitmap for the save action.
        view.binding.qrCodeImage.setImageBitmap(bitmap.get())
    }



}
