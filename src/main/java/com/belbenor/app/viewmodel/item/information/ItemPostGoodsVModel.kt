/*
 * Shows one product to be posted and copies its picture path, jpy and rmb prices and name into
 * observable fields at construction. It passes itself to the callback when remove is clicked.
 */
package com.belbenor.app.viewmodel.item.information

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemPostGoodsBinding
import com.belbenor.app.entity.response.product.ProductEntity
import core.databinding.BaseViewModel
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback

class ItemPostGoodsVModel(var goodsEntity: ProductEntity, var call: Callback<ItemPostGoodsVModel>) : BaseViewModel<BindingView<ItemPostGoodsBinding>>() {

    var majorPicPath = ObservableField<String>()
    var jpy = ObservableField<String>()
    var rmb = ObservableField<String>()
    var name = ObservableField<String>()

    init {
        // The non-null assertions mean construction throws if the product has no picture path or
        // no price.
        majorPicPath.set(goodsEntity.majorPicPath!!)
        jpy.set(goodsEntity.price!!.jpy)
        rmb.set(goodsEntity.price!!.rmb)
        name.set(goodsEntity.name)
    }

    override fun getItemLayoutId(): Int = R.layout.item_post_goods

    override fun onViewAttached(view: View?) {
    }


    fun actionRemove() = View.OnClickListener { call.call(this@ItemPostGoodsVModel) }

}
