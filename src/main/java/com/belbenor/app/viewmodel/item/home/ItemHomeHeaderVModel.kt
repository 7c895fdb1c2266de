/*
 * Builds the home header: a search area with observable offsets and, when banners are given, an
 * auto-playing banner carousel with a dot indicator kept in step with it. On attach, the search
 * top offset is worked out first. Then initBanner creates the indicator, binds the banner into the
 * header binding and binds the indicator into the content binding. The banner's page listener
 * writes each selected page into the indicator, so indicatorViewModel must exist before the banner
 * is built, and initBanner assigns it first.
 */
package com.belbenor.app.viewmodel.item.home

import android.os.Build
import android.view.View
import androidx.databinding.ObservableInt
import com.galvafen.banner.listener.OnBannerPageSelectedListener
import com.galvafen.banner.view.IndicatorView
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemHomeHeaderBinding
import com.belbenor.app.entity.response.BannerEntity
import app.page.list.BannerViewModel
import app.page.list.IndicatorViewModel
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import app.ui.base.BindingView
import framework.core.common.AppManager
import core.util.resource.ResHelper
import io.galvafen.utils.util.ScreenUtils
import io.galvafen.utils.util.StatusBarUtils

class ItemHomeHeaderVModel(private val banners: List<BannerEntity> = arrayListOf()) :
    BaseViewModel<BindingView<ItemHomeHeaderBinding>>() {

    /**
     * Starts at dp_12. On API 23 and above, initSearchTopOffset replaces this with the status bar
     * height.
     */
    var searchTopOffset: ObservableInt = ObservableInt(ResHelper.getDimensionPixelSize(R.dimen.dp_12))
    var searchLeftAndRightOffset: ObservableInt = ObservableInt(ResHelper.getDimensionPixelSize(R.dimen.dp_12))

    /**
     * Assigned only when banners is non-empty; the page listener is the only code that reads it.
     */
    private lateinit var indicatorViewModel: IndicatorViewModel

    private fun getBannerVModel(): BannerViewModel {
        return BannerViewModel.Builder(this)
            .also { builder ->
                builder.setInterval(6000)
                builder.setAutoPlay(true)
                // Receives a dimension resource ID, not a pixel size as the other values in this
                // class are.
                builder.setHeight(R.dimen.dp_158)
                builder.setOnPageSelectedListener(
                    object : OnBannerPageSelectedListener {
                        override fun onBannerPageSelected(position: Int) {
                            // Keeps the highlighted dot at the same index as the banner page now
                            // showing.
                            indicatorViewModel.indicatorView?.setCurrentPosition(position)
                        }
                    }
                )
                // Adds one page per entity in list order, so page indices line up with indicator
                // dots.
                banners.forEach { bannerEntity ->
                    val bannerVModel = ItemHomeBannerVModel(bannerEntity)
                    builder.addItem(bannerVModel)
                }
            }
            .build()
    }


    private fun getIndicatorVModel(count: Int): IndicatorViewModel {
        // The same dp_4 pixel size is used for width, height and spacing, so the dots are square
        // and evenly spaced.
        val dpValue = ResHelper.getDimensionPixelSize(R.dimen.dp_4)

        val indicatorBuilder = IndicatorView.Builder()
            .also {
                // The count is banners.size, one dot per page.
                it.setCount(count)
                it.setIndicatorDrawable(R.drawable.selector_common_indicator)
                it.setIndicatorWidth(dpValue)
                it.setIndicatorHeight(dpValue)
                it.setIndicatorSpacing(dpValue)
            }
        return IndicatorViewModel(indicatorBuilder)
    }

    private fun initBanner() {
        // With an empty list nothing is bound and the indicator stays unassigned.
        if (banners.isNotEmpty()) {
            indicatorViewModel = getIndicatorVModel(banners.size)

            val headerBinding = view.binding.headerBinding
            ViewModelBinder.bind(headerBinding, this, getBannerVModel())

            val contentBinding = view.binding.contentBinding
            ViewModelBinder.bind(contentBinding, this, indicatorViewModel)
        }
    }


    private fun initSearchTopOffset() {
        if (Build.VERSION.SDK_INT >= 23) {
            // This replaces the dp_12 default. Below API 23, the default stays.
            searchTopOffset.set(StatusBarUtils.getStatusBarHeight(context))
        }

        val topActivity = AppManager.currentActivity()
        if (ScreenUtils.hasNotch(topActivity)) {
            // Adds dp_9 to the current value. For example, a 72px status bar plus a 27px dp_9
            // gives 99.
            searchTopOffset.set(ResHelper.getDimensionPixelSize(R.dimen.dp_9) + searchTopOffset.get())
        }
    }

    override fun getItemLayoutId(): Int = R.layout.item_home_header

    override fun onViewAttached(view: View?) {
        initSearchTopOffset()
        // The offset is set before the banner is bound.
        initBanner()
    }

}
