/*
 * Shows a dialog for choosing whether to post a video or a photo, listing video, photo and cancel
 * with 1dp light dividers between them. The rows are TextViewModels with 14dp padding, added to
 * the DialogVModel's adapter when the view attaches, while the header and footer stay empty. The
 * video and photo rows pass the matching ChooseMediaTypeDialog.MediaType value to call and then
 * dismiss the dialog. Cancel dismisses without calling back.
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
import com.belbenor.app.view.dialog.ChooseMediaTypeDialog
import com.belbenor.app.viewmodel.item.common.ItemVerticalDividerVModel
import core.databinding.BaseViewModel
import app.ui.base.DialogView

class ChooseMediaTypeDialogVModel(var call: (ChooseMediaTypeDialog.MediaType) -> Unit) :
        DialogVModel() {

    /**
     * Cancel row: grey text, and it only dismisses, so call is never invoked for this choice.
     */
    private fun getCancelTextVModel(): BaseViewModel<*> {
        return TextViewModel.Builder()
                .setText(getString(R.string.str_person_cancel))
                .backgroundColor(Color.WHITE)
                .paddingVertical(R.dimen.dp_14)
                .paddingHorizontal(R.dimen.dp_14)
                .setGravity(Gravity.CENTER)
                .setTextColorRes(R.color.color_9b9b9b)
                .onClick(View.OnClickListener {
                    (view as DialogView<DialogBinding>).dialog.dismiss()
                }).build()
    }

    private fun getPhotoTextVModel(): BaseViewModel<*> {
        return TextViewModel.Builder()
                .setText(getString(R.string.str_photo_post))
                .backgroundColor(Color.WHITE)
                .paddingVertical(R.dimen.dp_14)
                .paddingHorizontal(R.dimen.dp_14)
                .setGravity(Gravity.CENTER)
                .setTextColorRes(R.color.black)
                .onClick(View.OnClickListener {
                    // The callback runs before the dialog is dismissed.
                    call(ChooseMediaTypeDialog.MediaType.PHOTO)
                    (view as DialogView<DialogBinding>).dialog.dismiss()
                }).build()
    }

    private fun getVideoTextVModel(): BaseViewModel<*> {
        return TextViewModel.Builder()
                .setText(getString(R.string.str_video_post))
                .backgroundColor(Color.WHITE)
                .paddingVertical(R.dimen.dp_14)
                .paddingHorizontal(R.dimen.dp_14)
                .setGravity(Gravity.CENTER)
                .setTextColorRes(R.color.black)
                .onClick(View.OnClickListener {
                    // Video choice is reported as MediaType.VIDEO.
                    call(ChooseMediaTypeDialog.MediaType.VIDEO)
                    (view as DialogView<DialogBinding>).dialog.dismiss()
                }).build()
    }

    override fun initHeader(headerLayout: ViewGroup?) {}

    override fun initFooter(footerLayout: ViewGroup?) {}

    /**
     * Video is added first, so it appears above photo, and the adapter is notified once after all
     * rows are added.
     */
    override fun onViewAttached(view: View?) {
        setDialogBgRes(R.color.white)
        adapter.add(getVideoTextVModel())
        adapter.add(
            ItemVerticalDividerVModel(
                getDimensionPixelOffset(R.dimen.dp_1), R.color.color_eeeeee))
        adapter.add(getPhotoTextVModel())
        adapter.add(
            ItemVerticalDividerVModel(
                getDimensionPixelOffset(R.dimen.dp_1), R.color.color_eeeeee))
        adapter.add(getCancelTextVModel())
        adapter.notifyDataSetChanged()
    }
}
