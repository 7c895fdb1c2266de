/*
 * Backs the header row of one cart channel group: a select-all toggle bound to a passed-in
 * RxProperty, plus a validity flag that is false for sold-out and invalid channels. Tapping
 * select-all reports the channel and the property's current value to selectAllCallback. The diff
 * adapter treats two headers as the same item when their channel types match.
 */
package com.belbenor.app.viewmodel.item.shoppingcart

import android.view.View
import androidx.databinding.ObservableBoolean
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemDeliveryChannelBinding
import com.belbenor.app.enumerate.CartChannelType
import com.belbenor.app.helper.cart.CartChannelHelper
import core.adapter.diff.DiffComparable
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.BiCallback
import core.databinding.BaseViewModel
import io.galvafen.rx.RxProperty

class ItemDeliveryChannelVModel(channelTypes: CartChannelType, isAllSelectedProperty: RxProperty<Boolean>) : BaseViewModel<BindingView<ItemDeliveryChannelBinding>>(), CartChannelHelper, DiffComparable<CartChannelType> {
    var selectAllCallback: BiCallback<CartChannelType, Boolean>? = null
    var channelTypes: CartChannelType = channelTypes
    /**
     * Holds the passed property itself, so changes the creator makes to it show in this row.
     */
    val selectAll: RxProperty<Boolean> = isAllSelectedProperty
    var isValid: ObservableBoolean = ObservableBoolean()

    init {
        // Computed once from the constructor channel; assigning channelTypes later does not update
        // it.
        isValid.set(channelTypes != CartChannelType.CHANNEL_SOLD_OUT && channelTypes != CartChannelType.CHANNEL_INVALID)
    }

    fun actionSelectAll(): View.OnClickListener {
        // Sends the value selectAll holds at the moment of the click, and does nothing while no
        // selectAllCallback is set.
        return View.OnClickListener { selectAllCallback?.call(channelTypes, selectAll.get()) }
    }

    override fun getChannelType(): CartChannelType = this.channelTypes

    override fun getChannelText(): String = CartChannelHelper.CartChannelTextUtil.resolveChannelText(this)

    override fun getItemLayoutId(): Int = R.layout.item_delivery_channel

    override fun onViewAttached(view: View?) {
    }

    override fun getDiffCompareObject(): CartChannelType = channelType

    override fun isDataEquals(diffCompareObject: CartChannelType?): Boolean {
        return diffCompareObject == channelType
    }

}
