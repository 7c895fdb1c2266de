/*
 * Shows a centred dialog with the courier company and tracking number of an order's shipment; the
 * companion creates it, fills the view model from an OrderLogisticsEntity and shows it.
 */
package com.belbenor.app.view.dialog

import android.content.Context
import com.belbenor.app.databinding.LogisticsDetailBinding
import com.belbenor.app.entity.response.order.OrderLogisticsEntity
import com.belbenor.app.viewmodel.dialog.LogisticsDetailDialogVModel
import com.belbenor.app.viewmodel.dialog.base.CenterVModelDialog

class LogisticsDetailDialog(context: Context) : CenterVModelDialog<LogisticsDetailBinding, LogisticsDetailDialogVModel>(context) {

    companion object {
        fun show(context: Context, entity: OrderLogisticsEntity) {
            LogisticsDetailDialog(context).apply {
                // The entity is stored whole, and its company name and outer number are also
                // copied into observable fields before show() is called.
                viewModel.logisticsEntity = entity
                viewModel.companyName.set(entity.expressCompanyName)
                viewModel.logisticsNumber.set(entity.outerNumber)
            }.show()
        }
    }

    override fun createViewModel(): LogisticsDetailDialogVModel {
        return LogisticsDetailDialogVModel()
    }

    override fun onViewAttached(model: LogisticsDetailDialogVModel?) {
    }
}
