/*
 * Adds a bottom offset to products in the last row of a three-column grid. That grid sits below a
 * single leading item at position 0.
 */
package com.belbenor.app.view.widget.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.belbenor.app.R

import core.util.resource.ResHelper

import io.galvafen.utils.util.GridUtils

class RecommendProductDecoration : RecyclerView.ItemDecoration() {
    /**
     * Resolved once on first use.
     */
    private val offset: Int by lazy { ResHelper.getDimensionPixelSize(R.dimen.dp_6) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // The leading item at position 0 takes no offset.
        if (position == 0) {
            return
        }
        when {
            // The position is shifted down by one so the first product becomes grid index 0. The
            // count passed is the adapter's full total, and a missing adapter throws.
            GridUtils.isLastRow(
                position - 1,
                parent.adapter?.itemCount ?: throw NullPointerException(),
                3
            ) -> outRect.bottom = offset
        }
    }
}
