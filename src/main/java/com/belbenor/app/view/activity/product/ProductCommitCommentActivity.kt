/*
 * Hosts the comment-submission screen: it builds its view model from the "number" intent extra and
 * leaves all screen behaviour to that model and the base activity.
 */
package com.belbenor.app.view.activity.product

import com.belbenor.app.base.BaseActivity
import com.belbenor.app.viewmodel.activity.product.ProductCommitCommentVModel
import app.ui.binding.RelativeBaseBinding

/**
 * 说明：提交评论
 */
class ProductCommitCommentActivity : BaseActivity<RelativeBaseBinding, ProductCommitCommentVModel>() {


    override fun createViewModel(): ProductCommitCommentVModel {
        // The !! throws if the activity is started without a "number" extra.
        return ProductCommitCommentVModel(intent.getStringExtra("number")!!)
    }

    override fun onViewAttached(model: ProductCommitCommentVModel?) {

    }

}
