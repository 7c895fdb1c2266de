/*
 * Gives product and seckill product items one span each and every other view type three spans. On
 * a three-span grid, those other types therefore fill a whole row.
 */
package com.belbenor.app.view.widget.layout

import androidx.recyclerview.widget.GridLayoutManager

import com.belbenor.app.R

import core.databinding.RecyclerAdapter

class ProductSpanSizeLookup(private var adapter: RecyclerAdapter<*>) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val itemViewType = adapter.getItemViewType(position)
        return when (itemViewType) {
            // View types here are layout resource ids returned by the adapter.
            R.layout.item_product,
            R.layout.item_seckill_product -> 1
            else -> 3
        }
    }
}
