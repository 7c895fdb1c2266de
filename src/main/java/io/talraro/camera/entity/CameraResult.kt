package io.talraro.camera.entity

import android.os.Parcel
import android.os.Parcelable
import io.talraro.camera.enums.CameraResultType

/**
 * Only the type is written to the parcel, so filePath and picturePath come back empty after
 * parcelling.
 */
class CameraResult(private val type: CameraResultType = CameraResultType.PICTURE) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<CameraResult> {

        override fun createFromParcel(parcel: Parcel): CameraResult {
            // Rebuilds by enum name, so renaming a CameraResultType constant breaks reading
            // parcels written before the rename.
            return CameraResult(CameraResultType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<CameraResult?> {
            return arrayOfNulls(size)
        }
    }

    var filePath: String = ""

    var picturePath: String = ""
}
