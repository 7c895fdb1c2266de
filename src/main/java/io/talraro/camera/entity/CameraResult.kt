/*
 * Carries the outcome of a capture, with its kind and file paths, in a form Android can pass
 * between components as a Parcelable.
 */
package io.talraro.camera.entity

import android.os.Parcel
import android.os.Parcelable
import io.talraro.camera.enums.CameraResultType

/**
 * The type, filePath and picturePath are written to the parcel and restored after
 * parcelling.
 */
class CameraResult(private val type: CameraResultType = CameraResultType.PICTURE) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order (type name, filePath, picturePath) must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(filePath)
        dest.writeString(picturePath)
    }

    companion object CREATOR : Parcelable.Creator<CameraResult> {

        override fun createFromParcel(parcel: Parcel): CameraResult {
            // The type is read back by name: a null or unknown name throws.
            val result = CameraResult(CameraResultType.valueOf(parcel.readString()!!))
            // A null string read from the parcel becomes "", matching the property defaults.
            result.filePath = parcel.readString() ?: ""
            result.picturePath = parcel.readString() ?: ""
            return result
        }

        override fun newArray(size: Int): Array<CameraResult?> {
            return arrayOfNulls(size)
        }
    }

    var filePath: String = ""

    var picturePath: String = ""
}
