/*
 * Wraps a list of SelectParam items for a Gson request and Parcel transport. The item count is
 * written first, followed by each item's own parcel data.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SelectItemParam(
    @SerializedName("items")
    var items: List<SelectParam> = listOf()
) : Parcelable {
    /**
     * Reads the count first, then calls SelectParam.createFromParcel that many times. An empty
     * list writes only 0 and reads back as an empty list.
     */
    constructor(parcel: Parcel) : this(mutableListOf<SelectParam>().apply {
        repeat(parcel.readInt()) {
            add(SelectParam.createFromParcel(parcel))
        }
    }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(items.size)
            items.forEach {
                it.writeToParcel(parcel, 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectItemParam> {
        override fun createFromParcel(parcel: Parcel): SelectItemParam {
            return SelectItemParam(parcel)
        }

        override fun newArray(size: Int): Array<SelectItemParam?> {
            return arrayOfNulls(size)
        }
    }


}
