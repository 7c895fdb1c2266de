/*
 * Fills a dialog's list with three text rows (male, female and cancel) separated by thin dividers
 * once the view is attached. Choosing a sex row stores that row's localized label in flag, hands
 * this view model to callback so the caller can read flag, and then dismisses the dialog. Cancel
 * only dismisses, so callback is not called and flag keeps its earlier value. Header and footer
 * are left empty.
 */
package com.belbenor.app.viewmodel.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.belbenor.app.R
import com.belbenor.app.viewmodel.item.common.ItemVerticalDividerVModel
import app.ui.base.DialogView
import framework.core.common.interfaces.callback.Callback
import core.databinding.BaseViewModel
import app.ui.binding.DialogBinding
import app.page.list.TextViewModel
import framework.core.page.viewmodel.dialog.DialogVModel

/**
 * <pre>
 *     @desc   : 性别选择对话框
 * </pre>
 */
class ChooseSexDialogVModel(var callback: Callback<ChooseSexDialogVModel>) : DialogVModel() {
    /**
     * Holds the localized text of the last chosen row rather than a code, and stays null until a
     * sex row is clicked.
     */
    var flag: String? = null

    /**
     * Each read of this property builds a new TextViewModel, so onViewAttached gets fresh rows
     * every time it runs.
     */
    private val cancelTextVModel: BaseViewModel<*>
        private get() {
            val builder = TextViewModel.Builder()
            builder.setText(getString(R.string.str_person_cancel))
                .backgroundColor(Color.WHITE)
                .setPaddingBottomRes(R.dimen.dp_14)
                .paddingVertical(R.dimen.dp_14)
                .setGravity(Gravity.CENTER)
                .setTextColorRes(R.color.color_9b9b9b)
                .onClick { (view as DialogView<DialogBinding>).getDialog().dismiss() }
            return builder.build()
        }

    private val manTextVModel: BaseViewModel<*>
        private get() {
            val builder = TextViewModel.Builder()
            builder.setText(getString(R.string.str_person_sex_man))
                .backgroundColor(Color.WHITE)
                .setPaddingBottomRes(R.dimen.dp_14)
                .paddingVertical(R.dimen.dp_14)
                .setGravity(Gravity.CENTER)
                .setTextColorRes(R.color.black)
                .onClick {
                    // flag must be set before callback runs, because the callback reads the choice
                    // back from this view model.
                    flag = getString(R.string.str_person_sex_man)
                    callback.call(this@ChooseSexDialogVModel)
                    (view as DialogView<DialogBinding>).getDialog().dismiss()
                }
            return builder.build()
        }

    private val womanTextVModel: BaseViewModel<*>
        private get() {
            val builder = TextViewModel.Builder()
            builder.setText(getString(R.string.str_person_sex_woman))
                .backgroundColor(Color.WHITE)
                .setPaddingBottomRes(R.dimen.dp_14)
                .paddingVertical(R.dimen.dp_14)
                .setGravity(Gravity.CENTER)
                .setTextColorRes(R.color.black)
                .onClick {
                    flag = getString(R.string.str_person_sex_woman)
                    callback.call(this@ChooseSexDialogVModel)
                    (view as DialogView<DialogBinding>).getDialog().dismiss()
                }
            return builder.build()
        }

    override fun initHeader(parent: ViewGroup?) {}
    override fun initFooter(parent: ViewGroup?) {}
    /**
     * Rows appear in the order they are added: male, divider, female, divider, cancel.
     * notifyDataSetChanged is called once after the whole batch so the list redraws.
     */
    override fun onViewAttached(view: View?) {
        setDialogBgRes(R.color.white)

        adapter.add(manTextVModel)   // 男
        adapter.add(ItemVerticalDividerVModel(getDimensionPixelOffset(R.dimen.dp_1), R.color.color_eeeeee))
        adapter.add(womanTextVModel)    // 女
        adapter.add(ItemVerticalDividerVModel(getDimensionPixelOffset(R.dimen.dp_1), R.color.color_eeeeee))
        adapter.add(cancelTextVModel)   // 取消
        adapter.notifyDataSetChanged()
    }
}
