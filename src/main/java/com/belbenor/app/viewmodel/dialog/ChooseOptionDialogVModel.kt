/*
 * Shows a titled dialog listing options of any IOption type and passes the chosen option back.
 * title, options and chooseFunc are lateinit, so they must be set before the header is initialised
 * and the view attaches, or reading them throws. Each option becomes an ItemChooseOptionVModel
 * whose click runs chooseFunc and then dismisses the dialog. The title header can also dismiss the
 * dialog, and the list height is capped at 300dp.
 */
package com.belbenor.app.viewmodel.dialog

import android.view.View
import android.view.ViewGroup
import app.page.list.RecyclerViewModel
import framework.core.page.viewmodel.dialog.DialogVModel
import app.ui.binding.DialogBinding
import com.belbenor.app.R
import com.belbenor.app.entity.response.IOption
import com.belbenor.app.viewmodel.item.ItemChooseOptionDialogTitleVModel
import com.belbenor.app.viewmodel.item.ItemChooseOptionVModel
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import app.ui.base.DialogView

class ChooseOptionDialogVModel<T : IOption> : DialogVModel() {

    lateinit var title: String

    /**
     * An empty list still opens the dialog, with only the title header and no rows.
     */
    lateinit var options: List<T>

    lateinit var chooseFunc: (value: T) -> Unit

    private fun getOptionVModel(option: T): ItemChooseOptionVModel<T> {
        return ItemChooseOptionVModel(
                option
        ) {
            // Qualified this so the call reaches the dialog's chooseFunc field from inside the
            // item's lambda.
            this@ChooseOptionDialogVModel.chooseFunc(it)
            (view as DialogView<DialogBinding>).dialog.dismiss()
        }
    }

    private fun initOptionViewModels() {
        adapter.addAll(options.map {
            getOptionVModel(it)
        }.toMutableList())
        adapter.notifyDataSetChanged()
    }

    override fun initHeader(headerLayout: ViewGroup?) {
        ViewModelBinder.bind(headerLayout, this, ItemChooseOptionDialogTitleVModel(title) {
            (view as DialogView<DialogBinding>).dialog.dismiss()
        })
    }

    override fun createRecyclerViewModel(): RecyclerViewModel<out BaseViewModel<*>, *> {
        return super.createRecyclerViewModel().apply {
            // maxHeight is dp_300 in whole pixels, so a long option list does not make the list
            // taller than that.
            maxHeight.set(getDimensionPixelOffset(R.dimen.dp_300))
        }
    }

    override fun onViewAttached(view: View?) {
        // The background drawable has only its top corners rounded.
        setDialogBgRes(R.drawable.shape_ffffff_top_radius_3dp)
        initOptionViewModels()
    }
}
