/*
 * Holds the brand and category lists of a category response, filled by Gson from the "brands" and
 * "categories" keys, and flattens them into an Android Parcel. writeToParcel and the Parcel
 * constructor must stay in step: for each list, the count comes first, then each entry is written
 * by its own writeToParcel and read back through its CREATOR.
 */
package com.belbenor.app.entity.response.category

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.belbenor.app.entity.response.BrandEntity

data class CategoryDetailEntity(
    @SerializedName("brands")
    var brands: List<BrandEntity> = emptyList(),
    @SerializedName("categories")
    var categories: List<CategoryEntity> = emptyList()
) : Parcelable {
    /**
     * The count read first sets the List size, and the lambda reads one entry per index. All
     * brands are used up before the categories count is read. For example, a leading 2 runs the
     * brand creator twice.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { BrandEntity.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { CategoryEntity.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as its size followed by the bare entries
        parcel.writeInt(brands.size)
        for (entity in brands) {
            entity.writeToParcel(parcel, 0)
        }
        parcel.writeInt(categories.size)
        for (entity in categories) {
            entity.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Parcel looks up to
     * rebuild this type and its arrays.
     */
    companion object CREATOR : Parcelable.Creator<CategoryDetailEntity> {
        override fun createFromParcel(parcel: Parcel): CategoryDetailEntity {
            return CategoryDetailEntity(parcel)
        }

        override fun newArray(size: Int): Array<CategoryDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
