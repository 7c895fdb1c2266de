/*
 * Backs the settle row for one cart channel: it shows fee totals and the selected-item count, and
 * it gates the settle action. Fees are pushed in through updateFee and the count through
 * updateSelectCount. A settle tap then either calls settleCallback or shows a reminder.
 */
package com.belbenor.app.viewmodel.item.shoppingcart

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong

import com.belbenor.app.R
import com.belbenor.app.databinding.ItemShoppingCartSettleAccountsBinding
import com.belbenor.app.entity.response.order.FeeEntity
import com.belbenor.app.enumerate.CartChannelType
import com.belbenor.app.helper.cart.CartChannelHelper
import com.belbenor.app.view.dialog.ReminderDialog

import core.databinding.BaseViewModel

import core.adapter.diff.DiffComparable
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback

class ItemShoppingCartSettleAccountsVModel(var channelTypes: CartChannelType) : BaseViewModel<BindingView<ItemShoppingCartSettleAccountsBinding>>(), DiffComparable<CartChannelType>, CartChannelHelper {
    override fun getChannelType(): CartChannelType = channelTypes

    override fun getChannelText(): String = CartChannelHelper.CartChannelTextUtil.resolveChannelText(this)

    /**
     * Data counts as equal whenever the channel matches, whatever the fees or count.
     */
    override fun isDataEquals(t: CartChannelType?): Boolean = channelType == t

    var settleCallback: Callback<ItemShoppingCartSettleAccountsVModel>? = null
    /**
     * Fees are preformatted strings that read 0.00 until updateFee runs.
     */
    var totalFee = ObservableField("0.00")
    var postFee = ObservableField("0.00")
    var taxFee = ObservableField("0.00")
    var selectCount = ObservableLong(0)

    fun updateFee(fee: FeeEntity) {
        totalFee.set(fee.totalReceivedFee)
        taxFee.set(fee.taxFee)
        postFee.set(fee.postFee)
    }

    override fun onViewAttached(view: View?) {

    }

    override fun getDiffCompareObject(): CartChannelType {
        return channelType
    }

    override fun getItemLayoutId(): Int = R.layout.item_shopping_cart_settle_accounts

    fun updateSelectCount(it: Long) {
        // notifyChange is needed because getSelectCountText is a plain getter, which bindings
        // re-read only on a full change notification.
        selectCount.set(it)
        notifyChange()
    }

    fun getSelectCountText(): String {
        // An empty string hides the count when nothing is selected.
        if (selectCount.get() == 0L) return ""
        return getStringFormatArgs(R.string.str_select_count, selectCount.get().toString())
    }

    fun actionSettle(): View.OnClickListener {
        return View.OnClickListener {
            // Settling is allowed for 1 to 20 selected items. A count of 0 asks the user to select
            // something, 21 or more shows the over-limit reminder, and only counts between these
            // call settleCallback.
            when {
                selectCount.get() <= 0 ->
                    showReminderDialog(getString(R.string.str_please_select_settle_product))
                selectCount.get() <= 20 -> {
                    settleCallback?.call(this@ItemShoppingCartSettleAccountsVModel)
                }
                else -> showReminderDialog(getString(R.string.str_select_settle_product_beyond_count))
            }
        }

    }

    private fun showReminderDialog(it: String) {
        // Shows the message with an acknowledge label and passes no callback.
        ReminderDialog(context, it, getString(R.string.str_cooperation_know), null).show()
    }


}
