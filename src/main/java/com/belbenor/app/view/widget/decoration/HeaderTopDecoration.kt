package com.belbenor.app.view.widget.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.belbenor.app.R

import core.util.resource.ResHelper

class HeaderTopDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // Only the first adapter item gets top spacing, so the gap sits above the list rather than
        // between items.
        if (position == 0) {
            outRect.top = ResHelper.getDimensionPixelSize(R.dimen.dp_12)
        }
    }

}
