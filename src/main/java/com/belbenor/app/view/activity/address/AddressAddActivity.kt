/*
 * Screen for adding an address; its view model is built from the AddressEntity passed in the
 * launching intent.
 */
package com.belbenor.app.view.activity.address

import android.os.Parcelable

import com.belbenor.app.base.BaseActivity
import com.belbenor.app.databinding.AddressAddBinding
import com.belbenor.app.entity.response.AddressEntity
import com.belbenor.app.viewmodel.activity.address.AddressAddVModel

import org.jetbrains.anko.AnkoLogger

/**
 * 收货地址添加
 */
class AddressAddActivity : BaseActivity<AddressAddBinding, AddressAddVModel>(), AnkoLogger {

    override fun onViewAttached(model: AddressAddVModel?) {

    }

    override fun createViewModel(): AddressAddVModel {
        // The cast throws if "data" is missing or holds another Parcelable type, so every caller
        // must put an AddressEntity there.
        val addressEntity = intent.getParcelableExtra<Parcelable>("data") as AddressEntity
        return AddressAddVModel(addressEntity)
    }
}
