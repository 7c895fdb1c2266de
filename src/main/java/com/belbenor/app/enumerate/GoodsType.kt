/*
 * Goods kinds keyed by the string codes "0" and "1".
 */
package com.belbenor.app.enumerate

enum class GoodsType(var value: String) {
    /**
     * 0:普通商品
     * 1:秒杀商品
     */
    GENERAL_GOODS("0"),
    SECKILL_GOODS("1"),
    ;

    object Helper {
        @JvmStatic
        fun isSeckillType(type: GoodsType): Boolean = isSeckillValue(type.value)

        @JvmStatic
        fun isSeckillValue(value: String): Boolean = value == SECKILL_GOODS.value

        /**
         * Only "0" maps to GENERAL_GOODS; any other string becomes SECKILL_GOODS. By contrast,
         * isSeckillValue is true only for "1".
         */
        @JvmStatic
        fun fromValue(value: String): GoodsType = if (value == GENERAL_GOODS.value) GENERAL_GOODS else SECKILL_GOODS
    }
}
