package com.belbenor.app.enumerate

/**
 * How the attribute dialog of a product detail was opened
 */
enum class BuyWay {
    BUY_ADD_CART,   //加入购物车
    BUY_GENERAL,    //立即购买
    BUY_SECKILL     //秒杀购买
}
