/*
 * Shows problem details built from two required string extras, "data" and "position".
 */
package com.belbenor.app.view.activity

import com.belbenor.app.base.BaseActivity
import com.belbenor.app.databinding.DualIncludeBinding
import com.belbenor.app.viewmodel.activity.person.ProblemDetailsVModel

/*
 * 问题详情 activity
 * */
class ProblemDetailsActivity : BaseActivity<DualIncludeBinding, ProblemDetailsVModel>() {
    override fun onViewAttached(viewModel: ProblemDetailsVModel?) {
    }

    override fun createViewModel(): ProblemDetailsVModel {
        // If either extra is absent, its !! throws NullPointerException.
        val data: String = intent.getStringExtra("data")!!
        val position: String = intent.getStringExtra("position")!!
        // The constructor gets position first and data second, the reverse of the order they are
        // read.
        return ProblemDetailsVModel(position ,data )
    }

}
