/*
 * Holds a label with a nullable name and a nullable id, mapped by Gson and parcelled by hand. It
 * is an open class rather than a data class, so equals, hashCode and toString are written out over
 * name and id. The Creator can return null when it reads a zero presence marker.
 */
package com.belbenor.app.entity.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class LabelEntity() : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // A presence marker, then the name and id. The Creator returns a LabelEntity with
            // them for a non-zero marker and null for 0.
            writeInt(1)
            writeString(name)
            // writeValue stores the boxed Int with a type tag, so a null id survives the round
            // trip where writeInt could not hold it.
            writeValue(id)
        }
    }

    @SerializedName("name")
    open var name: String? = ""

    @SerializedName("id")
    var id: Int? = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelEntity) return false

        // name is open, so this comparison goes through the getter and sees a subclass's override.
        if (name != other.name) {
            return false
        }

        if (id != other.id) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        // A null id counts as 0, so name null with id 5 hashes to 31*0+5 = 5. Ids of null and 0
        // hash alike, but equals still keeps them apart.
        result = 31 * result + (id ?: 0)
        return result
    }

    override fun toString(): String {
        return "LabelEntity(name=$name, id=$id)"
    }

    class Creator : Parcelable.Creator<LabelEntity> {
        override fun createFromParcel(parcel: Parcel): LabelEntity? {
            return parcel.run {
                // with makes the new instance the receiver, so name and id are assigned to it
                // while readInt and readString still resolve to the Parcel from run.
                with (LabelEntity()) {
                    if (readInt() !=0) {
                        name = readString()
                        id = readValue(Int::class.java.classLoader) as Int?
                        this
                    } else {
                        null
                    }
                }
            }
        }

        override fun newArray(size: Int): Array<LabelEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
