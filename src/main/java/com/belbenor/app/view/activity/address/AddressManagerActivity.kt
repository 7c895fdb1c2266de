/*
 * Screen for the saved address list. Its view model is built from a "choose_mode" flag in the
 * launching intent and shown in a swipe recycler layout.
 */
package com.belbenor.app.view.activity.address

import com.belbenor.app.base.BaseActivity
import com.belbenor.app.viewmodel.activity.address.AddressManagerVModel

import app.ui.binding.HfSwipeRecyclerBinding

import org.jetbrains.anko.AnkoLogger

/**
 * 收货地址管理
 */
class AddressManagerActivity : BaseActivity<HfSwipeRecyclerBinding, AddressManagerVModel>(), AnkoLogger {

    override fun onViewAttached(model: AddressManagerVModel?) {

    }

    override fun createViewModel(): AddressManagerVModel {
        // A missing extra counts as false, so choose mode is off unless a caller sets the flag.
        val chooseMode = intent.getBooleanExtra("choose_mode", false)
        return AddressManagerVModel(chooseMode)
    }

    companion object
}
