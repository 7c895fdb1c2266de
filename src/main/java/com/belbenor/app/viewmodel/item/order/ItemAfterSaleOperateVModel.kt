/*
 * Item view model for one after-sale operation entry, exposing its title, content, date and a list
 * of image strings. When the view attaches, it builds a thumbnail-images child model from that
 * list and binds it into the nested layout. The caller should therefore fill the images list
 * before the view attaches.
 */
package com.belbenor.app.viewmodel.item.order

import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemAfterSaleOperateBinding
import com.belbenor.app.viewmodel.item.common.ItemThumbImagesVModel
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import app.ui.base.BindingView
import android.view.View

/**
 * @Description:    操作详情
 */
class ItemAfterSaleOperateVModel : BaseViewModel<BindingView<ItemAfterSaleOperateBinding>>() {

    /**
     * Passed as-is to the thumbnail child model each time the view attaches.
     */
    val images = mutableListOf<String>()

    /**
     * 标题
     */
    val title = ObservableField<String>()


    /**
     * 内容
     */
    val content = ObservableField<String>()

    /**
     * 日期
     */
    val date = ObservableField<String>()


    override fun getItemLayoutId(): Int {
        return R.layout.item_after_sale_operate
    }


    override fun onViewAttached(view: View?) {
        bindImageListVModel()
    }

    private fun bindImageListVModel() {
        // A new child model is created on every attach rather than reused.
        val imageListVModel = ItemThumbImagesVModel(context, images)
        ViewModelBinder.bind(view.binding.afterSaleOperateBinding, this, imageListVModel)
    }


}
