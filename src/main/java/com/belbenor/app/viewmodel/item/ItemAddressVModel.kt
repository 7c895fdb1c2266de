/*
 * Formats one shipping address for a list row and routes its edit, delete and row clicks to
 * optional callbacks that receive the whole item. The display text is built when the view attaches
 * and stored in an observable field for the layout. Diffing uses the address entity both as the
 * compared object and as the content checked for equality.
 */
package com.belbenor.app.viewmodel.item

import android.text.Spannable
import android.view.View

import androidx.databinding.ObservableField

import com.belbenor.app.R
import com.belbenor.app.databinding.ItemAddressBinding
import com.belbenor.app.entity.response.AddressEntity
import com.belbenor.app.view.widget.span.TagSpan

import lib.text.span.Spanny
import core.adapter.diff.DiffComparable
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback
import core.databinding.BaseViewModel

/**
 * description: 收货地址VM
 */
class ItemAddressVModel(var addressEntity: AddressEntity) :
    BaseViewModel<BindingView<ItemAddressBinding>>(), DiffComparable<AddressEntity> {
    /**
     * Each of the three callbacks is optional, and an unset one makes its click do nothing.
     */
    var deleteCallback: Callback<ItemAddressVModel>? = null
    var editCallback: Callback<ItemAddressVModel>? = null
    var itemCallback: Callback<ItemAddressVModel>? = null
    var address: ObservableField<CharSequence> = ObservableField()

    override fun getItemLayoutId(): Int {
        return R.layout.item_address
    }

    override fun getDiffCompareObject(): AddressEntity {
        return addressEntity
    }

    override fun onViewAttached(view: View?) {
        initAddress()
    }

    /**
     * Compares with equals against the held entity to decide whether the row's content is
     * unchanged.
     */
    override fun isDataEquals(entity: AddressEntity?): Boolean {
        return this.addressEntity == entity
    }

    private fun initAddress() {
        // Rebuilt on every attach, so changes to addressEntity show only after the next attach.
        address.set(joinAddress())
    }

    /**
     * 拼接默认标签与详细地址
     */
    private fun joinAddress(): Spannable {
        // with gives the block direct access to isDefault, provinceName, cityName, areaName and
        // addr.
        with(addressEntity) {
            return Spanny().apply {
                // Default addresses get a leading tag styled by TagSpan with two colours, while
                // other addresses start straight with the text.
                if (isDefault) {
                    append(
                        getString(R.string.str_address_default),
                        TagSpan(
                            getColor(R.color.color_9b9b9b),
                            getColor(R.color.color_e7e7e7)
                        )
                    )
                }
                // The region names are joined with no separator, so "A", "B" and "C" become "ABC",
                // which fills the first format slot, and addr fills the second.
                append(
                    String.format(
                        getString(R.string.str_address_detailed),
                        "$provinceName$cityName$areaName",
                        addr
                    )
                )
            }
        }
    }


    fun actionEdit() = View.OnClickListener {
        editCallback?.call(this)
    }

    fun actionDelete() = View.OnClickListener {
        deleteCallback?.call(this)
    }

    fun actionDetails() = View.OnClickListener {
        itemCallback?.call(this)
    }


}
