/*
 * RecyclerAdapter that, when a row is attached under a StaggeredGridLayoutManager, makes loading,
 * hot-sale hint and recommend-header rows span every column. Under other layout managers it leaves
 * rows unchanged.
 */
package com.belbenor.app.ui.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.belbenor.app.R
import core.databinding.BaseViewModel
import core.databinding.RecyclerAdapter
import core.library.view.recycler.adapter.base.item.RecyclerViewHolder

class InformationListAdapter(context: Context, vModel: BaseViewModel<*>) : RecyclerAdapter<ViewDataBinding>(context, vModel) {

    override fun onViewAttachedToWindow(holder: RecyclerViewHolder<ViewDataBinding>) {
        super.onViewAttachedToWindow(holder)
        val position = holder.layoutPosition
        val view: View = holder.itemView
        val lp = view.layoutParams
        // View types are layout resource ids here, so the type is compared directly against
        // R.layout values and the loading view's itemLayoutId.
        val type = getItemViewType(position)
        val isStaggeredGridLayout = (lp != null
            && lp is StaggeredGridLayoutManager.LayoutParams)
        // Only StaggeredGridLayoutManager.LayoutParams has isFullSpan, so rows under any other
        // layout manager are left as they are.
        if (!isStaggeredGridLayout) return
        // 瀑布流布局中, 加载项与标题项占满整行
        if (type == loadingView.itemLayoutId
            || type == R.layout.item_hot_sale_hint
            || type == R.layout.item_recommend_header)
            (lp as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
    }
}
