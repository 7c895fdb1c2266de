/*
 * Page for hot recommended products: a hint item bound to hintText fills the header, and the
 * recommend product list item fills the content. The list item receives a callback that hides this
 * page's loading state, so loading stays visible until the list calls it.
 */
package com.belbenor.app.viewmodel.page

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.base.viewmodel.BaseScrollListVModel
import com.belbenor.app.databinding.FrameLinearBinding
import com.belbenor.app.viewmodel.item.ItemHotSaleHintVModel
import com.belbenor.app.viewmodel.item.common.ItemRecommendProductListVModel
import core.databinding.ViewModelBinder
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Action2

/**
 * Description:热门推荐商品列表
 *
 */
class PageRecommendProductVModel : BaseScrollListVModel<BindingView<FrameLinearBinding>>() {

    /**
     * Public so its text can be changed later; the header item holds this same field.
     */
    var hintText = ObservableField<String>(
        getString(R.string.str_not_collect_product)
    )/*显示提示信息的 text*/

    override fun initContent(container: ViewGroup) {
        val listener = object : Action2
        {
            // Invoked by the list item once it is ready.
            override fun call() {
                hideLoading()
            }

        }
        ViewModelBinder.bind(
            container,
            this,
            ItemRecommendProductListVModel(listener, context)
        )
    }


    override fun initHeader(container: ViewGroup) {
        ViewModelBinder.bind(container, this, ItemHotSaleHintVModel(hintText))
    }

    /**
     * Nothing extra is done when the view attaches.
     */
    override fun onViewAttached(view: View?) {

    }


}
