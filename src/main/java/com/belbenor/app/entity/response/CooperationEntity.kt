package com.belbenor.app.entity.response

import com.google.gson.annotations.SerializedName

/**
 * An invite code, with the partner it was made for and the url of its QR code.
 */
data class CooperationEntity(
    @SerializedName("code")
    var code: String = "",
    @SerializedName("real_name")
    var realName: String = "",
    @SerializedName("url")
    var url: String = ""
)
