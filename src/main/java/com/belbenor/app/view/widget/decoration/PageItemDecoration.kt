/*
 * Adds a dp_6 top offset to items that GridUtils places in the first row of a two-column grid. All
 * other sides and rows keep zero.
 */
package com.belbenor.app.view.widget.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.belbenor.app.R

import core.util.resource.ResHelper

import io.galvafen.utils.util.GridUtils

class PageItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // The 2 is the column count handed to GridUtils.
        if (GridUtils.isFirstRow(position, 2)) {
            // Looked up on every call rather than cached.
            outRect.top = ResHelper.getDimensionPixelSize(R.dimen.dp_6)
        }
    }

}
