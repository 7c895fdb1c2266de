/*
 * Shows one brand's detail page under a collapsing app bar. The header is bound to rxBrand, the
 * toolbar to a floating title, and the content to a product list fixed to this brand. Attaching or
 * refreshing calls getBrandDetail, which loads the brand and the product list together, fills
 * rxBrand and the list, and then hides the loading view. As the bar collapses, onOffsetChanged
 * fades the header out, fades the title in, and changes the icon and status-bar colors.
 * getBrandDetail reads the lateinit listVModel and onOffsetChanged reads titleVModel, so
 * initContent and initToolbar must run first.
 */
package com.belbenor.app.viewmodel.activity.classify

import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.belbenor.app.R
import com.belbenor.app.entity.response.BrandEntity
import com.belbenor.app.entity.response.product.ProductEntity
import com.belbenor.app.module.impl.BrandModuleImpl
import com.belbenor.app.viewmodel.activity.search.ItemProductListVModel
import com.belbenor.app.viewmodel.item.classify.ItemBrandDetailHeaderVModel
import com.belbenor.app.viewmodel.item.common.ItemFloatHeaderTitleVModel
import com.belbenor.app.viewmodel.loading.LoadingBrandDetailVModel
import io.galvafen.http.entity.HttpResult
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxProperty
import io.galvafen.utils.util.ColorHelper
import io.galvafen.utils.util.HandlerUtils
import io.galvafen.utils.util.StatusBarUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import app.ui.base.BaseView
import framework.core.common.interfaces.callback.Action2
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import app.ui.binding.ToolbarBindingBase
import app.page.list.CollapsingSwipeViewModel

/**
 * 描述　:品牌详情
 */
class BrandDetailVModel(private val brandId: String, var brandName: String) :
    CollapsingSwipeViewModel<BaseView<ToolbarBindingBase>>() {

    /**
     * The header item view model is handed this same property, so the value set in getBrandDetail
     * reaches the header.
     */
    private var rxBrand: RxProperty<BrandEntity> = RxProperty()
    lateinit var titleVModel: ItemFloatHeaderTitleVModel
    lateinit var listVModel: ItemProductListVModel
    /**
     * Reused across loads; it is cleared and refilled so it holds only the latest results.
     */
    private var productList: ArrayList<ProductEntity> = arrayListOf()

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        // pull-to-refresh is disabled on this page
        super.getSwipeRefreshLayout().isEnabled = false
        return null
    }

    override fun getIPageLoadingView(): LoadingBrandDetailVModel {
        return LoadingBrandDetailVModel()
    }

    /**
     * Clears handler callbacks registered under this class and instance before the parent tears
     * down.
     */
    override fun onDestroy() {
        HandlerUtils.removeCallbacks(BrandDetailVModel::class.java, this)
        super.onDestroy()
    }

    /**
     * Refresh and first attach both run the same combined load.
     */
    override fun onRefresh() {
        getBrandDetail()
    }

    override fun onViewAttached(view: View?) {
        getBrandDetail()
    }

    override fun initToolbar(
        collapsingToolbarLayout: CollapsingToolbarLayout?,
        toolbar: Toolbar?
    ) {
        if (Build.VERSION.SDK_INT >= 21) {
            // Removes the app bar shadow; elevation is only set on API 21 and above.
            appBarLayout.elevation = 0f
        }
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        toolbar?.setPadding(0, StatusBarUtils.getStatusBarHeight(context), 0, 0)
        titleVModel = ItemFloatHeaderTitleVModel(brandName)
        ViewModelBinder.bind(toolbar, this, titleVModel)
        // Icons start white, the same color onOffsetChanged passes as the first blend color, which
        // fits the expanded state.
        titleVModel.setIconColor(getColor(R.color.white))
    }

    override fun initAppBarHeader(appBarHeader: ViewGroup?) {
        super.initAppBarHeader(appBarHeader)
        // The header is bound with rxBrand before any data arrives and gets the brand once
        // getBrandDetail sets it.
        ViewModelBinder.bind(appBarHeader, this, ItemBrandDetailHeaderVModel(rxBrand))
    }

    override fun initContent(content: ViewGroup?) {
        super.initContent(content)
        listVModel = ItemProductListVModel(filtrateAction = object : Action2 {
            override fun call() {
                // Opening the filter collapses the bar at once, without animation, and sets dark
                // status-bar text, the same text color onOffsetChanged chooses when fully
                // collapsed.
                appBarLayout.setExpanded(false, false)
                StatusBarUtils.setDarkStatusBarText(view.activity)
            }
        })
        listVModel.showFiltrateBrand = false
        // The list is limited to this brand and its brand filter is hidden; brandId must parse as
        // an Int, or toInt throws.
        listVModel.selectBrandIds = arrayListOf(brandId.toInt())
        ViewModelBinder.bind(content, this, listVModel)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        super.onOffsetChanged(appBarLayout, verticalOffset)
        // 0 means expanded and 1 fully collapsed; for example, offset -150 with a scroll range of
        // 300 gives 0.5.
        val scale = Math.abs(verticalOffset.toFloat() / appBarLayout!!.totalScrollRange)
        val color = ColorHelper.blendColor(scale, getColor(R.color.white), getColor(R.color.black))
        // With scale 0.5, the header and the icon background sit at half opacity while the title
        // is half visible.
        val inverseScale = 1 - scale
        titleVModel.setIconBackgroundAlpha(inverseScale)
        titleVModel.setIconColor(color)
        titleVModel.setTitleAlpha(scale)

        // The status-bar text switches only at exactly fully collapsed or fully expanded; in
        // between it keeps its last setting.
        if (scale == 1f) {
            StatusBarUtils.setDarkStatusBarText(view.activity)
        } else if (scale == 0f) {
            StatusBarUtils.setLightStatusBarText(view.activity)
        }
        appBarHeaderContainer.alpha = inverseScale
    }

    /**
     * The loading view is hidden 300 ms after the stream ends, on success or error. Errors go to
     * RxActions.errorConsumer under the --getBrandDetail-- tag, and the subscription is tied to
     * the lifecycle and to compositeDisposable.
     */
    private fun getBrandDetail() {
        // Brand detail and the first product page are fetched together; the header and list update
        // only when both succeed, and either failure skips both.
        // The combiner updates the views, so both answers arrive on the main thread.
        Observable.zip(BrandModuleImpl.getInstance().requestBrandDetail(brandId).observeOn(AndroidSchedulers.mainThread()),
                listVModel.productListObs().observeOn(AndroidSchedulers.mainThread()), BiFunction<HttpResult<BrandEntity>,
                List<ProductEntity>, Any> { result, productList ->
                    rxBrand.set(result.result)
                    // The list instance is cleared and refilled rather than replaced before it is
                    // passed to updateProduct.
                    this.productList.clear()
                    this.productList.addAll(productList)
                    listVModel.updateProduct(this.productList)
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate { HandlerUtils.getHandler().postDelayed( { hideLoading() }, 300) }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getBrandDetail--"))
                .addTo(compositeDisposable)
    }
}
