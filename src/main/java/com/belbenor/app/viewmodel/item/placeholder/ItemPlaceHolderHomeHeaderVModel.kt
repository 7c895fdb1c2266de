/*
 * Skeleton version of the home header. It exposes the search box's top and side offsets as
 * observables for the layout to bind. On attach it pushes the search box below the status bar when
 * the current activity's screen has a notch.
 */
package com.belbenor.app.viewmodel.item.placeholder

import android.view.View
import androidx.databinding.ObservableInt
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemPlaceHolderHomeHeaderBinding
import core.databinding.BaseViewModel
import app.ui.base.BindingView
import framework.core.common.AppManager
import core.util.resource.ResHelper
import io.galvafen.utils.util.ScreenUtils
import io.galvafen.utils.util.StatusBarUtils

class ItemPlaceHolderHomeHeaderVModel : BaseViewModel<BindingView<ItemPlaceHolderHomeHeaderBinding>>() {
    /**
     * Default top offset of dp_27. It is kept when no notch is detected.
     */
    var searchTopOffset = ObservableInt(ResHelper.getDimensionPixelSize(R.dimen.dp_27))
    /**
     * Side offset stays at dp_12, and nothing in this class changes it.
     */
    var searchLeftAndRightOffset = ObservableInt(ResHelper.getDimensionPixelSize(R.dimen.dp_12))

    /**
     * 如果是全面屏，则根据statusbar 高度设置 子view的margin
     */
    private fun initSearchTopOffset() {
        // The notch check uses AppManager's current activity, not this item's context.
        if (ScreenUtils.hasNotch(AppManager.currentActivity())) {
            // With a notch the offset becomes dp_9 plus the status bar height. For example, if
            // dp_9 resolves to 27 px and the status bar is 72 px, the offset is 99 px.
            searchTopOffset.set(ResHelper.getDimensionPixelSize(R.dimen.dp_9) + StatusBarUtils.getStatusBarHeight(context))
        }
    }

    override fun onViewAttached(view: View?) {
        initSearchTopOffset()
    }

    override fun getItemLayoutId(): Int = R.layout.item_placeholder_home_header
}
