package com.belbenor.app.entity.response.news

import com.google.gson.annotations.SerializedName

/**
 * A system message.
 */
data class SystemNewsEntity(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("content")
    var content: String = "",
    @SerializedName("cover_pic_path")
    var coverPicPath: String? = null,
    @SerializedName("created_at")
    var createdAt: Long? = null,
    @SerializedName("updated_at")
    var updatedAt: Long? = null
)
