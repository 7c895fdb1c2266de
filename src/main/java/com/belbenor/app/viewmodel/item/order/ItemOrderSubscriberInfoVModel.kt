/*
 * Holds the subscriber's name and ID card number and checks them before an order goes ahead;
 * isEnterComplete reports a failure by showing a toast.
 */
package com.belbenor.app.viewmodel.item.order

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemOrderSubscriberInfoBinding
import com.belbenor.app.helper.IdCardValidator
import app.ui.base.BindingView
import framework.core.util.toast.ToastUtils
import core.databinding.BaseViewModel

class ItemOrderSubscriberInfoVModel(name: String, idCard: String) : BaseViewModel<BindingView<ItemOrderSubscriberInfoBinding>>() {
    var name = ObservableField<String>(name)
    var idCard = ObservableField<String>(idCard)

    override fun getItemLayoutId(): Int {
        return R.layout.item_order_subscriber_info
    }

    override fun onViewAttached(view: View?) {
    }

    /**
     * 入力完了かどうか
     */
    fun isEnterComplete(): Boolean {
        val name = name.get()
        val idCard = idCard.get()
        // The checks stop at the first problem, in this order: empty name, empty ID number, then a
        // number that IdCardValidator rejects. Each problem maps to its own message resource.
        val text = if (name.isNullOrEmpty()) {
            R.string.str_please_enter_subscriber_name
        } else if (idCard.isNullOrEmpty()) {
            R.string.str_please_enter_subscriber_id_card_number
        } else if (!IdCardValidator.isValidIdCardNumber(idCard)) {
            R.string.str_subscriber_id_card_number_error
        } else {
            return true
        }
        // Each call shows only one toast, for the first check that fails.
        ToastUtils.show(text)
        return false
    }


}
