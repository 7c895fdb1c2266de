/*
 * Selectable list item for a collected product. It works with an edit-mode flag passed to
 * ItemBaseSelectVModel and gives that base class checkImage as its status view. Product display is
 * delegated to an ItemProductVModel bound into productBinding. The item also builds the
 * ProductParam request for its product. Diffing uses ProductEntity equality.
 */
package com.belbenor.app.viewmodel.item.mine.collect

import android.view.View
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemCollectProductBinding
import com.belbenor.app.entity.request.ProductParam
import com.belbenor.app.entity.response.product.ProductEntity
import com.belbenor.app.viewmodel.item.base.ItemBaseSelectVModel
import com.belbenor.app.viewmodel.item.common.ItemProductVModel
import io.galvafen.rx.RxProperty
import core.databinding.ViewModelBinder
import core.adapter.diff.DiffComparable
import app.ui.base.BindingView

class ItemCollectProductVModel(editMode: RxProperty<Boolean>,
                               var product: ProductEntity) :
        ItemBaseSelectVModel<BindingView<ItemCollectProductBinding>, ItemCollectProductVModel>(editMode),
        DiffComparable<ProductEntity> {
    private var productVModel: ItemProductVModel

    init {
        // The inner product view model is built once per item and rebound to productBinding on
        // every attach.
        productVModel = getProductItemVModel()
    }

    private fun getProductItemVModel(): ItemProductVModel {
        return ItemProductVModel(product)
    }

    override fun getItemLayoutId() = R.layout.item_collect_product
    override fun getDiffCompareObject(): ProductEntity {
        return product
    }

    /**
     * The base select class receives checkImage as the view that reflects selection.
     */
    override fun getStatusView(): View {
        return view.binding.checkImage
    }

    /**
     * When seckillId is neither null nor empty, productNumber is sent as an empty string and
     * seckillId carries the identity. Otherwise the product's number is sent along with whatever
     * seckillId holds.
     */
    fun getProductParam(): ProductParam {
        val productNumber = if (!product.seckillId.isNullOrEmpty()) "" else product.number
        return ProductParam(productNumber = productNumber, seckillId = product.seckillId)
    }

    override fun onViewAttached(view: View?) {
        ViewModelBinder.bind(
                this.view.binding.productBinding,
                this,
                productVModel)
    }

    /**
     * Equality of the whole ProductEntity decides whether the diff treats the content as
     * unchanged.
     */
    override fun isDataEquals(t: ProductEntity?): Boolean {
        return t == product
    }
}
