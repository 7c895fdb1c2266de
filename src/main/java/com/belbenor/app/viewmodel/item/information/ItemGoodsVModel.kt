/*
 * Presents one product as a goods item. The constructor copies the main picture path, the name and
 * the sold-out flag into observable fields. A tap either shows a sold-out toast or hands the
 * product to the caller's callback. The product itself is both the diff key and the content,
 * compared with equals.
 */
package com.belbenor.app.viewmodel.item.information

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.GoodsInfoBinding
import com.belbenor.app.entity.response.product.ProductEntity
import core.databinding.BaseViewModel
import core.adapter.diff.DiffComparable
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback
import framework.core.util.toast.ToastUtils

/**
 * @Description: 绑定商品的Item
 */
class ItemGoodsVModel(
    var productEntity: ProductEntity,
    var callback: Callback<ProductEntity>
) : BaseViewModel<BindingView<GoodsInfoBinding>>(), DiffComparable<ProductEntity> {

    var url = ObservableField<String>()
    var title = ObservableField<String>()
    /**
     * saleOut is read once, at construction, while the click handler checks isSellOut on the
     * product again at tap time.
     */
    var saleOut = ObservableBoolean(productEntity.isSellOut!!)

    override fun getItemLayoutId(): Int {
        return R.layout.item_associated_goods
    }

    override fun onViewAttached(view: View?) {

    }

    override fun getDiffCompareObject(): ProductEntity {
        return productEntity
    }

    override fun isDataEquals(t: ProductEntity?): Boolean {
        return productEntity == t
    }

    init {
        url.set(productEntity.majorPicPath)
        title.set(productEntity.name)
    }

    fun actionAddAssociated(): View.OnClickListener {
        return View.OnClickListener {
            if (productEntity.isSellOut!!) {
                ToastUtils.show(getString(R.string.str_sale_out))
            } else {
                // The callback receives the same product instance this item holds.
                callback.call(productEntity)
            }
        }
    }
}
