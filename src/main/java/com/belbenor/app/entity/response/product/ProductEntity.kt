/*
 * Holds one product as Gson parses it from JSON using the SerializedName keys, and lets it be
 * passed between Android components as a Parcelable. writeToParcel writes every field in
 * constructor order and puts a 1/0 presence flag before most nullable values.
 * CREATOR.createFromParcel reads the values back in that same order and passes them to the
 * constructor by position. The writer and reader must change together: adding, removing or
 * reordering a field on one side only shifts every later read. Prices, evaluations, properties,
 * SKUs and threads are written and read by their own writeToParcel and CREATOR.
 */
package com.belbenor.app.entity.response.product

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.belbenor.app.entity.response.InformationEntity
import com.belbenor.app.entity.response.evaluate.EvaluateEntity
import com.belbenor.app.enumerate.AppStatus

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; a JSON key
 * that is absent keeps the default shown here.
 */
data class ProductEntity(

    @SerializedName("price")
    var price: PriceEntity? = null,

    @SerializedName("cross_out_price")
    var crossOutPrice: PriceEntity? = null,

    @SerializedName("seckill_id")
    var seckillId: String? = "",

    @SerializedName("seckill_price")
    var seckillPrice: PriceEntity? = null,

    @SerializedName("status")
    var status: Int? = 0,

    @SerializedName("created_at")
    var createdAt: Int? = 0,

    @SerializedName("details")
    var details: String? = "",

    @SerializedName("details_url")
    var detailsUrl: String? = "",

    @SerializedName("evaluate_total_count")
    var evaluateTotalCount: Long = 0,

    @SerializedName("evaluates")
    var evaluates: List<EvaluateEntity>? = listOf(),

    @SerializedName("id")
    var id: Int? = 0,

    @SerializedName("introduction")
    var introduction: String? = "",

    @SerializedName("is_collected")
    var isCollected: Boolean? = false,

    @SerializedName("is_valid")
    var isValid: Boolean = false,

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
    var photos: List<String>? = listOf(),

    @SerializedName("properties")
    var properties: List<PropertyEntity>? = arrayListOf(),

    @SerializedName("share_introduction")
    var shareIntroduction: String? = "",

    @SerializedName("default_sku")
    var defaultSku: SkuEntity? = null,

    @SerializedName("skus")
    var skus: List<SkusEntity>? = arrayListOf(),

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
    var threads: List<InformationEntity> = emptyList(),

    @SerializedName("app_status")
    var appStatus: Int = AppStatus.NORMAL.value,

    @SerializedName("url")
    var url: String = "",
) : Parcelable {

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // The incoming flags are not used; each nested object is written with flags 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence-flag pattern: writes 1 followed by the value, or only 0. For example, a null
        // price writes a single 0, so the reader's first readInt sees 0, passes null and moves on
        // to crossOutPrice.
        if (price != null) {
            parcel.writeInt(1)
            price!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (crossOutPrice != null) {
            parcel.writeInt(1)
            crossOutPrice!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Strings have no flag because writeString records null itself and readString returns it
        // as null.
        parcel.writeString(seckillId)
        if (seckillPrice != null) {
            parcel.writeInt(1)
            seckillPrice!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // A boxed Int with value 3 writes 1 then 3; a null one writes only 0.
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        } else {
            parcel.writeInt(0)
        }
        if (createdAt != null) {
            parcel.writeInt(1)
            parcel.writeInt(createdAt!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(details)
        parcel.writeString(detailsUrl)
        // Non-null Long, so it is written with no flag; the reader calls readLong at the same
        // position.
        parcel.writeLong(evaluateTotalCount)
        // A list is written as flag, size, then each element. For example, two evaluations give 1,
        // 2, element, element, while a null list gives only 0.
        if (evaluates != null) {
            parcel.writeInt(1)
            parcel.writeInt(evaluates!!.size)
            for (i in evaluates!!) {
                i.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(introduction)
        // The nullable Boolean becomes one of three sequences: null is 0, false is 1 then 0, and
        // true is 1 then 1.
        if (isCollected != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isCollected!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // isValid is non-null, so only its 1/0 value is written, with no presence flag.
        parcel.writeInt(if (isValid) 1 else 0)
        if (isSellOut != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isSellOut!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(majorPicPath)
        parcel.writeString(name)
        parcel.writeString(number)
        parcel.writeString(outerNumber)
        // writeStringList handles a null list itself, and the reader uses the matching
        // createStringArrayList.
        parcel.writeStringList(photos)
        if (properties != null) {
            parcel.writeInt(1)
            parcel.writeInt(properties!!.size)
            for (i in properties!!) {
                i.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(shareIntroduction)
        if (defaultSku != null) {
            parcel.writeInt(1)
            defaultSku!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (skus != null) {
            parcel.writeInt(1)
            parcel.writeInt(skus!!.size)
            for (i in skus!!) {
                i.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (expressType != null) {
            parcel.writeInt(1)
            parcel.writeInt(expressType!!)
        } else {
            parcel.writeInt(0)
        }
        // The flag is an int but the value is a long, so the reader must use readInt and then
        // readLong here, as it does.
        if (sumSell != null) {
            parcel.writeInt(1)
            parcel.writeLong(sumSell!!)
        } else {
            parcel.writeInt(0)
        }
        if (sumStockCount != null) {
            parcel.writeInt(1)
            parcel.writeLong(sumStockCount!!)
        } else {
            parcel.writeInt(0)
        }
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(unityExpressPrice)
        if (updatedAt != null) {
            parcel.writeInt(1)
            parcel.writeInt(updatedAt!!)
        } else {
            parcel.writeInt(0)
        }
        // threads is non-null, so only its size and elements are written with no flag, and the
        // reader builds the list without a presence check.
        parcel.writeInt(threads.size)
        for (i in threads) {
            i.writeToParcel(parcel, 0)
        }
        // appStatus is written as its raw int, and url is written last as a plain string.
        parcel.writeInt(appStatus)
        parcel.writeString(url)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field named CREATOR, which is where Android's
         * Parcelable machinery looks up the creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductEntity> {
            override fun createFromParcel(parcel: Parcel): ProductEntity {
                // Kotlin evaluates arguments left to right, so each read consumes the parcel in
                // exactly the order writeToParcel wrote it; the argument positions must also match
                // the constructor's parameter order.
                return ProductEntity(
                    if (parcel.readInt() != 0) PriceEntity.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) PriceEntity.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0) PriceEntity.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    if (parcel.readInt() != 0) arrayListOf<EvaluateEntity>().apply {
                        // The range 0 until parcel.readInt() reads the size once before the loop,
                        // and each iteration then reads one complete EvaluateEntity.
                        for (i in 0 until parcel.readInt()) {
                            add(EvaluateEntity.CREATOR.createFromParcel(parcel))
                        }
                    } else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() != 0) arrayListOf<PropertyEntity>().apply {
                        // Same size-then-elements read as the evaluations list, here producing
                        // PropertyEntity objects.
                        for (i in 0 until parcel.readInt()) {
                            add(PropertyEntity.CREATOR.createFromParcel(parcel))
                        }
                    } else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0) SkuEntity.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) arrayListOf<SkusEntity>().apply {
                        // Reads the SKU list the same way, producing SkusEntity objects, while the
                        // default SKU before it is a single flagged SkuEntity.
                        for (i in 0 until parcel.readInt()) {
                            add(SkusEntity.CREATOR.createFromParcel(parcel))
                        }
                    } else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    ArrayList<InformationEntity>().apply {
                        // No presence flag here; the size is read directly, and a size of 0 gives
                        // an empty list.
                        for (i in 0 until parcel.readInt()) {
                            add(InformationEntity.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readInt(),
                    parcel.readString()!!,
                )
            }

            // Android calls this to allocate an array of the given size; every slot starts as
            // null.
            override fun newArray(size: Int): Array<ProductEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
