/*
 * A banner page built from one BannerEntity. Its picture path seeds bannerUrl, and clicks from
 * actionBanner are routed by redirectType. Only the product-detail redirect type leads anywhere.
 */
package com.belbenor.app.viewmodel.item.home

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemHomeBannerBinding
import com.belbenor.app.entity.response.BannerEntity
import com.belbenor.app.entity.response.RedirectType
import com.belbenor.app.view.activity.product.ProductDetailActivity
import core.databinding.BaseViewModel
import app.ui.base.BindingView

class ItemHomeBannerVModel(private val bannerEntity: BannerEntity) :
    BaseViewModel<BindingView<ItemHomeBannerBinding>>() {

    var bannerUrl: ObservableField<String> = ObservableField(bannerEntity.picPath)

    override fun onViewAttached(view: View?) = Unit

    private fun jumpPage() {
        when (bannerEntity.redirectType) {
            // Any other redirectType has no branch, so clicking such a banner does nothing.
            RedirectType.JUMP_PRODUCT_DETAIL.value -> jumpProductDetailPage()
        }
    }

    private fun jumpProductDetailPage() {
        // A null or empty target is skipped, which also keeps the !! below from throwing.
        if (bannerEntity.redirectTo.isNullOrEmpty()) {
            return
        }
        ProductDetailActivity.start(context, bannerEntity.redirectTo!!)
    }

    /**
     * Returns a new listener on each call. The listener reads the entity only when it is clicked.
     */
    fun actionBanner(): View.OnClickListener = View.OnClickListener {
        jumpPage()
    }

    override fun getItemLayoutId(): Int = R.layout.item_home_banner
}
