/*
 * Lists the kinds of capture result, parcelled by constant name just as CameraMode is.
 */
package io.talraro.camera.enums

import android.os.Parcel
import android.os.Parcelable

enum class CameraResultType(var value: Int) : Parcelable {
    PICTURE(3),
    VIDEO(4);

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name is written; value is not parcelled.
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<CameraResultType> {
        override fun createFromParcel(parcel: Parcel): CameraResultType {
            // valueOf throws when the parcel holds a null or unknown name.
            return CameraResultType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CameraResultType?> {
            return arrayOfNulls(size)
        }

    }
}
