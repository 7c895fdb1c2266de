/*
 * Pairs a title with a value, with parcel code generated by @Parcelize.
 */
package com.belbenor.app.entity.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class TypeEntity(
    var title: String = "",
    var value: String = ""
) : Parcelable
