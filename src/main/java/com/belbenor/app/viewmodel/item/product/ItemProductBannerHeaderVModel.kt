/*
 * Builds the product detail header: a paged image banner with a dot indicator, plus an optional
 * flash-sale countdown bound into the header slot. updateProductBanner stores the image list and
 * rebuilds the child view models, binding the banner and indicator into this item's include slots,
 * so the view must already be bound. The banner's page-selected listener moves the indicator, and
 * tapping a cover opens a preview screen with the whole list. updateSeckillProductCountDown hides
 * the indicator, shows the countdown only inside the sale window, and passes countDownEndCallback
 * to the countdown child or calls it at once when the sale has ended.
 */
package com.belbenor.app.viewmodel.item.product

import android.view.View
import androidx.databinding.ObservableBoolean
import com.galvafen.banner.listener.OnBannerPageSelectedListener
import com.galvafen.banner.view.IndicatorView
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemProductBannerHeaderBinding
import com.belbenor.app.entity.response.seckill.SeckillEntity
import com.belbenor.app.helper.ProductHelper
import com.belbenor.app.view.activity.PreviewImageActivity
import com.belbenor.app.viewmodel.item.base.ItemBaseCountDownTimerVModel
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Action2
import framework.core.common.interfaces.callback.Callback
import core.util.resource.ResHelper
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import app.page.list.BannerViewModel
import app.page.list.IndicatorViewModel
import io.galvafen.utils.util.CollectionUtils
import org.jetbrains.anko.startActivity

class ItemProductBannerHeaderVModel : BaseViewModel<BindingView<ItemProductBannerHeaderBinding>>() {

    var showIndicator = ObservableBoolean(true)
    var showCountDown = ObservableBoolean(false)

    /**
     * Passed to the countdown child in initCountDownVModel and also called directly by
     * updateSeckillProductCountDown when the sale end has passed, so set it before those calls.
     */
    var countDownEndCallback: Action2? = null
    private var img: List<String> = ArrayList()
    private var indicatorViewModel: IndicatorViewModel? = null

    fun updateProductBanner(img: List<String>?) {
        // A null argument keeps the previous list, so a later call with null rebuilds from the
        // last images; an empty result stops before anything is bound.
        if (img != null)
            this.img = img
        if (CollectionUtils.isEmpty(this.img))
            return
        initBanner()
    }

    private fun getBannerCoverVModel(pos: Int, url: String): BaseViewModel<*> {
        var vModel = ItemProductBannerCoverVModel(pos, url)
        vModel.callback = object : Callback<Int> {
            override fun call(position: Int?) {
                // Sends the full image list, not just this cover, so the preview can page from the
                // tapped position.
                vModel.view.context.startActivity<PreviewImageActivity>(
                        "data" to img,
                        "position" to position)
            }
        }
        return vModel
    }

    private fun getBannerVModel(): BannerViewModel {
        val builder = BannerViewModel.Builder(this)
        builder.setInterval(6000)
        builder.setAutoPlay(true)
        builder.setHeight(R.dimen.dp_375)
        builder.setOnPageSelectedListener(object : OnBannerPageSelectedListener {
            override fun onBannerPageSelected(position: Int) {
                // Keeps the indicator in step with the banner; the safe call does nothing if no
                // indicator exists yet.
                indicatorViewModel?.indicatorView?.setCurrentPosition(position)
            }
        })
        // Each cover gets its list index, which its callback hands back as the preview start
        // position.
        img.forEachIndexed { index, item -> builder.addItem(getBannerCoverVModel(index, item)) }
        return builder.build()
    }

    private fun getIndicatorVModel(size: Int): IndicatorViewModel {
        // One dp_4 pixel size is used for dot width, height and spacing.
        val r = ResHelper.getDimensionPixelSize(R.dimen.dp_4)
        val builder = IndicatorView.Builder()
        builder.setCount(size)
        builder.setIndicatorDrawable(R.drawable.selector_common_indicator)
        builder.setIndicatorWidth(r)
        builder.setIndicatorSpacing(r)
        builder.setIndicatorHeight(r)
        return IndicatorViewModel(builder)
    }

    private fun initBanner() {
        // The previous indicator is destroyed before a new one is made for the current image
        // count, so repeated updates do not keep the old one alive.
        if (indicatorViewModel != null) {
            indicatorViewModel!!.onDestroy()
            indicatorViewModel = null
        }

        indicatorViewModel = getIndicatorVModel(img.size)
        ViewModelBinder.bind(view.binding.bannerInclude, this, getBannerVModel())
        ViewModelBinder.bind(view.binding.footerInclude, this, indicatorViewModel)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_product_banner_header
    }

    override fun onViewAttached(itemView: View?) {

    }

    private fun initCountDownVModel(entity: SeckillEntity) {
        // Turns the sale end time into a duration through ProductHelper; endAt must be non-null
        // here.
        val diffTime: Long = ProductHelper.getServiceTimeOffset(entity.endAt!!)
        val vModel: ItemBaseCountDownTimerVModel<*> = ItemProductCountDownVModel(diffTime)
        vModel.countDownEndCallback = countDownEndCallback
        ViewModelBinder.bind(view.binding.headerInclude, this, vModel)
    }

    fun updateSeckillProductCountDown(seckillProduct: SeckillEntity?) {
        if (seckillProduct == null)
            return
        // Both timestamps are required; a null beginAt or endAt throws.
        val startTime = seckillProduct.beginAt!!
        val endTime = seckillProduct.endAt!!
        val inTimeWindow = ProductHelper.isInTimeWindow(startTime, endTime)
        val hasEnd = ProductHelper.isEnded(seckillProduct.endAt!!)
        // Once sale data arrives the indicator stays hidden whether or not the countdown shows, so
        // outside the window neither is visible.
        showIndicator.set(false)
        showCountDown.set(inTimeWindow)
        // An ended sale fires the end callback immediately rather than waiting for a countdown to
        // finish.
        if (hasEnd)
            countDownEndCallback?.call()
        if (showCountDown.get())
            initCountDownVModel(seckillProduct)
    }

}
