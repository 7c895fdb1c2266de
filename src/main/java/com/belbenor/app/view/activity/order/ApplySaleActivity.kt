/*
 * Screen for applying for after-sale service: start packs an AfterSaleApplyParam into the intent
 * and createViewModel unpacks it for ApplySaleVModel.
 */
package com.belbenor.app.view.activity.order

import android.content.Context
import com.belbenor.app.base.BaseActivity
import com.belbenor.app.databinding.ApplySaleBinding
import com.belbenor.app.entity.request.AfterSaleApplyParam
import com.belbenor.app.viewmodel.activity.sale.ApplySaleVModel
import org.jetbrains.anko.startActivity

class ApplySaleActivity : BaseActivity<ApplySaleBinding, ApplySaleVModel>() {

    override fun onViewAttached(model: ApplySaleVModel?) {
    }

    override fun createViewModel(): ApplySaleVModel {
        // The !! makes a missing "data" extra throw when the view model is created.
        return ApplySaleVModel(intent.getParcelableExtra("data")!!)
    }

    companion object ApplySaleLauncher{
        fun start(context: Context,param: AfterSaleApplyParam){
            // The param goes in under "data", the key createViewModel reads it back from as a
            // Parcelable.
            context.startActivity<ApplySaleActivity>("data" to param)
        }
    }

}
