/*
 * Screen showing all orders in a swipe-refresh layout, driven by a parcelable "data" extra.
 */
package com.belbenor.app.view.activity.order

import com.belbenor.app.base.BaseActivity
import com.belbenor.app.databinding.SwipeRefreshContentBinding
import com.belbenor.app.viewmodel.activity.order.AllOrderVModel

class AllOrderActivity : BaseActivity<SwipeRefreshContentBinding, AllOrderVModel>() {

    override fun onViewAttached(model: AllOrderVModel?) {
    }

    /**
     * There is no launcher here, so callers must put the parcelable under "data" themselves; a
     * missing extra throws.
     */
    override fun createViewModel(): AllOrderVModel =
        AllOrderVModel(intent.getParcelableExtra("data")!!)

}
