/*
 * Holds one address record that Gson fills from JSON, with a default for each field when its key
 * is absent. The same object moves between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must use the same field order and types. It is a plain class rather than
 * a data class, so equals, hashCode and toString are written out by hand over all thirteen
 * properties.
 */
package com.belbenor.app.entity.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AddressEntity(
	@SerializedName("addr")
	var addr:String ="",
	@SerializedName("area_id")
	var areaId: String = "",
	@SerializedName("area_name")
	var areaName: String = "",
	@SerializedName("city_id")
	var cityId: String = "",
	@SerializedName("city_name")
	var cityName: String = "",
	@SerializedName("created_at")
	var createdAt: Int = 0,
	@SerializedName("id")
	var id: Int = 0,
	@SerializedName("is_default")
	var isDefault: Boolean = false,
	@SerializedName("province_id")
	var provinceId: String = "",
	@SerializedName("province_name")
	var provinceName: String = "",
	@SerializedName("receiver_mobile")
	var receiverMobile: String = "",
	@SerializedName("receiver_name")
	var receiverName: String = "",
	@SerializedName("zip_code")
	var zipCode: String = ""
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<AddressEntity> {
		override fun createFromParcel(parcel: Parcel): AddressEntity {
			return AddressEntity(parcel)
		}

		override fun newArray(size: Int): Array<AddressEntity?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Mirrors writeToParcel step by step: five strings, then createdAt and id as ints, then
	 * isDefault as an int, then five strings. A nonzero int becomes true, so a stored 1 gives true
	 * and 0 gives false.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readInt(),
			parcel.readInt(),
			parcel.readInt() != 0,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!
	)

	/**
	 * Compares every property by value after an identity shortcut and a type check. Without this
	 * override, two instances with identical data would be unequal, because plain classes compare
	 * by reference.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is AddressEntity) return false
		if (addr != other.addr) return false
		if (areaId != other.areaId) return false
		if (areaName != other.areaName) return false
		if (cityId != other.cityId) return false
		if (cityName != other.cityName) return false
		if (createdAt != other.createdAt) return false
		if (id != other.id) return false
		if (isDefault != other.isDefault) return false
		if (provinceId != other.provinceId) return false
		if (provinceName != other.provinceName) return false
		if (receiverMobile != other.receiverMobile) return false
		if (receiverName != other.receiverName) return false
		return zipCode == other.zipCode
	}

	/**
	 * Folds the same thirteen fields as equals, multiplying by 31 before each one. Int fields are
	 * added directly, so equal objects always produce equal hashes. Any field added to equals must
	 * also be added here.
	 */
	override fun hashCode(): Int {
		var result = addr.hashCode()
		result = 31 * result + areaId.hashCode()
		result = 31 * result + areaName.hashCode()
		result = 31 * result + cityId.hashCode()
		result = 31 * result + cityName.hashCode()
		result = 31 * result + createdAt
		result = 31 * result + id
		result = 31 * result + isDefault.hashCode()
		result = 31 * result + provinceId.hashCode()
		result = 31 * result + provinceName.hashCode()
		result = 31 * result + receiverMobile.hashCode()
		result = 31 * result + receiverName.hashCode()
		result = 31 * result + zipCode.hashCode()
		return result
	}

	override fun toString(): String {
		return "AddressEntity(addr='$addr', areaId='$areaId', areaName='$areaName', cityId='$cityId', " +
				"cityName='$cityName', createdAt=$createdAt, id=$id, isDefault=$isDefault, " +
				"provinceId='$provinceId', provinceName='$provinceName', receiverMobile='$receiverMobile', " +
				"receiverName='$receiverName', zipCode='$zipCode')"
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(addr)
		parcel.writeString(areaId)
		parcel.writeString(areaName)
		parcel.writeString(cityId)
		parcel.writeString(cityName)
		parcel.writeInt(createdAt)
		parcel.writeInt(id)
		// The Boolean is stored as 1 or 0 because the constructor decodes it with readInt() != 0.
		parcel.writeInt(if (isDefault) 1 else 0)
		parcel.writeString(provinceId)
		parcel.writeString(provinceName)
		parcel.writeString(receiverMobile)
		parcel.writeString(receiverName)
		parcel.writeString(zipCode)
	}

	override fun describeContents(): Int {
		return 0
	}
}
