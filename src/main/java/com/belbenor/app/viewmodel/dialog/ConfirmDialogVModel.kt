/*
 * Builds a centered confirmation dialog. The content area shows the reminder text followed by a
 * divider, and the footer holds two buttons labelled leftText and rightText and tinted with color.
 * Each button first runs its optional caller callback with the clicked view and then dismisses the
 * dialog, so a null callback still closes it. onViewAttached sets the rounded white background and
 * the side margin.
 */
package com.belbenor.app.viewmodel.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.belbenor.app.R
import com.belbenor.app.viewmodel.dialog.base.DialogCenterVModel
import com.belbenor.app.viewmodel.item.ItemConfirmBottomFooterVModel
import com.belbenor.app.viewmodel.item.common.ItemVerticalDividerVModel
import app.ui.base.DialogView
import framework.core.common.interfaces.callback.Callback
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import app.ui.binding.DialogBinding
import app.page.list.TextViewModel

/**
 * <pre>
 *     @desc   : 确认对话框，显示提示内容以及两个按钮
 * </pre>
 */
class ConfirmDialogVModel(
        var reminder: String,
        var leftText: String,
        var rightText: String,
        var leftCallback: Callback<View>?,
        var rightCallback: Callback<View>?,
        var color : Int) : DialogCenterVModel<DialogBinding>() {


    /**
     * 得到提示内容
     */
    private fun createReminderVModel(): BaseViewModel<*> {
        // The text has top padding only, and the divider bound right after it in initContent sits
        // under it.
        val builder = TextViewModel.Builder()
        builder.backgroundColor(Color.WHITE)
                .setTextColorRes(R.color.color_252525)
                .setTextSize(R.dimen.font_14)
                .setGravity(Gravity.CENTER)
                .setText(reminder)
                .setPaddingTop(R.dimen.dp_26)
        return builder.build()
    }

    /**
     * super.initContent runs first, then the reminder and the divider are bound into parent in
     * that order.
     */
    override fun initContent(parent: ViewGroup?) {
        super.initContent(parent)
        ViewModelBinder.bind(parent, this, createReminderVModel())
        ViewModelBinder.bind(parent, this, ItemVerticalDividerVModel(getDimensionPixelOffset(R.dimen.dp_1), R.color.color_d7d7d7))
    }


    /**
     * 底部左右两个按钮布局，点击后关闭对话框
     */
    override fun initFooter(parent: ViewGroup?) {
        super.initFooter(parent)
        // The caller callbacks are wrapped so the dialog is dismissed only after they return, and
        // the ?. call skips a null callback.
        val itemConfirmVModel = ItemConfirmBottomFooterVModel(
            leftText = leftText,
            rightText = rightText,
            leftCallback = Callback { v: View ->
                leftCallback?.call(v)
                (view as DialogView<DialogBinding>).getDialog().dismiss()
            },
            rightCallback = Callback { v: View ->
                rightCallback?.call(v)
                (view as DialogView<DialogBinding>).getDialog().dismiss()

            },
                color = color
        )
        ViewModelBinder.bind(parent, this, itemConfirmVModel)
    }

    /**
     * The margin is dp_64 converted to pixels by getDimensionPixelOffset, so it scales with screen
     * density.
     */
    override fun onViewAttached(view: View?) {
        setDialogBgRes(R.drawable.shape_white_radius_3dp)
        setDialogMargin(getDimensionPixelOffset(R.dimen.dp_64))
    }

}
