/*
 * Builds an auto-playing image banner with a page indicator from a list of photos. On attach, it
 * turns each photo url into an image item, creates an indicator with one dot per photo, and builds
 * a banner over those items. It then binds the indicator to the bottom include and the banner to
 * the top include. The banner's page-selected callback moves the indicator. Tapping an image opens
 * the preview screen with every url and the tapped url's index.
 */
package com.belbenor.app.viewmodel.item.information

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.galvafen.banner.listener.OnBannerPageSelectedListener
import com.galvafen.banner.view.IndicatorView
import com.belbenor.app.R
import com.belbenor.app.databinding.IncludeTopBottomBinding
import com.belbenor.app.entity.response.InformationPhotoEntity
import com.belbenor.app.view.activity.PreviewImageActivity
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import app.ui.base.BindingView
import core.util.resource.ResHelper
import app.page.list.BannerViewModel
import app.page.list.ImageViewModel
import app.page.list.IndicatorViewModel
import org.jetbrains.anko.startActivity

/**
 * @Description: Banner的Item
 */
class ItemBannerVModel(
    var list: List<InformationPhotoEntity>
) : BaseViewModel<BindingView<IncludeTopBottomBinding>>() {

    override fun getItemLayoutId(): Int {
        return R.layout.item_information_banner
    }

    private lateinit var indicatorViewModel: IndicatorViewModel
    private var bannerViewModel: BannerViewModel? = null

    /**
     * images and itemBannerVModels are filled in the same loop, so index i in both lists refers to
     * the same photo.
     */
    private val itemBannerVModels: MutableList<BaseViewModel<*>> = arrayListOf()
    private var images: ArrayList<String> = arrayListOf()

    /**
     * Rebuilds the banner on every attach; the item list and images are cleared first, so
     * repeated attaches do not append the urls again.
     */
    override fun onViewAttached(view: View?) {
        initBannerVModels(list)
        // The indicator is created before the banner because the banner's page listener reads this
        // lateinit property.
        indicatorViewModel = getIndicatorVModel(list.size)
        bannerViewModel = createBannerVModel()
        ViewModelBinder.bind(getView().binding.includeBottom, this, indicatorViewModel)
        ViewModelBinder.bind(getView().binding.includeTop, this, bannerViewModel)
    }

    private fun createBannerVModel(): BannerViewModel {
        return BannerViewModel.Builder(this)
            .setInterval(6000)
            .setHeight(R.dimen.dp_375)
            .setAutoPlay(true)
            .setOnPageSelectedListener(object : OnBannerPageSelectedListener {
                override fun onBannerPageSelected(position: Int) {
                    indicatorViewModel.indicatorView.setCurrentPosition(position)
                }
            })
            .setViewModels(itemBannerVModels)
            .build()
    }

    private fun getBannerItemVModel(url: String): BaseViewModel<*> {
        return ImageViewModel.Builder()
            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .setHeight(R.dimen.dp_375)
            .setUrl(url)
            .setScaleType(ImageView.ScaleType.CENTER_CROP)
            .onClick(View.OnClickListener {
                // Sends the full url list and the position found by indexOf. With duplicate urls,
                // indexOf returns the first match: with urls [a, b, a], a tap on the third page
                // sends position 0.
                view.context.startActivity<PreviewImageActivity>(
                    "data" to images,
                    "position" to images.indexOf(url)
                )
            })
            .build()
    }

    private fun getIndicatorVModel(count: Int): IndicatorViewModel {
        // Each dot is dp_5 square with dp_8 between dots, and the dot count equals the number of
        // photos.
        val indicatorSize = ResHelper.getDimensionPixelOffset(R.dimen.dp_5)
        val indicatorSpacing = ResHelper.getDimensionPixelOffset(R.dimen.dp_8)
        return IndicatorViewModel(
            IndicatorView.Builder()
                .setCount(count)
                .setIndicatorDrawable(R.drawable.selector_common_indicator)
                .setIndicatorWidth(indicatorSize)
                .setIndicatorHeight(indicatorSize)
                .setIndicatorSpacing(indicatorSpacing)
        )
    }

    private fun initBannerVModels(list: List<InformationPhotoEntity>) {
        itemBannerVModels.clear()
        images.clear()
        for (index in 0 until list.size) {
            images.add(list[index].url!!)
            itemBannerVModels.add(getBannerItemVModel(list[index].url!!))
        }
    }
}
