/*
 * Item view model that holds a certification, a tip text and a callback; the click listener from
 * actionBtn passes this whole item to the callback, so the receiver can read both the entity and
 * the tip.
 */
package com.belbenor.app.viewmodel.item.qualification

import android.view.View

import com.belbenor.app.R
import com.belbenor.app.databinding.ItemQualificationModifyBinding
import com.belbenor.app.entity.response.CertificationEntity

import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback
import core.databinding.BaseViewModel

class ItemQualificationModifyVModel(
    var certificationEntity: CertificationEntity,
    var tip: String,
    var callback: Callback<ItemQualificationModifyVModel>
) :
    BaseViewModel<BindingView<ItemQualificationModifyBinding>>() {
    override fun onViewAttached(view: View?) {
    }

    /**
     * Builds a new listener on each call; every listener calls the same callback with this item.
     */
    fun actionBtn(): View.OnClickListener {
        return View.OnClickListener {
            callback.call(this)
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_qualification_modify
    }

}
