/*
 * Screen for one order's details, keyed by the order number that start puts under "number".
 */
package com.belbenor.app.view.activity.order

import android.content.Context
import com.belbenor.app.base.BaseActivity
import com.belbenor.app.viewmodel.activity.order.OrderDetailVModel
import app.ui.binding.RelativeBaseBinding
import org.jetbrains.anko.startActivity

class OrderDetailActivity : BaseActivity<RelativeBaseBinding, OrderDetailVModel>() {

    override fun onViewAttached(model: OrderDetailVModel?) {
    }

    /**
     * Throws if "number" is absent, so launch through start.
     */
    override fun createViewModel(): OrderDetailVModel =
            OrderDetailVModel(intent.getStringExtra("number")!!)

    companion object OrderDetailLauncher{
        fun start(context: Context,orderNumber: String){
            // Same "number" key as LogisticsDetailActivity reads and OrderPayStateActivity writes.
            context.startActivity<OrderDetailActivity>("number" to orderNumber)
        }
    }

}
