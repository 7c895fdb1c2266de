/*
 * Adds horizontal insets to the outer columns of a three-column product grid that follows two
 * header items. The header view types are skipped entirely. The remaining positions are shifted so
 * that the grid counts from zero before the GridUtils column checks.
 */
package com.belbenor.app.view.widget.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.belbenor.app.R

import core.util.resource.ResHelper

import io.galvafen.utils.util.GridUtils

class OrderPayStateDecoration : RecyclerView.ItemDecoration() {
    /**
     * Resolved once on first use.
     */
    private val offset by lazy { ResHelper.getDimensionPixelSize(R.dimen.dp_6) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val count = parent.adapter?.itemCount
            ?: throw NullPointerException()
        // A missing adapter throws above, and an empty one returns with no insets.
        if (count <= 0) {
            return
        }
        val adapter = parent.adapter
        val position = parent.getChildAdapterPosition(view)
        val viewType = adapter?.getItemViewType(position)

        // View types here are layout resource ids, so headers are recognised by their layouts.
        if (viewType == R.layout.item_order_pay_state_header || viewType == R.layout.item_recommend_header) {
            return
        }

        // grid positions start after the two header items
        val newPosition = position - 2
        // Example: position 2 becomes grid index 0, which is the first column. Position 4 becomes
        // index 2, which is the last column.
        if (GridUtils.isFirstColumn(newPosition, 3)) {
            outRect.left = offset
        }
        if (GridUtils.isLastColumn(newPosition, 3)) {
            outRect.right = offset
        }
    }
}
