/*
 * Cart item channels. The first three reuse ExpressType codes 1 to 3, and two negative codes mark
 * invalid and sold-out items. Lookup converts codes to constants and to display text, deferring to
 * ExpressType's text table for the shipping channels.
 */
package com.belbenor.app.enumerate

import com.belbenor.app.R

import core.util.resource.ResHelper

enum class CartChannelType(var value: Int) {
    CHANNEL_ACTIVE_COMMERCE(ExpressType.ACTIVE_COMMERCE.value),    //活动电商
    CHANNEL_REPACKED(ExpressType.REPACKED.value),               //电商重新包装
    CHANNEL_JAPAN_DIRECT_MAIL(ExpressType.JAPAN_DIRECT_MAIL.value),   //日采直邮
    CHANNEL_INVALID(-1),
    CHANNEL_SOLD_OUT(-2),
    ;

    object Lookup {
        /**
         * Any unlisted code, for example 7 or -3, becomes CHANNEL_SOLD_OUT.
         */
        @JvmStatic
        fun fromValue(value: Int): CartChannelType =
                when (value) {
                    CHANNEL_ACTIVE_COMMERCE.value -> CHANNEL_ACTIVE_COMMERCE
                    CHANNEL_REPACKED.value -> CHANNEL_REPACKED
                    CHANNEL_JAPAN_DIRECT_MAIL.value -> CHANNEL_JAPAN_DIRECT_MAIL
                    CHANNEL_INVALID.value -> CHANNEL_INVALID
                    else -> CHANNEL_SOLD_OUT
                }

        @JvmStatic
        fun getChannelText(channelType: CartChannelType): String = getChannelTextByValue(channelType.value)

        /**
         * Only -2 and -1 are handled here. Everything else, including null, goes to
         * ExpressType.TextLookup, which gives codes 1 to 3 their shipping labels.
         */
        @JvmStatic
        fun getChannelTextByValue(integer: Int?): String =
                when (integer) {
                    CHANNEL_SOLD_OUT.value -> ResHelper.getString(R.string.str_sold_out_product)
                    CHANNEL_INVALID.value -> ResHelper.getString(R.string.str_invalid_product)
                    else -> ExpressType.TextLookup.getExpressText(integer)
                }
    }
}
