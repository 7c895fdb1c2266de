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
import core.databinding.ViewModelBinder

class PreviewImageVModel(var images: List<String>?, var position: Int) : a<f.a.b.k.f.a<PairIncludeBinding>>() {

    /**
     * 指示器vModel
     */
    var indicatorViewModel: l? = null

    /**
     * 获取指示器VModel
     *
     * @param size 数量
     * @return 指示器VModel
     */
    private fun getIndicatorVModel(size: Int): l {
        val width = c_2.c(R.dimen.dp_5)
        val margin = c_2.c(R.dimen.dp_8)
        val indicator = IndicatorView.a()
        indicator.a(size)
        indicator.b(R.drawable.selector_common_indicator)
        indicator.c(width)
        indicator.e(width)
        indicator.d(margin)
        return l(indicator)
    }

    private fun initIndicator() {
        // images must be non-null here or this throws; the indicator gets one dot per image.
        indicatorViewModel = getIndicatorVModel(images!!.size)
        g_2.a(view.binding.firstInclude, this, indicatorViewModel)
    }

    private fun initViewPager() {
        val viewModels: MutableList<ItemPreviewImageVModel> = mutableListOf()
        images?.forEach {
            viewModels.add(ItemPreviewImageVModel(it))
        }
        val viewPagerModel = e_2(viewModels)
        // Passes true only when there is more than one image; a single image gets false.
        viewPagerModel.a(images!!.size > 1)
        viewPagerModel.a(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The indicator may not be bound yet when a page is selected, so only an attached
                // indicator is updated.
                if (indicatorViewModel != null && indicatorViewModel!!.isAttach) {
                    indicatorViewModel!!.a().b(position)
                }
            }
        })
        g_2.a(view.binding.secondInclude, this, viewPagerModel)

        //post 之后再设置当前位置
        view.binding.root.post {
            viewPagerModel.b(position)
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
