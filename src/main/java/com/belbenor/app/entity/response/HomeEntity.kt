/*
 * Bundles the home screen's banners, new recommendations, specials and seckill lists decoded from
 * JSON, and makes the bundle parcelable. Each list is parcelled as its size followed by each
 * element's own parcel form. The four lists follow a fixed order that the writer and the reader
 * share.
 */
package com.belbenor.app.entity.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.belbenor.app.entity.response.product.ProductEntity
import com.belbenor.app.entity.response.seckill.SeckillEntity

/**
 *   首页数据
 */
data class HomeEntity (
        @SerializedName("banners")
        var banners : List<BannerEntity> = emptyList(),
        @SerializedName("new_recommends")
        var newRecommends : List<ProductEntity> = emptyList(),
        @SerializedName("specials")
        var specials : List<SpecialEntity> = emptyList(),
        @SerializedName("seckills")
        var seckills : List<SeckillEntity> = emptyList()
) : Parcelable {
    /**
     * Reads each count, then creates that many elements through the element type's CREATOR,
     * consuming the parcel in sequence. A count of 0 yields an empty list. The list order must
     * match writeToParcel or later lists will misread.
     */
    constructor(source: Parcel) : this(
            MutableList(source.readInt()) { BannerEntity.CREATOR.createFromParcel(source) as BannerEntity },
            MutableList(source.readInt()) { ProductEntity.CREATOR.createFromParcel(source) as ProductEntity },
            MutableList(source.readInt()) { SpecialEntity.CREATOR.createFromParcel(source) as SpecialEntity },
            MutableList(source.readInt()) { SeckillEntity.CREATOR.createFromParcel(source) as SeckillEntity }
    )

    override fun describeContents() = 0

    /**
     * Writes the size before the elements so that the reader knows how many elements to create.
     * Every element is written with flags 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(banners.size)
            banners.forEach { it.writeToParcel(this, 0) }
            writeInt(newRecommends.size)
            newRecommends.forEach { it.writeToParcel(this, 0) }
            writeInt(specials.size)
            specials.forEach { it.writeToParcel(this, 0) }
            writeInt(seckills.size)
            seckills.forEach { it.writeToParcel(this, 0) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeEntity> = object : Parcelable.Creator<HomeEntity> {
            override fun createFromParcel(source: Parcel): HomeEntity = HomeEntity(source)
            override fun newArray(size: Int): Array<HomeEntity?> = arrayOfNulls(size)
        }
    }
}
