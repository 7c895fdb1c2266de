/*
 * Builds the coupon screen as three tabbed lists under a plain header with a back icon and a bold
 * title. Each list uses the same page model and gets a different CouponTabType. Tab titles from
 * getTabVModels and pages from getPageVModels are paired by position.
 */
package com.belbenor.app.viewmodel.activity.mine

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import com.belbenor.app.R
import com.belbenor.app.databinding.SwipeRefreshContentBinding
import com.belbenor.app.viewmodel.base.BaseTabVModel
import com.belbenor.app.viewmodel.item.common.ItemCommonTabVModel
import com.belbenor.app.viewmodel.page.mine.PageCouponListVModel
import app.ui.base.BaseView
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import app.page.list.HeaderConfig
import app.page.list.HeaderConfig.HeaderConfigBuilder
import app.page.list.HeaderItem.HeaderItemBuilder
import app.page.list.HeaderItem.HeaderItemTextBuilder

/**
 * 优惠券
 */

class CouponVModel : BaseTabVModel<BaseView<SwipeRefreshContentBinding>>() {

    /**
     * Order follows the tab titles, not the enum values. Tab 1 (have been used) gets
     * HAVE_BEEN_USED, whose value is 2, and tab 2 gets HAVE_EXPIRED, whose value is 1. A tab's
     * index is therefore not its type's value.
     */
    override fun getPageVModels(): List<BaseViewModel<*>> =
        listOf(PageCouponListVModel(CouponTabType.UNUSED),
                PageCouponListVModel(CouponTabType.HAVE_BEEN_USED),
                PageCouponListVModel(CouponTabType.HAVE_EXPIRED))


    override fun initHeader(container: ViewGroup) {

        // Unlike the favourites screen, there is no right item, so this screen has no edit button.
        val config: HeaderConfig = HeaderConfigBuilder()
            .setBackgroundColor(R.color.white)
            .setLeftItem(
                HeaderItemBuilder(view.activity)
                    .setIcon(R.drawable.ic_back)
            )
            .setTitleItem(
                HeaderItemTextBuilder(getString(R.string.str_coupon))
                    .setTextColor(R.color.color_252525)
                    .setTextStyle(Typeface.BOLD)
            )
            .setElevationEnabled(false)
            .build()

        ViewModelBinder.bind(container, this, config)
    }

    override fun onViewAttached(view: View?) {
        // Here the lazy load is started before the loading view is shown, the reverse of the
        // favourites screen.
        lazyLoadData()
        loadingHelper.show()
    }

    override fun getTabVModels(): List<BaseViewModel<*>> =
        listOf(ItemCommonTabVModel(R.string.str_unused),
                ItemCommonTabVModel(R.string.str_have_been_used),
                ItemCommonTabVModel(R.string.str_have_expired))

    /**
     * Each type carries an Int value that is separate from its ordinal. HAVE_BEEN_USED has value 2
     * even though it is shown second.
     */
    enum class CouponTabType(var value: Int) {
        UNUSED(0),
        HAVE_EXPIRED(1),
        HAVE_BEEN_USED(2)
    }
}
