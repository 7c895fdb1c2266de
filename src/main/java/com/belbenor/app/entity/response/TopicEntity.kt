package com.belbenor.app.entity.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable so a topic can pass between screens; choice is mutable and travels with the parcel,
 * so the receiver sees its selection state.
 */
@Parcelize
data class TopicEntity(
    @SerializedName("id")
    val id: String = "",//话题id
    @SerializedName("name")
    val name: String = "",//话题名
    @SerializedName("choice")
    var choice: Boolean = false//点击状态
) : Parcelable
