/*
 * Extends LabelEntity with a Gson-mapped type field that defaults to 1. equals and hashCode
 * combine the inherited LabelEntity result with type, using the usual 31 multiplier, so two
 * instances are equal only when both the inherited state and type agree.
 */
package com.belbenor.app.entity.response.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.belbenor.app.entity.response.LabelEntity
import kotlinx.android.parcel.Parcelize

@Parcelize
class ExpressEntity : LabelEntity() ,Parcelable{
    @SerializedName(value = "type")
    var type: Int = 1
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpressEntity) return false
        if (!super.equals(other)) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + type
        return result
    }

    override fun toString(): String {
        return "ExpressEntity(type=$type)"
    }


}
