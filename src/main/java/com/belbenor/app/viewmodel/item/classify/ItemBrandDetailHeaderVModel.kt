/*
 * Drives the brand detail header from a brand property. Each non-null brand, handled on the main
 * thread, fills the cover, logo, name and a colored count of products on sale, and decides whether
 * a related-articles section appears. When the brand has related threads, they are copied into
 * relateThreads and a new article-list child view model is bound into the title bar binding. That
 * child reads relateThreads when it asks for items. The subscription starts from the constructor
 * and is tied to this view model's lifecycle.
 */
package com.belbenor.app.viewmodel.item.classify

import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemBrandDetailHeaderBinding
import com.belbenor.app.entity.response.BrandEntity
import com.belbenor.app.entity.response.InformationEntity
import com.belbenor.app.view.activity.information.BrandInformationActivity
import com.belbenor.app.viewmodel.item.common.ItemJapaneseTideInfoVModel
import com.belbenor.app.viewmodel.item.common.ItemJapaneseTideVModel
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import lib.text.span.Spanny
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxFilters
import io.galvafen.rx.RxProperty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo

class ItemBrandDetailHeaderVModel(var rxBrand: RxProperty<BrandEntity>) :
        BaseViewModel<BindingView<ItemBrandDetailHeaderBinding>>() {
    var brandName = ObservableField<String>()
    var cover = ObservableField<String>()
    var logo = ObservableField<String>()
    var scalesCount = ObservableField<CharSequence>()
    var showJaPanTide = ObservableBoolean(false)
    private var relateThreads = ArrayList<InformationEntity>()

    init {
        subRxBrand()
    }

    /*创建日潮资讯VModel*/
    private fun getItemJapaneseTideVModel(): BaseViewModel<*> {
        return ItemJapaneseTideVModel().apply {
            // Rebuilds the supplied list from relateThreads at call time, one info item per
            // article, so it reflects the latest brand emission.
            addDataCallback = Callback { items ->
                items.clear()
                items.addAll(relateThreads.map {
                    ItemJapaneseTideInfoVModel(it)
                })
            }

            viewAllCallback = Callback {
                // Opens the brand's article list with the id of whichever brand is held when the
                // button is clicked.
                BrandInformationActivity.start(context, rxBrand.get()?.id.toString())
            }
        }
    }

    /*构建在售商品数量文本*/
    private fun getScaleCount(count: String): CharSequence {
        // For count "12" this builds the str_scales_product text, then 12 in color_ce9d40, then
        // the str_entries text.
        return Spanny().also {
            it.append(getString(R.string.str_scales_product))
                    .append(count, ForegroundColorSpan(getColor(R.color.color_ce9d40)))
                    .append(getString(R.string.str_entries))
        }
    }

    /*处理品牌信息*/
    private fun handlerBrand(it: BrandEntity) {
        cover.set(it.promotePicPath)
        logo.set(it.logoPicPath)
        brandName.set(it.name)
        scalesCount.set(getScaleCount(it.sellingProductCount.toString()))
    }

    private fun handlerThreads(it: List<InformationEntity>) {
        if (it.isNotEmpty()) {
            relateThreads.clear()
            relateThreads.addAll(it)
            showJaPanTide.set(true)
            // Each brand emission with threads binds a freshly created child view model. This uses
            // view.binding, so the view must already be available.
            ViewModelBinder.bind(view.binding.titleBarBinding, this, getItemJapaneseTideVModel())
        } else {
            // An empty list only hides the section, and relateThreads keeps its previous contents.
            showJaPanTide.set(false)
        }
    }

    private fun subRxBrand() {
        rxBrand.compose(RxFilters.filterNotNull())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { business: BrandEntity ->
                    handlerBrand(business)
                    handlerThreads(business.relateThreads)
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--subRxBrand--"))
                .addTo(compositeDisposable)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_brand_detail_header
    }

    override fun onViewAttached(view: View?) {
    }


}
