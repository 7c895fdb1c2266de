/*
 * Shows a dialog with an order's express company, tracking number and a vertical list of tracking
 * messages. The caller sets logisticsEntity first; on attach the list is bound and its adapter
 * kept, then the entity fills the observable fields and becomes rows. Each message becomes one
 * item row, with the first highlighted and the outer connecting lines hidden; with no messages a
 * single placeholder text row is shown.
 */
package com.belbenor.app.viewmodel.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.page.list.RecyclerViewModel
import app.page.list.TextViewModel
import com.belbenor.app.R
import com.belbenor.app.databinding.LogisticsDetailBinding
import com.belbenor.app.entity.response.order.LogisticsMessageEntity
import com.belbenor.app.entity.response.order.OrderLogisticsEntity
import com.belbenor.app.viewmodel.item.order.ItemOrderLogisticsInfoVModel
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.databinding.RecyclerAdapter
import app.ui.base.DialogView
import io.galvafen.utils.util.CollectionUtils

class LogisticsDetailDialogVModel() : BaseViewModel<DialogView<LogisticsDetailBinding>>() {
    /**
     * Assigned in initRecyclerVModel; because it is lateinit, touching it before onViewAttached
     * throws.
     */
    private lateinit var adapter: RecyclerAdapter<ViewDataBinding>
    var logisticsEntity: OrderLogisticsEntity? = null
    val companyName = ObservableField<String>()
    val logisticsNumber = ObservableField<String>()

    private fun getEmptyViewModel(): BaseViewModel<*> {
        return TextViewModel.Builder().apply {
            width(ViewGroup.LayoutParams.MATCH_PARENT)
            setPaddingBottomRes(R.dimen.dp_58)
            setPaddingTop(R.dimen.dp_58)
            setGravity(Gravity.START)
            setGravity(Gravity.CENTER)
            setTextSize(R.dimen.font_12)
            setText(getString(R.string.str_logistics_not_update))
        }.build()
    }

    override fun getItemLayoutId(): Int {
        return R.layout.dialog_logistics_detail
    }


    private fun initRecyclerVModel() {
        RecyclerViewModel.linerLayout<BaseViewModel<*>, ViewDataBinding>(context, RecyclerView.VERTICAL).apply {
            // Inside apply the unqualified adapter is the list view model's own, so the field ends
            // up pointing at the adapter that feeds the bound RecyclerView.
            this@LogisticsDetailDialogVModel.adapter = adapter
            ViewModelBinder.bind(this@LogisticsDetailDialogVModel.getView().binding.recyclerBinding, this@LogisticsDetailDialogVModel, this)
        }
    }

    override fun onViewAttached(view: View?) {
        initRecyclerVModel()
        // Throws NullPointerException if logisticsEntity was not set before attach;
        // initRecyclerVModel must run first because the handler writes to adapter.
        logisticsEntity!!.apply {
            onHandlerLogisticsInfo(this)
        }
    }

    /**
     * 物流信息
     */
    private fun onHandlerLogisticsInfo(entity: OrderLogisticsEntity) {
        // Clearing first keeps rows from an earlier call from piling up before the new ones are
        // added.
        adapter.clear()
        companyName.set(entity.expressCompanyName)
        logisticsNumber.set(entity.expressNumber)
        if (CollectionUtils.isNotEmpty(entity.messages)) {
            onHandlerLogisticsMessage(entity.messages)
        } else {
            adapter.add(getEmptyViewModel())
        }
        adapter.notifyDataChanged()
    }

    /**
     * 物流详细信息
     */
    private fun onHandlerLogisticsMessage(list: List<LogisticsMessageEntity?>?) {
        val messageList: MutableList<ItemOrderLogisticsInfoVModel> = ArrayList()
        list?.forEach {
            messageList.add(ItemOrderLogisticsInfoVModel(it!!))
        }
        // first() and last() find an element because the caller only passes a non-empty list; with
        // one message the same row loses both lines and is highlighted.
        messageList.first().apply {
            showTopLine.set(false)
            isHighlight.set(true)
        }
        messageList.last().apply {
            showBottomLine.set(false)
        }
        adapter.addAll(messageList)
    }


    fun onCancelClick() {
        getView().dialog.dismiss()
    }


}
