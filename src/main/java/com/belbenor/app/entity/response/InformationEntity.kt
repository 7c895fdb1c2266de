/*
 * Carries one information post from a Gson-parsed response (author, text, media, products, topic
 * and flags) and moves it between Android components as a Parcelable. writeToParcel flattens the
 * fields into a fixed sequence, and Creator.createFromParcel reads the same sequence back
 * positionally. Nested entities write themselves inline through their own writeToParcel and are
 * read back through their CREATOR objects. Lists are stored as a count followed by their elements.
 */
package com.belbenor.app.entity.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.belbenor.app.entity.response.product.ProductEntity

data class InformationEntity(
        @SerializedName("author")
        var author: UserEntity = UserEntity(),
        @SerializedName("content")
        var content: String = "",
        @SerializedName("created_at")
        var createdAt: Long = 0,
        @SerializedName("id")
        var id: String = "",
        @SerializedName("is_featured")
        var isFeatured: Boolean = false,
        @SerializedName("like_count")
        var likeCount: Int = 0,
        @SerializedName("is_liked")
        var liked: Boolean = false,
        @SerializedName("video_url")
        var videoUrl: String? = "",
        @SerializedName("video_thumbnail")
        var thumbnail: InformationPhotoEntity = InformationPhotoEntity(),
        @SerializedName("photos")
        var photoUrls: List<InformationPhotoEntity> = listOf(),
        @SerializedName("products")
        var products: List<ProductEntity> = listOf(),
        @SerializedName("topic")
        var topic: TopicEntity = TopicEntity(),
        @SerializedName("is_favorite")
        var favorite: Boolean = false,
        @SerializedName("url")
        var url: String = "") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here has a matching read at the same position in Creator.createFromParcel.
     * Adding, removing or reordering a field therefore needs the same change in both places, or
     * every later field is read from the wrong offset.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            author.writeToParcel(this, 0)
            writeString(content)
            writeLong(createdAt)
            writeString(id)
            // Booleans travel as an Int of 1 or 0, and the reader maps any non-zero value back to
            // true.
            writeInt(if (isFeatured) 1 else 0)
            writeInt(likeCount)
            writeInt(if (liked) 1 else 0)
            writeString(videoUrl)
            thumbnail.writeToParcel(parcel, 0)
            // An empty list writes only the count 0, which repeat(0) turns back into an empty
            // ArrayList.
            writeInt(photoUrls.size)
            photoUrls.forEach {
                it.writeToParcel(parcel, 0)
            }
            writeInt(products.size)
            products.forEach {
                it.writeToParcel(parcel, 0)
            }
            topic.writeToParcel(parcel, 0)
            writeInt(if (favorite) 1 else 0)
            writeString(url)
        }
    }

    class Creator : Parcelable.Creator<InformationEntity> {
        override fun createFromParcel(source: Parcel): InformationEntity {
            return source.run {
                // content, id and url are read with !! because they are written from non-null
                // properties; videoUrl is nullable and is read without it.
                InformationEntity(UserEntity.CREATOR.createFromParcel(this),
                        readString()!!,
                        readLong(),
                        readString()!!,
                        readInt() != 0,
                        readInt(),
                        readInt() != 0,
                        readString(),
                        InformationPhotoEntity.CREATOR.createFromParcel(this),
                        ArrayList<InformationPhotoEntity>().apply {
                            repeat(readInt()) {
                                // this@run names the Parcel, because inside apply the receiver is
                                // the ArrayList being filled.
                                add(InformationPhotoEntity.CREATOR.createFromParcel(this@run))
                            }
                        },
                        ArrayList<ProductEntity>().apply {
                            repeat(readInt()) {
                                add(ProductEntity.CREATOR.createFromParcel(this@run))
                            }
                        },
                        TopicEntity.CREATOR.createFromParcel(this),
                        readInt() != 0,
                        readString()!!)
            }
        }

        override fun newArray(size: Int): Array<InformationEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
