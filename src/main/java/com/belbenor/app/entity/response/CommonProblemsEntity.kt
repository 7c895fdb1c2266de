package com.belbenor.app.entity.response

import com.google.gson.annotations.SerializedName

/**
 * A question of the help list; url is the page of its answer.
 */
data class CommonProblemsEntity(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("question")
    var question: String = "",
    @SerializedName("url")
    var url: String = ""
)
