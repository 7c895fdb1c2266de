/*
 * Holds one row of a logistics timeline: the message, its date and time taken from createdAt, and
 * flags for highlighting and for the connector lines above and below. The flags start as not
 * highlighted with both lines shown; nothing in this class changes them, so highlighting or hiding
 * a line must be set from outside.
 */
package com.belbenor.app.viewmodel.item.order

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemOrderLogisticsInfoBinding
import com.belbenor.app.entity.response.order.LogisticsMessageEntity
import com.belbenor.app.helper.TimeHelper
import core.databinding.BaseViewModel
import app.ui.base.BindingView

/**
 * 物流信息 item
 */
class ItemOrderLogisticsInfoVModel(entity: LogisticsMessageEntity) : BaseViewModel<BindingView<ItemOrderLogisticsInfoBinding>>() {

    var logisticMessage = ObservableField<String>(entity.message)
    var isHighlight = ObservableBoolean(false)
    var showTopLine = ObservableBoolean(true)
    var showBottomLine = ObservableBoolean(true)
    /**
     * Date and time both come from the same createdAt through two TimeHelper formatters, so both
     * show the same instant.
     */
    var monthDay = ObservableField<String>(TimeHelper.formatMonthDay(entity.createdAt))
    var time = ObservableField<String>(TimeHelper.formatHourMinute(entity.createdAt))

    override fun getItemLayoutId(): Int {
        return R.layout.item_order_logistics_info
    }

    override fun onViewAttached(v: View?) {
    }

}
