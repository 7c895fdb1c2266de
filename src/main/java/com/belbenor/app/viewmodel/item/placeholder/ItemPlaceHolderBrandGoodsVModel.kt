/*
 * Skeleton grid for the brand page's quality-goods area. It is a three-column recycler with dp_6
 * side padding. On attach it gives the recycler a light gray background, fills the adapter with
 * six placeholder product items and refreshes it once.
 */
package com.belbenor.app.viewmodel.item.placeholder

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import app.page.list.RecyclerViewModel
import com.belbenor.app.R
import core.databinding.BaseViewModel
import io.galvafen.library.ui.widget.layoutmanager.GridLayoutManagerWrapper

/**
 * <p>
 * 骨架屏
 * 「品牌」
 * 优质商品区
 *
 */
class ItemPlaceHolderBrandGoodsVModel(context: Context) : RecyclerViewModel<BaseViewModel<*>, ViewDataBinding>(context) {
    init {
        // Three spans per row, so the six placeholders below lay out as two rows of three.
        layoutManager(GridLayoutManagerWrapper(context, 3, 1, false))
        padding(getDimensionPixelOffset(R.dimen.dp_6), 0, getDimensionPixelOffset(R.dimen.dp_6), 0)
    }

    override fun onViewAttached(view: View?) {
        recyclerView.setBackgroundColor(getColor(R.color.color_efefef))
        // Six adds followed by a single notifyDataSetChanged, so the grid redraws once with every
        // placeholder present.
        adapter.run {
            add(ItemPlaceHolderProductVModel())
            add(ItemPlaceHolderProductVModel())
            add(ItemPlaceHolderProductVModel())
            add(ItemPlaceHolderProductVModel())
            add(ItemPlaceHolderProductVModel())
            add(ItemPlaceHolderProductVModel())
            notifyDataSetChanged()
        }
    }
}
