/*
 * Screen showing logistics details for one "number" extra in a swipe-refresh recycler.
 */
package com.belbenor.app.view.activity.order

import com.belbenor.app.base.BaseActivity
import com.belbenor.app.viewmodel.activity.order.LogisticsDetailVModel
import app.ui.binding.HfSwipeRecyclerBinding

class LogisticsDetailActivity: BaseActivity<HfSwipeRecyclerBinding, LogisticsDetailVModel>() {

    override fun onViewAttached(model: LogisticsDetailVModel?) {
    }

    /**
     * Has no launcher; callers must set "number" themselves or the !! throws.
     */
    override fun createViewModel(): LogisticsDetailVModel =
            LogisticsDetailVModel(intent.getStringExtra("number")!!)

}
