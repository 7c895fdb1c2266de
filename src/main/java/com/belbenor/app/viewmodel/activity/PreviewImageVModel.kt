/*
 * Shows a swipeable gallery built from image strings, with a dot indicator, opening at the given
 * position. On attach the indicator is built and bound first and the pager second. That order
 * means indicatorViewModel already exists when the pager's page listener moves the current dot.
 */
package com.belbenor.app.viewmodel.activity

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.galvafen.banner.view.IndicatorView
import com.belbenor.app.R
import com.belbenor.app.databinding.PairIncludeBinding
import com.belbenor.app.viewmodel.item.ItemPreviewImageVModel
import core.util.resource.ResHelper
import app.page.list.ScrollPagerModel
import app.page.list.IndicatorViewModel
import core.databinding.BaseViewModel
import app.ui.base.BaseView
import core.databinding.ViewModelBinder

class PreviewImageVModel(var images: List<String>?, var position: Int) : BaseViewModel<BaseView<PairIncludeBinding>>() {

    /**
     * 指示器vModel
     */
    var indicatorViewModel: IndicatorViewModel? = null

    /**
     * 获取指示器VModel
     *
     * @param size 数量
     * @return 指示器VModel
     */
    private fun getIndicatorVModel(size: Int): IndicatorViewModel {
        // The same dp_5 value sets both width and height, which gives square dots spaced dp_8
        // apart.
        val width = ResHelper.getDimensionPixelOffset(R.dimen.dp_5)
        val margin = ResHelper.getDimensionPixelOffset(R.dimen.dp_8)
        val indicator = IndicatorView.Builder()
        indicator.setCount(size)
        indicator.setIndicatorDrawable(R.drawable.selector_common_indicator)
        indicator.setIndicatorWidth(width)
        indicator.setIndicatorHeight(width)
        indicator.setIndicatorSpacing(margin)
        return IndicatorViewModel(indicator)
    }

    private fun initIndicator() {
        // images must be non-null by attach time, or the !! throws. An empty list gives zero dots.
        indicatorViewModel = getIndicatorVModel(images!!.size)
        ViewModelBinder.bind(view.binding.firstInclude, this, indicatorViewModel)
    }

    private fun initViewPager() {
        val viewModels: MutableList<ItemPreviewImageVModel> = mutableListOf()
        images?.forEach {
            viewModels.add(ItemPreviewImageVModel(it))
        }
        val viewPagerModel = ScrollPagerModel(viewModels)
        // Swiping is disabled when there is one image or none.
        viewPagerModel.setScrollEnabled(images!!.size > 1)
        viewPagerModel.setPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // This position parameter shadows the constructor's position property; it holds the
            // page that has just been selected.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (indicatorViewModel != null && indicatorViewModel!!.isAttach) {
                    indicatorViewModel!!.indicatorView.setCurrentPosition(position)
                }
            }
        })
        ViewModelBinder.bind(view.binding.secondInclude, this, viewPagerModel)

        //post 之后再设置当前位置
        view.binding.root.post {
            viewPagerModel.setCurrentItem(position)
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.activity_preview_image
    }

    override fun onViewAttached(view: View?) {
        initIndicator()
        initViewPager()
    }
}
