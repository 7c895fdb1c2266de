/*
 * Holds the product detail that Gson fills from JSON and lets it travel through an Android Parcel.
 * writeToParcel writes the fields in one fixed order, and the Parcel constructor reads them back
 * in that same order. A nullable field is written as an int flag (0 for null, 1 for present)
 * followed by its value. A nullable list is written as the flag, then its size, then each element
 * through that element's own writeToParcel. The platform rebuilds instances through CREATOR, so
 * any field added to one side must be added at the same position on the other.
 */
package com.belbenor.app.entity.response.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.belbenor.app.entity.response.InformationEntity
import com.belbenor.app.entity.response.evaluate.EvaluateEntity

/**
 * threads has no default, so every Kotlin caller must pass it, while url falls back to an empty
 * string.
 */
class ProductDetailEntity(
    @SerializedName("created_at")
    var createdAt: Int? = 0,
    @SerializedName("details")
    var details: String? = "",
    @SerializedName("details_url")
    var detailsUrl: String? = "",
    @SerializedName("evaluate_total_count")
    var evaluateTotalCount: Long = 0,
    @SerializedName("evaluates")
    var evaluates: List<EvaluateEntity>? = emptyList(),
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("introduction")
    var introduction: String? = "",
    @SerializedName("is_collected")
    var isCollected: Boolean? = false,
    @SerializedName("is_sell_out")
    var isSellOut: Boolean? = false,
    @SerializedName("major_pic_path")
    var majorPicPath: String? = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("number")
    var number: String? = "",
    @SerializedName("outer_number")
    var outerNumber: String? = "",
    @SerializedName("photos")
    var photos: List<String>? = emptyList(),
    @SerializedName("properties")
    var properties: List<PropertyEntity>? = emptyList(),
    @SerializedName("share_introduction")
    var shareIntroduction: String? = "",
    @SerializedName("default_sku")
    var defaultSku: SkuEntity? = null,
    @SerializedName("skus")
    var skus: List<SkusEntity>? = emptyList(),
    @SerializedName("express_type")
    var expressType: Int? = 0,
    @SerializedName("sum_sell")
    var sumSell: Long? = 0,
    @SerializedName("sum_stock_count")
    var sumStockCount: Long? = 0,
    @SerializedName("type")
    var type: Int? = 0,
    @SerializedName("unity_express_price")
    var unityExpressPrice: String? = "",
    @SerializedName("updated_at")
    var updatedAt: Int? = 0,
    @SerializedName("threads")
    var threads: List<InformationEntity>,
    @SerializedName("url")
    var url: String = ""
) : Parcelable {
    // Each read here must match the matching write in writeToParcel, step for step, because one
    // extra or missing readInt shifts every later field. For example, createdAt = 5 is written as
    // 1 then 5 and read back as 5, while null is written as a single 0 and read as null without
    // taking a second int.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else ArrayList<EvaluateEntity>().apply {
            // The count is read only after the presence flag was 1, so an empty list (written as
            // 1, 0) comes back empty rather than null.
            repeat(parcel.readInt()) {
                this += EvaluateEntity.CREATOR.createFromParcel(parcel)
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else ArrayList<PropertyEntity>().apply {
            repeat(parcel.readInt()) {
                this += PropertyEntity.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else SkuEntity.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArrayList<SkusEntity>().apply {
            repeat(parcel.readInt()) {
                this += SkusEntity.CREATOR.createFromParcel(parcel)
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        ArrayList<InformationEntity>().apply {
            // threads is non-nullable and has no presence flag, so only its element count is read
            // here.
            repeat(parcel.readInt()) {
                this += InformationEntity.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        createdAt?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(details)
        parcel.writeString(detailsUrl)
        // evaluateTotalCount is a non-null Long, so it goes out bare with no flag.
        parcel.writeLong(evaluateTotalCount)
        evaluates?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(introduction)
        // A nullable Boolean takes two ints: true gives 1, 1, false gives 1, 0, and null gives a
        // single 0.
        isCollected?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        isSellOut?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(majorPicPath)
        parcel.writeString(name)
        parcel.writeString(number)
        parcel.writeString(outerNumber)
        // writeStringList writes its own length marker, which createStringArrayList reads back, so
        // photos needs no separate flag.
        parcel.writeStringList(photos)
        properties?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(shareIntroduction)
        // A single object takes only the flag and then its own fields, with no size.
        defaultSku?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        skus?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        expressType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // The flag is an int, but the value after it is a long, matching readLong on the read
        // side.
        sumSell?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        sumStockCount?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        type?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(unityExpressPrice)
        updatedAt?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        threads.let { list ->
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, 0)
            }
        }
        // url is written last, and the reader applies !! to it because the property is non-null.
        parcel.writeString(url)
    }

    // 0 reports that the parcel carries no file descriptors.
    override fun describeContents(): Int = 0

    // The companion must be named CREATOR for the platform to find it. newArray returns a
    // null-filled array that the platform then fills.
    companion object CREATOR : Parcelable.Creator<ProductDetailEntity> {
        override fun createFromParcel(parcel: Parcel): ProductDetailEntity {
            return ProductDetailEntity(parcel)
        }

        override fun newArray(size: Int): Array<ProductDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
