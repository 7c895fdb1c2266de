package com.belbenor.app.view.widget.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.belbenor.app.decoration.Decoration

import core.databinding.RecyclerAdapter

class ViewModelOffsetDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // The cast fails unless the adapter is a RecyclerAdapter. Only models implementing
        // Decoration get offsets; all others keep zero.
        val model = (parent.adapter as RecyclerAdapter<*>)[position]
        if (model !is Decoration) {
            return
        }

        outRect.left = model.decoration.left
        outRect.right = model.decoration.right
        outRect.top = model.decoration.top
        outRect.bottom = model.decoration.bottom
    }

}
