/*
 * Describes a header item that shows a caller-chosen image resource at a caller-chosen height,
 * inflated from item_recommend_header.
 */
package com.belbenor.app.viewmodel.item.home

import android.view.View
import androidx.databinding.ObservableInt
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemRecommendHeaderBinding
import core.databinding.BaseViewModel
import app.ui.base.BindingView

class ItemRecommendHeaderVModel(
    var imgRes: Int,
    var imageHeight: Int
) : BaseViewModel<BindingView<ItemRecommendHeaderBinding>>() {

    /**
     * Both margins start at the dp_12 pixel offset and are observable, so a later set changes the
     * bound layout.
     */
    var marginTop = ObservableInt(getDimensionPixelOffset(R.dimen.dp_12))
    var marginBottom = ObservableInt(getDimensionPixelOffset(R.dimen.dp_12))

    override fun getItemLayoutId(): Int {
        return R.layout.item_recommend_header
    }

    override fun onViewAttached(view: View?) {

    }
}
