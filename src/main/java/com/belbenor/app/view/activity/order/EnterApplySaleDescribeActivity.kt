/*
 * Screen where the user enters the description for an after-sale application; it takes the same
 * AfterSaleApplyParam type under the same "data" key as ApplySaleActivity, so one param object
 * fits either screen.
 */
package com.belbenor.app.view.activity.order

import android.content.Context
import com.belbenor.app.base.BaseActivity
import com.belbenor.app.databinding.EnterApplySaleDescribeBinding
import com.belbenor.app.entity.request.AfterSaleApplyParam
import com.belbenor.app.viewmodel.activity.order.EnterApplySaleDescribeVModel
import org.jetbrains.anko.startActivity

class EnterApplySaleDescribeActivity: BaseActivity<EnterApplySaleDescribeBinding, EnterApplySaleDescribeVModel>() {

    override fun onViewAttached(model: EnterApplySaleDescribeVModel?) {
    }

    override fun createViewModel(): EnterApplySaleDescribeVModel {
        // Throws if launched without the extra; start is the path that sets it.
        return EnterApplySaleDescribeVModel(intent.getParcelableExtra("data")!!)
    }

    companion object EnterApplySaleDescribeLauncher{
        fun start(context: Context,param: AfterSaleApplyParam){
            // The key here must stay in step with the one read in createViewModel.
            context.startActivity<EnterApplySaleDescribeActivity>("data" to param)
        }
    }

}
