/*
 * Holds a brand record that Gson parses, extending LabelEntity and carrying related
 * InformationEntity threads, and moves it across Android Parcels. writeToParcel writes the seven
 * declared properties in a fixed order, with each number behind a presence flag and the thread
 * list behind its size. CREATOR.createFromParcel reads them back in that same order. equals and
 * hashCode first apply LabelEntity's versions, then add the seven properties.
 */
package com.belbenor.app.entity.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * createdAt is an Int but updatedAt is a Long, so the parcel code uses writeInt/readInt for one
 * and writeLong/readLong for the other. Changing either type means changing both sides.
 */
class BrandEntity(

        @SerializedName("created_at")
        var createdAt: Int? = 0,

        @SerializedName("pic_path")
        var picPath: String? = "",

        @SerializedName("updated_at")
        var updatedAt: Long? = 0,

        @SerializedName("logo_pic_path")
        var logoPicPath: String? = "",

        @SerializedName("promote_pic_path")
        var promotePicPath: String? = "",

        @SerializedName("relate_threads")
        var relateThreads: List<InformationEntity> = emptyList(),

        @SerializedName("selling_product_count")
        var sellingProductCount: Int? = 0

) : LabelEntity(),Parcelable {

    /**
     * The other object must also pass LabelEntity's equals. relateThreads is compared as a list,
     * element by element, through InformationEntity's equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrandEntity) return false
        if (!super.equals(other)) return false

        if (createdAt != other.createdAt) return false
        if (picPath != other.picPath) return false
        if (updatedAt != other.updatedAt) return false
        if (logoPicPath != other.logoPicPath) return false
        if (promotePicPath != other.promotePicPath) return false
        if (relateThreads != other.relateThreads) return false
        if (sellingProductCount != other.sellingProductCount) return false

        return true
    }

    /**
     * The two Int fields are added as their plain value, which equals their hash; null counts as
     * 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (createdAt ?: 0)
        result = 31 * result + (picPath?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (logoPicPath?.hashCode() ?: 0)
        result = 31 * result + (promotePicPath?.hashCode() ?: 0)
        result = 31 * result + relateThreads.hashCode()
        result = 31 * result + (sellingProductCount ?: 0)
        return result
    }

    override fun toString(): String {
        return "BrandEntity(createdAt=$createdAt, picPath=$picPath, updatedAt=$updatedAt, logoPicPath=$logoPicPath, promotePicPath=$promotePicPath, relateThreads=$relateThreads, sellingProductCount=$sellingProductCount)"
    }

    companion object CREATOR : Parcelable.Creator<BrandEntity> {
        override fun createFromParcel(parcel: Parcel): BrandEntity {
            val createdAt = if (parcel.readInt() != 0) parcel.readInt() else null
            val picPath = parcel.readString()
            val updatedAt = if (parcel.readInt() != 0) parcel.readLong() else null
            val logoPicPath = parcel.readString()
            val promotePicPath = parcel.readString()
            // This is the size that writeToParcel wrote before the threads. It sets how many
            // InformationEntity records follow. With 0, no records are read and the next int is
            // sellingProductCount's flag.
            val count = parcel.readInt()
            val relateThreads = ArrayList<InformationEntity>(count)
            repeat(count) {
                // InformationEntity's own creator reads each thread, so its layout must match what
                // InformationEntity.writeToParcel produced at this point.
                relateThreads.add(InformationEntity.CREATOR.createFromParcel(parcel) as InformationEntity)
            }
            val sellingProductCount = if (parcel.readInt() != 0) parcel.readInt() else null
            return BrandEntity(
                    createdAt,
                    picPath,
                    updatedAt,
                    logoPicPath,
                    promotePicPath,
                    relateThreads,
                    sellingProductCount
            )
        }

        override fun newArray(size: Int): Array<BrandEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * With createdAt=null, one thread and sellingProductCount=3, this writes int 0, picPath,
     * updatedAt's flag and value, the two picture paths, int 1, that thread's fields, then int 1
     * and int 3.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable numbers are preceded by 1 when present and 0 when null
        val createdAt = createdAt
        if (createdAt != null) {
            parcel.writeInt(1)
            parcel.writeInt(createdAt)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(picPath)
        val updatedAt = updatedAt
        if (updatedAt != null) {
            parcel.writeInt(1)
            parcel.writeLong(updatedAt)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(logoPicPath)
        parcel.writeString(promotePicPath)
        parcel.writeInt(relateThreads.size)
        relateThreads.forEach { it.writeToParcel(parcel,0) }
        val sellingProductCount = sellingProductCount
        if (sellingProductCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(sellingProductCount)
        } else {
            parcel.writeInt(0)
        }
    }

}
