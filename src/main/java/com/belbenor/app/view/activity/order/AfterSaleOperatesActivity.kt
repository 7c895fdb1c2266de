/*
 * Screen listing the operations on one after-sale order in a swipe-refresh recycler; its launcher
 * writes the two extras that createViewModel reads back.
 */
package com.belbenor.app.view.activity.order

import android.content.Context
import com.belbenor.app.base.BaseActivity
import com.belbenor.app.viewmodel.activity.order.AfterSaleOperatesVModel
import app.ui.binding.HfSwipeRecyclerBinding
import org.jetbrains.anko.startActivity

class AfterSaleOperatesActivity : BaseActivity<HfSwipeRecyclerBinding, AfterSaleOperatesVModel>() {

    override fun onViewAttached(model: AfterSaleOperatesVModel?) {

    }

    override fun createViewModel(): AfterSaleOperatesVModel =
        AfterSaleOperatesVModel(intent.getStringExtra("order_number")!!,intent.getStringExtra("title")!!)

    companion object AfterSaleOperatesLauncher{
        fun start(context: Context,afterSaleNumber:String,title:String){
            // The keys "order_number" and "title" must match those read in createViewModel.
            context.startActivity<AfterSaleOperatesActivity>("order_number" to afterSaleNumber,"title" to title)
        }
    }

}
