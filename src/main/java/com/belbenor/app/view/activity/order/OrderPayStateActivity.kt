/*
 * Screen showing the result of paying for an order, with its own status bar styling and a view
 * model built without any of the intent's extras.
 */
package com.belbenor.app.view.activity.order

import android.content.Context
import com.belbenor.app.base.BaseActivity
import com.belbenor.app.helper.pay.IPay
import com.belbenor.app.viewmodel.activity.order.OrderPayStateVModel
import app.ui.binding.RelativeBaseBinding
import org.jetbrains.anko.startActivity

class OrderPayStateActivity : BaseActivity<RelativeBaseBinding, OrderPayStateVModel>() {

    /**
     * Replaces the base status bar setup: the bar is made transparent first, then its text is set
     * dark, both on this activity.
     */
    override fun setupStatusBar() {
        io.galvafen.utils.util.StatusBarUtils.setTransparentStatusBar(this)
        io.galvafen.utils.util.StatusBarUtils.setDarkStatusBarText(this)
    }

    override fun onViewAttached(model: OrderPayStateVModel?) {
    }

    override fun createViewModel(): OrderPayStateVModel {
        // The view model takes no arguments, so the "number" and "pay_type" extras written by
        // start are not read in this class.
        return OrderPayStateVModel()
    }

    companion object OrderPayStateLauncher{
        fun start(context: Context, orderNumber: String, payType: IPay.PayType){
            context.startActivity<OrderPayStateActivity>("number" to orderNumber, "pay_type" to payType)
        }
    }
}
