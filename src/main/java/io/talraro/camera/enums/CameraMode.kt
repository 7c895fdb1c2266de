/*
 * Lists the capture modes and lets them travel as Parcelables, written and read back by constant
 * name.
 */
package io.talraro.camera.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Type of mode
 *
 *
 * @see CameraMode.PICTURE
 *
 * @see CameraMode.VIDEO
 *
 * @see CameraMode.ALL
 *
 *
 */
enum class CameraMode(var value: Int) : Parcelable {
    /**
     * 图片
     */
    PICTURE(0),
    /**
     * 视频
     */
    VIDEO(1),
    /**
     * 图片和视频
     */
    ALL(2);

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name is parcelled, not value, so renaming a constant breaks reading parcels
        // written under the old name.
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<CameraMode> {
        override fun createFromParcel(parcel: Parcel): CameraMode {
            // valueOf throws on a null or unknown name.
            return CameraMode.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CameraMode?> {
            return arrayOfNulls(size)
        }

    }

}
