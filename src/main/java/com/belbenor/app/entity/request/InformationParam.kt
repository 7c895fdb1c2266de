/*
 * Holds content text, photos, related product numbers, a topic id, a video URL with its thumbnail
 * and an optional id, mapped to JSON keys by Gson and made Parcelable. writeToParcel and the
 * Parcel constructor must handle the fields in the same order: content, photo flag and list,
 * product list, topic id, video URL, thumbnail, then id flag and value. Each photo and the
 * thumbnail are written and read through InformationPhotoEntity's own parcel format.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.belbenor.app.entity.response.InformationPhotoEntity

class InformationParam(
    @SerializedName("content")
    var content: String = "",
    @SerializedName("photos")
    var picList: List<InformationPhotoEntity>? = emptyList(),
    @SerializedName("relate_product_numbers")
    var productList: List<String>? = emptyList(),
    @SerializedName("topic_id")
    var topicId: Int = 0,
    @SerializedName("video_url")
    var videoUrl: String = "",
    @SerializedName("video_thumbnail")
    var thumbnail: InformationPhotoEntity = InformationPhotoEntity(),
    @SerializedName("id")
    var id : Int? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<InformationParam> {
        override fun createFromParcel(parcel: Parcel): InformationParam {
            return InformationParam(parcel)
        }

        override fun newArray(size: Int): Array<InformationParam?> {
            return arrayOfNulls(size)
        }
    }

    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        if (parcel.readInt() != 0) {
            // The photo list follows its flag as a size and then each entity, so two photos are
            // read as a count of 2 and then two entity records.
            val count = parcel.readInt()
            ArrayList<InformationPhotoEntity>(count).apply {
                repeat(count) {
                    add(InformationPhotoEntity.CREATOR.createFromParcel(parcel) as InformationPhotoEntity)
                }
            }
        } else null,
        parcel.createStringArrayList(),
        parcel.readInt(),
        parcel.readString().toString(),
        InformationPhotoEntity.CREATOR.createFromParcel(parcel) as InformationPhotoEntity,
        if (parcel.readInt() != 0) parcel.readInt() else null,
    ) {
    }

    /**
     * Writes in exactly the order the Parcel constructor reads; moving any step shifts every later
     * read onto the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        val photos = picList
        if (photos != null) {
            parcel.writeInt(1)
            parcel.writeInt(photos.size)
            for (entity in photos) {
                entity.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeStringList(productList)
        parcel.writeInt(topicId)
        parcel.writeString(videoUrl)
        // The thumbnail is non-null, so it gets no presence flag and is always written; the
        // constructor always reads one entity at this point.
        thumbnail.writeToParcel(parcel, 0)
        // Copying id to a local lets the null check smart-cast it to Int.
        val value = id
        if (value != null) {
            parcel.writeInt(1)
            parcel.writeInt(value)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
