/*
 * Shows a centered dialog with one line of reminder text, a thin divider under it, and one
 * tappable footer text that runs the optional callback and then closes the dialog. The base dialog
 * drives the setup: onViewAttached styles the dialog frame, initContent binds the text and then
 * the divider into the content container, and initFooter binds the button into the footer
 * container.
 */
package com.belbenor.app.viewmodel.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.belbenor.app.R
import com.belbenor.app.viewmodel.dialog.base.DialogCenterVModel
import com.belbenor.app.viewmodel.item.common.ItemVerticalDividerVModel
import app.ui.binding.DialogBinding
import app.page.list.TextViewModel
import framework.core.common.interfaces.callback.Action2
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder

class ReminderDialogVModel(
    var reminder: String,
    var menuText: String,
    var callback: Action2?
) : DialogCenterVModel<DialogBinding>() {


    override fun onViewAttached(view: View?) {
        // Gives the dialog a rounded white background and sets its margin from the dp_66
        // dimension.
        setDialogBgRes(R.drawable.shape_white_radius_3dp)
        setDialogMargin(getDimensionPixelOffset(R.dimen.dp_66))
    }

    override fun initContent(container: ViewGroup?) {
        super.initContent(container)
        // reminder is read here, when the content is built, so changing it later does not update
        // the shown text; setMaxLines(1) limits it to one line.
        ViewModelBinder.bind(container, this, createReminderVModel())
        ViewModelBinder.bind(container, this, ItemVerticalDividerVModel(getDimensionPixelOffset(R.dimen.dp_1), R.color.color_d7d7d7))
    }

    override fun initFooter(container: ViewGroup?) {
        super.initFooter(container)
        ViewModelBinder.bind(container, this, createFooterVModel())
    }

    private fun createReminderVModel(): BaseViewModel<*> {
        return TextViewModel.Builder()
            .width(ViewGroup.LayoutParams.MATCH_PARENT)
            .height(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setTextColorRes(R.color.color_252525)
            .setTextSize(R.dimen.font_14)
            .setGravity(Gravity.CENTER)
            .setMaxLines(1)
            .setText(reminder)
            .marginTop(R.dimen.dp_26)
            .build()
    }

    private fun createFooterVModel(): BaseViewModel<*> {
        return TextViewModel.Builder()
            .width(ViewGroup.LayoutParams.MATCH_PARENT)
            .setBackgroundRes(R.drawable.ripple_default_bottom_radius_dp3)
            .setTextColorRes(R.color.color_ce9d40)
            .setPaddingTop(R.dimen.dp_10)
            .setPaddingRight(R.dimen.dp_10)
            .setText(menuText)
            .setGravity(Gravity.CENTER)
            .onClick {
                // callback is read at click time, so a reassigned callback is the one that runs,
                // and a null callback means the tap only dismisses; the callback runs before the
                // dismiss.
                callback?.call()
                getView().dialog.dismiss()
            }
            .setTextSize(R.dimen.font_14)
            .build()
    }


}
