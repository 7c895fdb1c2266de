/*
 * Screen for entering return logistics for an after-sale order, identified by a single
 * order-number string extra that start writes and createViewModel reads.
 */
package com.belbenor.app.view.activity.order

import android.content.Context
import com.belbenor.app.base.BaseActivity
import com.belbenor.app.databinding.ActivityEnterSaleLogisticsBinding
import com.belbenor.app.viewmodel.activity.order.EnterSaleLogisticsVModel
import org.jetbrains.anko.startActivity

class EnterSaleLogisticsActivity: BaseActivity<ActivityEnterSaleLogisticsBinding, EnterSaleLogisticsVModel>() {

    override fun onViewAttached(model: EnterSaleLogisticsVModel?) {
    }

    override fun createViewModel(): EnterSaleLogisticsVModel {
        // A missing "order_number" extra makes the !! throw before the view model exists.
        return EnterSaleLogisticsVModel(intent.getStringExtra("order_number")!!)
    }

    companion object EnterSaleLogisticsLauncher{
        fun start(context: Context,afterOrderNumber: String){
            // The parameter is named afterOrderNumber but is stored under the generic
            // "order_number" key, the same key AfterSaleOperatesActivity uses.
            context.startActivity<EnterSaleLogisticsActivity>("order_number" to afterOrderNumber)
        }
    }

}
