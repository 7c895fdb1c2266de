/*
 * Shows a list of coupons and reports a CouponEntity. The view model gets a mutable copy of
 * coupons and the caller's callback unchanged, so the choice reaches the caller without passing
 * through this dialog.
 */
package com.belbenor.app.view.dialog

import android.content.Context

import com.belbenor.app.entity.response.CouponEntity
import com.belbenor.app.viewmodel.dialog.SelectCouponDialogVModel

import app.ui.binding.DialogBinding
import framework.core.common.interfaces.callback.Callback
import ui.dialog.base.BaseBindingDialog

class SelectCouponDialog(context: Context, private val coupons: List<CouponEntity>, private val callback: Callback<CouponEntity>) : BaseBindingDialog<DialogBinding, SelectCouponDialogVModel>(context) {

    override fun createViewModel() = SelectCouponDialogVModel(coupons.toMutableList(), callback)

    override fun onViewAttached(model: SelectCouponDialogVModel?) {}

}
