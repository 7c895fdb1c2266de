/*
 * Holds one banner record that Gson fills from JSON keys such as pic_path and redirect_to, and
 * carries it across Android Parcels. writeToParcel and CREATOR.createFromParcel must handle the
 * six fields in the same order with the same presence flags. equals, hashCode and toString each
 * cover those same six fields.
 */
package com.belbenor.app.entity.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property has a non-null default, but reading a Parcel restores null whenever a number's
 * flag is 0, so readers must handle null.
 */
class BannerEntity(

    @SerializedName("created_at")
    var createdAt: Long? = 0,

    @SerializedName("id")
    var id: Long? = 0,

    @SerializedName("pic_path")
    var picPath:String? = "",

    @SerializedName("redirect_to")
    var redirectTo:String? = "",

    @SerializedName("redirect_type")
    var redirectType:String? = "",

    @SerializedName("updated_at")
    var updatedAt: Long? = 0

) : Parcelable {

    /**
     * For createdAt=5 and id=null this writes int 1, long 5, int 0, then the three strings, then
     * updatedAt's flag and value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable numbers are preceded by 1 when present and 0 when null
        val createdAt = createdAt
        if (createdAt != null) {
            parcel.writeInt(1)
            parcel.writeLong(createdAt)
        } else {
            parcel.writeInt(0)
        }
        val id = id
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(picPath)
        parcel.writeString(redirectTo)
        parcel.writeString(redirectType)
        val updatedAt = updatedAt
        if (updatedAt != null) {
            parcel.writeInt(1)
            parcel.writeLong(updatedAt)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares with ==, so two nulls match, but a null never equals a 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerEntity) return false

        if (createdAt != other.createdAt) return false
        if (id != other.id) return false
        if (picPath != other.picPath) return false
        if (redirectTo != other.redirectTo) return false
        if (redirectType != other.redirectType) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Folds the fields in with 31 in the order equals uses, counting null as 0; the default values
     * (0 and empty strings) and all-null fields both hash to 0.
     */
    override fun hashCode(): Int {
        var result = createdAt?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (picPath?.hashCode() ?: 0)
        result = 31 * result + (redirectTo?.hashCode() ?: 0)
        result = 31 * result + (redirectType?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BannerEntity(createdAt=$createdAt, id=$id, picPath=$picPath, redirectTo=$redirectTo, redirectType=$redirectType, updatedAt=$updatedAt)"
    }

    companion object CREATOR : Parcelable.Creator<BannerEntity> {
        /**
         * Reads in writeToParcel's order. Each flag int decides whether a long follows or null is
         * used, so any change in order shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): BannerEntity {
            return BannerEntity(
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null
            )
        }

        override fun newArray(size: Int): Array<BannerEntity?> {
            return arrayOfNulls(size)
        }
    }
}
