/*
 * Shows the region picker inside a dialog. initContent binds a RegionChooseCDialogVModel into the
 * dialog container, and when that picker reports a choice it is forwarded to call and the dialog
 * is closed.
 */
package com.belbenor.app.viewmodel.dialog

import android.view.View
import android.view.ViewGroup
import framework.core.page.viewmodel.dialog.DialogVModel
import com.belbenor.app.entity.response.address.RegionEntity
import app.ui.binding.DialogBinding
import framework.core.common.interfaces.callback.Callback
import core.databinding.ViewModelBinder
import app.ui.base.DialogView

/**
 * @param list - region list data
 * @param call - result back to current view model
 **/
class RegionChooseDialogVModel(
        var list: MutableList<RegionEntity>,
        var call: Callback<RegionEntity>
) : DialogVModel() {

    /**
     * Tapping outside closes the dialog without reporting a result.
     */
    override fun isTouchOutsideClose(): Boolean = true

    override fun onViewAttached(view: View?) {

    }

    override fun initContent(container: ViewGroup?) {
        super.initContent(container)
        ViewModelBinder.bind(container, this, RegionChooseCDialogVModel(list, object :
                Callback<RegionEntity> {
            override fun call(vModel: RegionEntity) {
                // The result goes to the caller first, then the dialog is dismissed through its
                // view.
                call.call(vModel)
                (view as DialogView<DialogBinding>).dialog.dismiss()
            }
        }))
    }
}
