/*
 * Header item with a search box that opens the search screen when tapped; on attach it pushes the
 * box's top margin below the status bar.
 */
package com.belbenor.app.viewmodel.item.common

import android.os.Build
import android.view.View
import androidx.databinding.ObservableInt
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemSearchHeaderBinding
import com.belbenor.app.view.activity.search.SearchHomeActivity
import framework.core.common.AppManager
import core.util.resource.ResHelper
import core.databinding.BaseViewModel
import app.ui.base.BindingView
import io.galvafen.utils.util.ScreenUtils
import io.galvafen.utils.util.StatusBarUtils
import org.jetbrains.anko.startActivity

class ItemSearchHeaderVModel : BaseViewModel<BindingView<ItemSearchHeaderBinding>>() {

    var searchTopMargin = ObservableInt(ResHelper.getDimensionPixelOffset(R.dimen.dp_12))
    var searchOtherMargin = ObservableInt(ResHelper.getDimensionPixelOffset(R.dimen.dp_12))
    override fun getItemLayoutId(): Int = R.layout.item_home_search
    var bgRes = R.drawable.ripple_bg_ffffff_radius_14dp

    override fun onViewAttached(view: View?) {
        initSearchTopOffset()

    }

    /**
     * 初始化 搜索框的 marginTop
     */
    private fun initSearchTopOffset() {
        // From API 23 the default 12dp top margin is replaced by the status bar height. On a
        // device with a notch, 9dp is then added to whatever the margin holds, so below API 23 a
        // notched device gets 12dp + 9dp.
        if (Build.VERSION.SDK_INT >= 23) {
            searchTopMargin.set(StatusBarUtils.getStatusBarHeight(context))
        }
        if (ScreenUtils.hasNotch(AppManager.currentActivity())) {
            searchTopMargin.set(searchTopMargin.get() + ResHelper.getDimensionPixelOffset(R.dimen.dp_9))
        }
    }

    /**
     * 搜索按钮
     */
    fun actionSearch(): View.OnClickListener {
        return View.OnClickListener {
            it.context.startActivity<SearchHomeActivity>()
        }
    }
}
