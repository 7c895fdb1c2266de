package com.belbenor.app.view.activity.product

import com.belbenor.app.base.BaseActivity
import com.belbenor.app.viewmodel.activity.product.ProductCommentVModel
import app.ui.binding.HfSwipeRecyclerBinding

class ProductCommentActivity : BaseActivity<HfSwipeRecyclerBinding, ProductCommentVModel>() {

    override fun createViewModel(): ProductCommentVModel {
        // The "number" extra is passed to the view model as given.
        return ProductCommentVModel(intent.getStringExtra("number")!!)
    }

    override fun onViewAttached(model: ProductCommentVModel?) {
    }
}
