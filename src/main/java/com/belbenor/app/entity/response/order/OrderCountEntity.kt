/*
 * Holds per-status order counts from a JSON response. Because every parameter has a default, any
 * count whose key is absent stays 0.
 */
package com.belbenor.app.entity.response.order

import com.google.gson.annotations.SerializedName

data class OrderCountEntity(
    //待发货
    @SerializedName("deliver_incomplete_count")
    var deliverIncompleteCount: Int = 0,
    //待支付
    @SerializedName("payment_incomplete_count")
    var paymentIncompleteCount: Int = 0,
    //待收货
    @SerializedName("receive_incomplete_count")
    var receiveIncompleteCount: Int = 0,
    @SerializedName("success_count")
    var successCount: Int = 0
)
