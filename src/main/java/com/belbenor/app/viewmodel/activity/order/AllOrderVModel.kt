/*
 * Shows a five-tab order screen: each tab page is a PageOrderListVModel for one OderTabType,
 * labeled by the tab item at the same position. The constructor's orderTabType picks the starting
 * tab. Its value serves directly as the page index for both setCurrentItem and startLazyLoad, so
 * enum values, page order and tab order must line up.
 */
package com.belbenor.app.viewmodel.activity.order

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup

import com.belbenor.app.R
import com.belbenor.app.databinding.SwipeRefreshContentBinding
import com.belbenor.app.viewmodel.base.BaseTabVModel
import com.belbenor.app.viewmodel.item.common.ItemCommonTabVModel
import com.belbenor.app.viewmodel.page.order.PageOrderListVModel

import app.page.list.HeaderConfig
import app.page.list.HeaderItem
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import app.ui.base.BaseView

import kotlinx.android.parcel.Parcelize

/**
 * 全部订单
 *
 */
class AllOrderVModel(var orderTabType: OderTabType) :
    BaseTabVModel<BaseView<SwipeRefreshContentBinding>>() {

    /**
     * Each value equals the index of its page in getPageVModels and its tab in getTabVModels.
     * Being Parcelable, the enum can be written into a Parcel.
     */
    @Parcelize
    enum class OderTabType(var value: Int) : Parcelable {
        /**
         * 全部
         */
        TAB_ORDER_ALL(0),
        /**
         * 待付款
         */
        TAB_ORDER_WAIT_PAY(1),
        /**
         * 待发货
         */
        TAB_ORDER_STAY_SHIPMENTS(2),
        /**
         *已发货
         */
        TAB_ORDER_SHIPPED(3),
        /**
         * 待评论
         */
        TAB_ORDER_WAIT_COMMENT(4)
    }

    override fun onViewAttached(view: View?) {
        // Lazy loading is triggered and the loading indicator hidden immediately, so any loading
        // state is left to the pages.
        lazyLoadData()
        loadingHelper.hide()
    }

    override fun getPageVModels(): MutableList<BaseViewModel<*>> {
        // The order here must match getTabVModels and the enum values; reordering one list alone
        // mislabels tabs and opens the wrong page.
        return mutableListOf(
            PageOrderListVModel(OderTabType.TAB_ORDER_ALL),
            PageOrderListVModel(OderTabType.TAB_ORDER_WAIT_PAY),
            PageOrderListVModel(OderTabType.TAB_ORDER_STAY_SHIPMENTS),
            PageOrderListVModel(OderTabType.TAB_ORDER_SHIPPED),
            PageOrderListVModel(OderTabType.TAB_ORDER_WAIT_COMMENT)
        )
    }

    override fun getTabVModels(): MutableList<BaseViewModel<*>> {
        return mutableListOf(
            ItemCommonTabVModel(R.string.str_all),
            ItemCommonTabVModel(R.string.str_unpaid),
            ItemCommonTabVModel(R.string.str_wait_delivery),
            ItemCommonTabVModel(R.string.str_wait_for_receiving),
            ItemCommonTabVModel(R.string.str_wait_comment)
        )
    }

    override fun startDefaultLazyLoad() {
        // Posted to the pager's queue so the switch runs after the current work. For example,
        // TAB_ORDER_SHIPPED (3) selects the fourth page without a smooth scroll and lazy-loads
        // only that page.
        viewPagerVModel.getViewPager().post {
            viewPagerVModel.setCurrentItem(orderTabType.value, false)
            startLazyLoad(orderTabType.value)
        }
    }

    /**
     * 初始化header
     *
     * @param container header容器
     */
    override fun initHeader(container: ViewGroup) {
        // The header has only a back icon and a title, with no right-hand item.
        val configBuilder = HeaderConfig.HeaderConfigBuilder()
        configBuilder.setBackgroundColor(R.color.white)
        //返回
        val leftItem = HeaderItem.HeaderItemBuilder(view.activity)
        leftItem.setIcon(R.drawable.ic_back)
        configBuilder.setLeftItem(leftItem)

        //标题
        val Item = HeaderItem.HeaderItemTextBuilder(getString(R.string.str_all_order))
        Item.setTextColor(R.color.color_252525)
        Item.setTextStyle(1)
        configBuilder.setTitleItem(Item)
        configBuilder.setElevationEnabled(false)
        ViewModelBinder.bind(container, this, configBuilder.build())
    }

}
