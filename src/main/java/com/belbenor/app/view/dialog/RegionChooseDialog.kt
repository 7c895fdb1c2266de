/*
 * Lists regions in a dialog and hands the picked RegionEntity straight to action1. The view model
 * works on its own mutable copy of the list, so adding or removing items there leaves the caller's
 * list unchanged.
 */
package com.belbenor.app.view.dialog

import android.content.Context

import com.belbenor.app.entity.response.address.RegionEntity
import com.belbenor.app.viewmodel.dialog.RegionChooseDialogVModel

import app.ui.binding.DialogBinding
import framework.core.common.interfaces.callback.Callback
import ui.dialog.base.BaseBindingDialog

class RegionChooseDialog(context: Context, private val list: List<RegionEntity>, val action1: Callback<RegionEntity>) : BaseBindingDialog<DialogBinding, RegionChooseDialogVModel>(context) {

    override fun onViewAttached(model: RegionChooseDialogVModel?) {}

    override fun createViewModel() = RegionChooseDialogVModel(list.toMutableList(), object : Callback<RegionEntity> {

        override fun call(region: RegionEntity) {
            action1.call(region)
        }

    })

}
