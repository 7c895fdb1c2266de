/*
 * One image page of the product detail banner. It keeps its position and image URL for the layout
 * and reports that position through callback when the image is clicked. Attaching does nothing
 * extra.
 */
package com.belbenor.app.viewmodel.item.product

import android.view.View
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemProductBannerCoverBinding
import core.databinding.BaseViewModel
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback

/**
 * <p>
 * 商品详情 - Banner图片
 *
 */
class ItemProductBannerCoverVModel(
        var position: Int,
        var imageUrl: String) : BaseViewModel<BindingView<ItemProductBannerCoverBinding>>() {
    /**
     * Receives the position given at construction. When null, clicks have no effect.
     */
    var callback: Callback<Int>? = null


    /**
     * Each call builds a new listener that reads position at click time, so a later change to
     * position is what gets reported.
     */
    fun actionImage(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(view: View?) {
                callback?.call(position)
            }
        }
    }

    override fun onViewAttached(view: View?) {
    }

    override fun getItemLayoutId(): Int = R.layout.item_product_banner_cover
}
