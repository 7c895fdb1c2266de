/*
 * Collects verification details for Gson requests and Parcelable transfer: a certification image
 * path, two document image paths, the document number and type, an id, a memo, a phone, a real
 * name and a type. Strings are written directly, and only the nullable id gets an int presence
 * flag before its value. The Parcel constructor reads everything back in the same order, so the id
 * flag sits between documentType and memo.
 */
package com.belbenor.app.entity.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CertificationParam(
    @SerializedName("certification_pic_path") var certificationPic: String = "",
    @SerializedName("document_apic_path") var documentApic: String = "",
    @SerializedName("document_bpic_path") var documentBpic: String = "",
    @SerializedName("document_number") var documentNumber: String = "",
    @SerializedName("document_type") var documentType: String = "",
    @SerializedName("id") var id: Int? = 0,
    @SerializedName("memo") var memo: String = "",
    @SerializedName("phone") var phone: String = "",
    @SerializedName("realname") var realname: String = "",
    @SerializedName("type") var type: String = "",
) :Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(certificationPic)
        parcel.writeString(documentApic)
        parcel.writeString(documentBpic)
        parcel.writeString(documentNumber)
        parcel.writeString(documentType)
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(memo)
        parcel.writeString(phone)
        parcel.writeString(realname)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CertificationParam> {
        override fun createFromParcel(parcel: Parcel): CertificationParam {
            return CertificationParam(parcel)
        }

        override fun newArray(size: Int): Array<CertificationParam?> {
            return arrayOfNulls(size)
        }
    }
}
