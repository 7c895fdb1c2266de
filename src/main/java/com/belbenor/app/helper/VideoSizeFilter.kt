/*
 * Rejects videos picked in the Matisse chooser whose size exceeds a limit, and returns a reason
 * built from the str_size_remind string.
 */
package com.belbenor.app.helper

import android.content.Context
import core.util.resource.ResHelper
import com.belbenor.app.R
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.IncapableCause
import com.zhihu.matisse.internal.entity.Item

class VideoSizeFilter(private var maxSize: Int) : Filter() {
    override fun constraintTypes(): MutableSet<MimeType> {
        return MimeType.ofVideo()
    }

    override fun filter(activity: Context?, item: Item?): IncapableCause? {
        // Items that are not among the video types from constraintTypes pass without a cause.
        if (!needFiltering(activity, item)) {
            return null
        }
        val size = item?.size ?: 0
        // The limit is maxSize times 1000, so a maxSize of 500 rejects sizes above 500000; a null
        // item counts as size 0.
        if (size > maxSize * 1000) {
            return IncapableCause(String.format(ResHelper.getString(
                    R.string.str_size_remind), maxSize))
        }
        return null
    }
}
