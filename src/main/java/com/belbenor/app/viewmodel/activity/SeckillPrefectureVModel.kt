/*
 * Builds a two-tab seckill screen with a white header holding a back icon and a title, two tab
 * items and two page view models, one for each SeckillPageTab value. When the view attaches it
 * shows the loading indicator and starts lazyLoadData. The companion supplies a centered, small
 * grey end-of-list text row.
 */
package com.belbenor.app.viewmodel.activity

import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.belbenor.app.R
import com.belbenor.app.databinding.SwipeRefreshContentBinding
import com.belbenor.app.viewmodel.base.BaseTabVModel
import com.belbenor.app.viewmodel.item.common.ItemCommonTabVModel
import com.belbenor.app.viewmodel.page.seckill.PageSeckillPrefectureVModel

import core.util.resource.ResHelper
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import app.ui.base.BaseView
import app.page.list.HeaderConfig
import app.page.list.HeaderItem
import app.page.list.TextViewModel

/**
 * 秒杀专区
 */
class SeckillPrefectureVModel : BaseTabVModel<BaseView<SwipeRefreshContentBinding>>() {

    /**
     * The loading indicator is shown before lazyLoadData starts, so it is already visible while
     * the data loads.
     */
    override fun onViewAttached(view: View?) {
        loadingHelper.show()
        lazyLoadData()
    }

    /**
     * 配置头部信息
     * */
    override fun initHeader(container: ViewGroup) {
        val config = HeaderConfig.HeaderConfigBuilder().apply {
            setBackgroundColor(R.color.white)
            // view.activity is read with !!, so initHeader expects the view to already have an
            // activity.
            setLeftItem(HeaderItem.HeaderItemBuilder(view.activity!!).apply {
                setIcon(R.drawable.ic_back)
            })
            setTitleItem(HeaderItem.HeaderItemTextBuilder(getString(R.string.str_seckill_prefecture)).apply {
                setTextColor(R.color.color_252525)
            })
            setElevationEnabled(false)
        }.build()
        ViewModelBinder.bind(container, this, config)
    }

    /**
     * Page order must match the tab order in getTabVModels: index 0 pairs the buying page with the
     * buy-in tab, and index 1 pairs the waiting page with the wait tab.
     */
    override fun getPageVModels(): List<BaseViewModel<*>> {
        return listOf(
            PageSeckillPrefectureVModel(SeckillPageTab.SECKILL_BUYING),
            PageSeckillPrefectureVModel(SeckillPageTab.SECKILL_WAIT)
        )
    }

    override fun getTabVModels(): List<BaseViewModel<*>> {
        return listOf(
            ItemCommonTabVModel(R.string.str_tab_buy_in),
            ItemCommonTabVModel(R.string.str_tab_buy_wait)
        )
    }

    companion object {
        /**
         * Because this is a getter, each read builds a new TextViewModel instead of sharing one
         * row between lists.
         */
        @JvmStatic
        val notMoreVModel: BaseViewModel<*>
            get() = TextViewModel.Builder().apply {
                width(-1)
                setGravity(Gravity.CENTER)
                setMarginStart(R.dimen.dp_18)
                setMarginEnd(R.dimen.dp_18)
                setText(ResHelper.getString(R.string.str_not_more))
                setTextColorRes(R.color.color_b7b7b7)
                setTextSize(R.dimen.font_10)
            }.build()

    }

    /**
     * value holds each tab's index, 0 for SECKILL_BUYING and 1 for SECKILL_WAIT, in the same order
     * as the pages and tabs.
     */
    enum class SeckillPageTab(var value: Int) {
        SECKILL_BUYING(0), //秒杀中
        SECKILL_WAIT(1);   //秒杀预告
    }
}
