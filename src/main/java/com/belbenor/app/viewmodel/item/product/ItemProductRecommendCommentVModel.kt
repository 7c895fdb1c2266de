/*
 * Shows a product's comment preview: a formatted total comment count, at most one embedded comment
 * row, and a handler that opens the full comment list. The nested ItemProductCommentVModel is
 * created on first attach, reused afterwards and bound into userBinding.
 */
package com.belbenor.app.viewmodel.item.product

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemProductRecommendCommentBinding
import com.belbenor.app.entity.response.evaluate.EvaluateEntity
import com.belbenor.app.view.activity.product.ProductCommentActivity
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.adapter.diff.DiffComparable
import app.ui.base.BindingView
import org.jetbrains.anko.startActivity

/**
 * count defaults to 0. It is read only once, to format evaluateCount at construction.
 */
class ItemProductRecommendCommentVModel(var productNumber: String, var evaluate: EvaluateEntity?, count: Long = 0) : BaseViewModel<BindingView<ItemProductRecommendCommentBinding>>(), DiffComparable<EvaluateEntity?> {
    override fun getDiffCompareObject() = evaluate
    override fun getItemLayoutId() = R.layout.item_product_recommend_comment
    override fun isDataEquals(data: EvaluateEntity?): Boolean {
        return data == evaluate
    }

    var evaluateVModel: ItemProductCommentVModel? = null

    var evaluateCount = ObservableField<String>()

    init {
        evaluateCount.set(getStringFormatArgs(R.string.str_evaluate_count, count.toString()))
    }

    override fun onViewAttached(view: View?) {
        bindEvaluateVModel()
    }


    private fun bindEvaluateVModel() {
        // With no evaluate, the embedded comment layout is hidden rather than bound.
        if (evaluate == null) {
            view.binding.userBinding.root.visibility = View.GONE
        } else {
            // The nested view model is built once and kept, so reattaching rebinds the same
            // instance. The arguments 2 and false are passed through unchanged.
            if (evaluateVModel == null) {
                evaluateVModel = ItemProductCommentVModel(evaluate!!, 2, false)
            }
            // The nested row's bottom line is switched off before every bind.
            evaluateVModel?.showBottomLine?.set(false)
            ViewModelBinder.bind(view.binding.userBinding, this, evaluateVModel)
        }
    }

    /**
     * 查看全部评论事件
     */
    fun actionViewAll() = object : View.OnClickListener {
        override fun onClick(v: View?) {

            // Opens the comment screen, passing productNumber under the key "number".
            view.context.startActivity<ProductCommentActivity>("number" to productNumber)
        }
    }
}
