/*
 * Row model for a cart entry that can no longer be bought, shown with its own layout and an extra
 * hint text. Its init calls the overridden initCartInfo, which fills the base fields and then sets
 * invalidHint: the sold-out channel gets the sold-out string, and every other channel gets the
 * invalid string.
 */
package com.belbenor.app.viewmodel.item.shoppingcart

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemShoppingCartProductInvalidBinding
import com.belbenor.app.entity.response.cart.CartEntity
import com.belbenor.app.enumerate.CartChannelType
import app.ui.base.BindingView

/**
 * 购物车中已下架或无库存商品
 */
open class ItemShoppingCartProductInvalidVModel(channelTypes: CartChannelType,
                                                cartEntity: CartEntity)
    : ItemBaseShoppingCartVModel<BindingView<ItemShoppingCartProductInvalidBinding>>(channelTypes, cartEntity){

    var invalidHint: ObservableField<String> = ObservableField()
    init {
        // Runs after the base init, so selection is already seeded; invalidHint is declared above
        // this block so that it exists before initCartInfo sets it.
        initCartInfo(cartEntity)
    }

    override fun getItemLayoutId(): Int = R.layout.item_shopping_cart_product_invalid

    override fun onViewAttached(view: View?) {
    }

    override fun initCartInfo(cartEntity: CartEntity) {
        super.initCartInfo(cartEntity)
        invalidHint.set(formatInvalidHint())
    }

    private fun formatInvalidHint():String{
        return when(channelTypes){
            CartChannelType.CHANNEL_SOLD_OUT ->getString(R.string.str_sold_out)
            else ->getString(R.string.str_invalid)
        }
    }
}
