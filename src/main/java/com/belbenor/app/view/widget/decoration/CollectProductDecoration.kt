/*
 * Adds a top offset to items that GridUtils places in the first row of a three-column grid. Items
 * it places in the last row get a bottom offset instead.
 */
package com.belbenor.app.view.widget.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.belbenor.app.R

import core.util.resource.ResHelper

import io.galvafen.utils.util.GridUtils

class CollectProductDecoration : RecyclerView.ItemDecoration() {
    private val offset: Int by lazy { ResHelper.getDimensionPixelSize(R.dimen.dp_6) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // The when takes only the first matching branch, so an item in both the first and the last
        // row (three items or fewer) gets just the top offset. The adapter count is read only when
        // the first-row check fails, and a missing adapter then throws.
        when {
            GridUtils.isFirstRow(position, 3) -> outRect.top = offset
            GridUtils.isLastRow(
                position,
                parent.adapter?.itemCount ?: throw NullPointerException(),
                3
            ) -> outRect.bottom = offset
        }
    }
}
