/*
 * Adds a horizontal inset to items at the edge columns of a three-column grid. Items GridUtils
 * reports as being in the first column get a left inset, and those in the last column get a right
 * inset.
 */
package com.belbenor.app.view.w

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.belbenor.app.R

import core.util.resource.ResHelper

import io.galvafen.utils.util.GridUtils

class SearchResultDecoration : RecyclerView.ItemDecoration() {
    /**
     * Resolved once on first use, so the dimension lookup is not repeated for each item.
     */
    private val offset by lazy { ResHelper.getDimensionPixelSize(R.dimen.dp_6) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // A missing adapter throws here, while an empty adapter returns with the rect untouched.
        val count = parent.adapter?.itemCount
            ?: throw NullPointerException()
        if (count <= 0) {
            return
        }
        val position = parent.getChildAdapterPosition(view)
        // The 3 is the column count handed to GridUtils. The two checks are independent, so an
        // item matching both gets both insets.
        if (GridUtils.isFirstColumn(position, 3)) {
            outRect.left = offset
        }
        if (GridUtils.isLastColumn(position, 3)) {
            outRect.right = offset
        }
    }
}
