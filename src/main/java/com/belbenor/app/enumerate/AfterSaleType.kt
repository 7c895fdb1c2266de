/*
 * Two after-sale kinds: transform maps 1 to REFUND and every other integer to REFUND_RETURN.
 */
package com.belbenor.app.enumerate

enum class AfterSaleType(var value: Int) {
    REFUND(1),
    REFUND_RETURN(2);

    companion object {
        @JvmStatic
        fun transform(integer: Int): AfterSaleType =
                when (integer) {
                    REFUND.value -> REFUND
                    else -> REFUND_RETURN
                }
    }
}
