package com.belbenor.app.entity.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A partner certification; status 0 under review, 1 rejected, 2 passed.
 */
@Parcelize
data class CertificationEntity(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("certification_pic_path")
    var certificationPicPath: String = "",
    @SerializedName("document_apic_path")
    var documentApicPath: String = "",
    @SerializedName("document_bpic_path")
    var documentBpicPath: String = "",
    @SerializedName("document_type")
    var documentType: String = "idcard",
    @SerializedName("document_number")
    var documentNumber: String = "",
    @SerializedName("memo")
    var memo: String = "",
    @SerializedName("phone")
    var phone: String = "",
    @SerializedName("realname")
    var realname: String = "",
    @SerializedName("type")
    var type: String = "",
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("updated_at")
    var updatedAt: Long = 0
) : Parcelable
