/*
 * Shipping methods keyed by integer codes 1 to 3. TextLookup turns a nullable code into its
 * display string.
 */
package com.belbenor.app.enumerate

import com.belbenor.app.R

import core.util.resource.ResHelper

enum class ExpressType(var value: Int) {
    /**
     * 物流配送方式
     * 1-电商商品
     * 2-电商重新包装
     * 3-日采直邮
     */
    ACTIVE_COMMERCE(1),
    REPACKED(2),
    JAPAN_DIRECT_MAIL(3),
    ;

    object TextLookup {
        /**
         * Null and unknown codes get the same string as JAPAN_DIRECT_MAIL, so every input yields
         * one of the three labels.
         */
        @JvmStatic
        fun getExpressText(integer: Int?): String =
                when (integer) {
                    ACTIVE_COMMERCE.value -> ResHelper.getString(R.string.str_active_commerce)
                    REPACKED.value -> ResHelper.getString(R.string.str_repacked)
                    JAPAN_DIRECT_MAIL.value -> ResHelper.getString(R.string.str_japan_direct_mail)
                    else -> ResHelper.getString(R.string.str_japan_direct_mail)
                }
    }
}
