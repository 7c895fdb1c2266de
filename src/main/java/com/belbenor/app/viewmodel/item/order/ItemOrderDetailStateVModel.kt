/*
 * Wraps an address card and an order status label for one order-detail row; clicks on the row are
 * not handled. Construction first builds the address card from the given address with its select
 * control hidden, then the init block fills the status text and icon from orderType. When the view
 * attaches, the nested stateBinding, this row and the address card are handed together to
 * ViewModelBinder.bind.
 */
package com.belbenor.app.viewmodel.item.order

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemOrderDetailStateBinding
import com.belbenor.app.entity.response.AddressEntity
import com.belbenor.app.enumerate.OrderStatus
import com.belbenor.app.viewmodel.item.address.ItemAddressCardVModel
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import app.ui.base.BindingView

/**
 * 订单详情：地址及状态
 * 此vModel只是包装 [ItemAddressCardVModel] 及设置order状态，并不支持item点击事件
 */
class ItemOrderDetailStateVModel(var orderType: OrderStatus, var address: AddressEntity?) : BaseViewModel<BindingView<ItemOrderDetailStateBinding>>() {
    /**
     * Plain Int, not observable, and set only in the init block, so a later change to orderType
     * does not update the icon.
     */
    var orderStateIconRes = 0
    var orderState: ObservableField<String> = ObservableField()
    /**
     * Built while properties are initialized, from the constructor's address; assigning address
     * later does not rebuild this card.
     */
    var addressVModel: BaseViewModel<*> = getAddressCardVModel(address)

    /**
     * Runs after the property initializers above, so orderState already exists when initOrderState
     * writes to it.
     */
    init {
        initOrderState()
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_order_detail_state
    }

    override fun onViewAttached(v: View?) {
        ViewModelBinder.bind(view.binding.stateBinding, this, addressVModel)
    }

    private fun getAddressCardVModel(address: AddressEntity?): BaseViewModel<*> {
        // The select control is hidden, so the card only displays the address inside this row.
        return ItemAddressCardVModel(address).apply { this.isShowSelect.set(false) }
    }

    private fun initOrderState() {
        orderState.set(orderType.getOrderStateText())
        orderStateIconRes = orderType.getOrderStateIcon()
    }
}
