package com.belbenor.app.entity.response

import com.google.gson.annotations.SerializedName

/**
 * One record of the withdrawal history; status 0 waiting, 1 failed, 2 credited.
 */
data class WithDrawEntity(
    @SerializedName("amount")
    var amount: String = "",
    @SerializedName("type")
    var type: String = "",
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("created_at")
    var createdAt: Long = 0
)
