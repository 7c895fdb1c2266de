package com.belbenor.app.enumerate

/**
 * Sale state of a product shown on its detail footer and on seckill items
 */
enum class ProductStatus {
    NONE,                           //正常
    PRODUCT_INVALID,                //已失效
    PRODUCT_SELL_OUT,               //已售罄
    PRODUCT_SIGKILL_IMMEDIATELY,    //秒杀即将开始
    PRODUCT_SIGKILL_ING,            //秒杀中
    PRODUCT_SIGKILL_END,            //秒杀已结束
    PRODUCT_SIGKILL_FINISH          //秒杀已抢光
}
