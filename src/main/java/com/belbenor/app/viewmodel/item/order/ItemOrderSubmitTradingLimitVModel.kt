/*
 * Shows the trading-limit notice with an underlined title and opens the web trading-limit page
 * when tapped.
 */
package com.belbenor.app.viewmodel.item.order

import android.view.View
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemOrderSubmitTradingLimitBinding
import com.belbenor.app.helper.applyUnderline
import com.belbenor.app.view.activity.WebTradingLimitActivity
import app.ui.base.BindingView
import core.databinding.BaseViewModel

class ItemOrderSubmitTradingLimitVModel : BaseViewModel<BindingView<ItemOrderSubmitTradingLimitBinding>>() {
    override fun onViewAttached(view: View?) {
        // The title is underlined each time a view attaches, reached through the attached binding.
        this.view.binding.titleText.applyUnderline()
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_order_submit_trading_limit
    }

    fun actionLimitQuery(): View.OnClickListener {
        // The activity is started from the attached view's context, which is read at click time.
        return View.OnClickListener { WebTradingLimitActivity.start(view.context) }
    }
}
