/*
 * Address request body with Gson field names, parcelled by hand in constructor parameter order.
 * The nullable id is written as a presence flag followed by its value, and the default flag is
 * written as an int of 1 or 0.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AddressParam(

    @SerializedName("addr")
    var addr: String = "",

    @SerializedName("area_id")
    var areaId: String = "",

    @SerializedName("city_id")
    var cityId: String = "",

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("is_default")
    var default: Boolean = false,

    @SerializedName("province_id")
    var provinceId: String = "",

    @SerializedName("receiver_mobile")
    var receiverMobile: String = "",

    @SerializedName("receiver_name")
    var receiverName: String = "",

    @SerializedName("zip_code")
    var zipCode: String = ""

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addr)
        parcel.writeString(areaId)
        parcel.writeString(cityId)
        // A local copy allows a smart cast; a null id writes only 0, so the reader must check the
        // flag before reading the value.
        val id = this.id
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (default) 1 else 0)
        parcel.writeString(provinceId)
        parcel.writeString(receiverMobile)
        parcel.writeString(receiverName)
        parcel.writeString(zipCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressParam> {
        override fun createFromParcel(parcel: Parcel): AddressParam {
            // Reads follow the constructor order exactly; each readString()!! throws if the parcel
            // holds a null string where a non-null String is expected.
            return AddressParam(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AddressParam?> {
            return arrayOfNulls(size)
        }
    }
}
