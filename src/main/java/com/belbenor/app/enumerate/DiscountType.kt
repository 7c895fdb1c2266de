package com.belbenor.app.enumerate

/**
 * Coupon type, the `type` code of a coupon
 */
enum class DiscountType(val value: Int) {
    MONEY_OFF(1),       //满减
    REDUCED_RATE(2)     //折扣
}
