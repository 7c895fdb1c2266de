package com.belbenor.app.viewmodel.item.shoppingcart

import com.belbenor.app.entity.response.cart.CartEntity
import com.belbenor.app.enumerate.CartChannelType

/**
 * 购物车中已下架
 */
class ItemShoppingCartProductSoldOutVModel(channelTypes: CartChannelType, cartEntity: CartEntity) : ItemShoppingCartProductInvalidVModel(channelTypes, cartEntity)
