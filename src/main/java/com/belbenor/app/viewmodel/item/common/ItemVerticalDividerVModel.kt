/*
 * A divider row whose pixel height and background resource come from the constructor. Four
 * observable margins start at zero and can be changed later. The two companion factories return
 * ready-made dividers, one dp_1 and one dp_10 tall, both coloured color_efefef.
 */
package com.belbenor.app.viewmodel.item.common

import android.view.View
import androidx.databinding.ObservableInt
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemVerticalDividerBinding
import app.ui.base.BindingView
import core.util.resource.ResHelper
import core.databinding.BaseViewModel

/**
 * Without arguments, the height is the dp_0 dimension and the colour is transparent.
 */
class ItemVerticalDividerVModel(
    var height: Int = ResHelper.getDimensionPixelSize(R.dimen.dp_0),
    var drawableRes: Int = R.color.transparent
) : BaseViewModel<BindingView<ItemVerticalDividerBinding>>() {
    var marginLeft: ObservableInt = ObservableInt(0)
    var marginRight: ObservableInt = ObservableInt(0)
    var marginTop: ObservableInt = ObservableInt(0)
    var marginBottom: ObservableInt = ObservableInt(0)


    override fun getItemLayoutId(): Int = R.layout.item_vertical_divider

    /**
     * Needs no setup on attach, because every value is already set as a field.
     */
    override fun onViewAttached(view: View?) = Unit


    companion object {
        @JvmStatic
        fun getDividerDp1VModel(): BaseViewModel<*> = ItemVerticalDividerVModel(
            height = ResHelper.getDimensionPixelSize(R.dimen.dp_1),
            drawableRes = R.color.color_efefef
        )

        @JvmStatic
        fun getDividerDp10VModel(): BaseViewModel<*> = ItemVerticalDividerVModel(
            height = ResHelper.getDimensionPixelSize(R.dimen.dp_10),
            drawableRes = R.color.color_efefef
        )
    }


}
