/*
 * Shows a three-row choice dialog for picking an avatar source: camera, album, then cancel, with
 * 1dp light dividers between the rows. When the view attaches, the rows are built as
 * TextViewModels and added in display order to the DialogVModel's adapter, and the header and
 * footer stay empty. The camera and album rows pass a fixed string to the callback and then
 * dismiss the dialog. Cancel only dismisses.
 */
package com.belbenor.app.viewmodel.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.page.list.TextViewModel
import framework.core.page.viewmodel.dialog.DialogVModel
import app.ui.binding.DialogBinding
import com.belbenor.app.R
import com.belbenor.app.viewmodel.item.common.ItemVerticalDividerVModel
import core.databinding.BaseViewModel
import app.ui.base.DialogView
import framework.core.common.interfaces.callback.Callback

class ChooseAvatarDialogVModel(
        var callback: Callback<String>
) : DialogVModel() {

    /**
     * Camera row: on click it passes the literal "camera" to the callback, so callers must match
     * that exact string, then dismisses.
     */
    private fun getCameraTextVModel(): BaseViewModel<*> {
        return TextViewModel.Builder()
                .setText(getString(R.string.str_person_avatar_camera))
                .backgroundColor(Color.WHITE)
                .paddingVertical(R.dimen.dp_10)
                .paddingHorizontal(R.dimen.dp_10)
                .setGravity(Gravity.CENTER)
                .setTextColorRes(R.color.black)
                .onClick(View.OnClickListener {
                    callback.call("camera")
                    (view as DialogView<DialogBinding>).dialog.dismiss()
                }).build()
    }

    private fun getPhotoTextVModel(): BaseViewModel<*> {
        return TextViewModel.Builder()
                .setText(getString(R.string.str_person_avatar_photo))
                .backgroundColor(Color.WHITE)
                .paddingVertical(R.dimen.dp_10)
                .paddingHorizontal(R.dimen.dp_10)
                .setGravity(Gravity.CENTER)
                .setTextColorRes(R.color.black)
                .onClick(View.OnClickListener {
                    // Album choice is reported as the literal string "album".
                    callback.call("album")
                    (view as DialogView<DialogBinding>).dialog.dismiss()
                }).build()
    }

    /**
     * Cancel uses grey text and never calls the callback, so the caller is not told when the
     * dialog is closed this way.
     */
    private fun getCancelTextVModel(): BaseViewModel<*> {
        return TextViewModel.Builder()
                .setText(getString(R.string.str_person_cancel))
                .backgroundColor(Color.WHITE)
                .paddingVertical(R.dimen.dp_10)
                .paddingHorizontal(R.dimen.dp_10)
                .setGravity(Gravity.CENTER)
                .setTextColorRes(R.color.color_9b9b9b)
                .onClick(View.OnClickListener {
                    (view as DialogView<DialogBinding>).dialog.dismiss()
                }).build()
    }

    /**
     * Left empty so nothing is added above or below the list.
     */
    override fun initHeader(headerLayout: ViewGroup?) {
    }

    override fun initFooter(footerLayout: ViewGroup?) {
    }

    override fun onViewAttached(view: View?) {
        setDialogBgRes(R.color.white)
        // Items are added in display order and the adapter is notified once after all five are in
        // place.
        adapter.add(getCameraTextVModel())
        // Divider height is dp_1 converted to whole pixels with getDimensionPixelOffset.
        adapter.add(ItemVerticalDividerVModel(getDimensionPixelOffset(R.dimen.dp_1), R.color.color_eeeeee))
        adapter.add(getPhotoTextVModel())
        adapter.add(ItemVerticalDividerVModel(getDimensionPixelOffset(R.dimen.dp_1), R.color.color_eeeeee))
        adapter.add(getCancelTextVModel())
        adapter.notifyDataSetChanged()
    }
}
