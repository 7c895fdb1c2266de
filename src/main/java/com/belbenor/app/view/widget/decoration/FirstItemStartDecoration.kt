/*
 * Adds a dp_12 left offset before the item at adapter position 0, and other items keep zero
 * offsets.
 */
package com.belbenor.app.view.widget.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.belbenor.app.R

import core.util.resource.ResHelper

class FirstItemStartDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // getChildAdapterPosition returns NO_POSITION (-1) for views being removed, so those never
        // take the offset.
        if (position == 0) {
            outRect.left = ResHelper.getDimensionPixelSize(R.dimen.dp_12)
        }
    }
}
