/*
 * Backs one address card in a list: a non-null AddressEntity fills in the name, the phone and the
 * joined address text. A null entity turns the card into an "add address" card with cleared fields
 * and its own background. Clicks go through actionClickCard to either addCallback or
 * selectCallback, depending on the isShowAdd and isShowSelect flags.
 */
package com.belbenor.app.viewmodel.item.address

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.belbenor.app.R
import com.belbenor.app.databinding.ItemAddressCardBinding
import com.belbenor.app.entity.response.AddressEntity

import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback
import core.databinding.BaseViewModel

class ItemAddressCardVModel(var address: AddressEntity?) : BaseViewModel<BindingView<ItemAddressCardBinding>>() {
    var addCallback: Callback<ItemAddressCardVModel>? = null
    var selectCallback: Callback<ItemAddressCardVModel>? = null
    var bgRes = ObservableInt(R.drawable.ic_address_bg)
    var isShowAdd=ObservableBoolean(false)
    var isShowSelect=ObservableBoolean(true)
    var name=ObservableField<String>()
    var phone=ObservableField<String>()
    var addressStr=ObservableField<String>()
    init {
        updateAddress(address)
    }
    /**
     * Add mode takes priority: while isShowAdd is true, the add callback fires even if
     * isShowSelect is false. Outside add mode, a click is dropped when selection is turned off.
     */
    fun actionClickCard()= View.OnClickListener {
        if(isShowAdd.get()){
            addCallback?.call(this@ItemAddressCardVModel)
            return@OnClickListener
        }
        if(!isShowSelect.get()){
            return@OnClickListener
        }
        selectCallback?.call(this@ItemAddressCardVModel)
    }
    override fun getItemLayoutId() = R.layout.item_address_card

    override fun onViewAttached(view: View?) {

    }

    fun updateAddress(info: AddressEntity?){
        if(info==null){
            isShowAdd.set(true)
            bgRes.set(R.drawable.ic_add_address_bg)
            name.set("")
            phone.set("")
            addressStr.set("")
            return
        }
        isShowAdd.set(false)
        name.set(info.receiverName)
        phone.set(info.receiverMobile)
        // The parts are joined with no separator. For example, province "A", city "B", area "C"
        // and addr "D" give "ABCD".
        addressStr.set("${info.provinceName}${info.cityName}${info.areaName}${info.addr}")
        bgRes.set(R.drawable.ic_address_bg)
    }

}
