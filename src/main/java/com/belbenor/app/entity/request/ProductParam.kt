/*
 * Identifies one product, with an optional seckill id, for a Gson request body.
 */
package com.belbenor.app.entity.request

import com.google.gson.annotations.SerializedName

data class ProductParam(
    @SerializedName("product_number")
    var productNumber: String? = "",
    @SerializedName("seckill_id")
    var seckillId: String? = ""
)
