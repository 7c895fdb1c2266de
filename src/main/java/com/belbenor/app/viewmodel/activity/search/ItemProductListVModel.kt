/*
 * Shows a three-column grid of product search results and reloads it whenever the keyword, sort
 * order or filters change. Each request builds its query from the keyword, category, price range
 * and the header's sort states, and sends the selected brand ids and express types alongside. The
 * header view model either reloads the list directly or fetches brands and express types together
 * to open a filter popup. The popup's confirm and reset callbacks write prices, brands and express
 * types back into this class's fields, then reload. initHeader must run before any request, and
 * initPageStatus before updateKeyword, because those calls create the view models the later code
 * reads.
 */
package com.belbenor.app.viewmodel.activity.search

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belbenor.app.R
import com.belbenor.app.base.viewmodel.BaseHFSRecyclerVModel
import com.belbenor.app.entity.response.BrandEntity
import com.belbenor.app.entity.response.product.ExpressEntity
import com.belbenor.app.entity.response.product.ProductEntity
import com.belbenor.app.ui.window.FiltrateWindow
import com.belbenor.app.module.impl.BrandModuleImpl
import com.belbenor.app.module.impl.ProductModuleImpl
import com.belbenor.app.view.w.SearchResultDecoration
import com.belbenor.app.viewmodel.item.common.ItemFiltrateProductVModel
import com.belbenor.app.viewmodel.item.common.ItemProductVModel
import com.belbenor.app.viewmodel.loading.LoadingGifVModel
import com.belbenor.app.viewmodel.page.PageRecommendProductVModel
import com.belbenor.app.viewmodel.window.WindowFiltrateVModel
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Action2
import framework.core.common.interfaces.callback.Action4
import app.page.list.RecyclerViewModel
import core.databinding.lifecycle.LifecycleTransformers
import app.ui.binding.HfSwipeRecyclerBinding
import ui.helper.ProgressDialogHelper
import framework.core.common.interfaces.callback.Callback
import io.galvafen.http.entity.HttpResult
import io.galvafen.library.ui.widget.layoutmanager.GridLayoutManagerWrapper
import io.galvafen.rx.RxActions
import io.galvafen.utils.util.HandlerUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ItemProductListVModel(
    var keyword: String? = "", var filtrateAction: Action2 ?= null
) : BaseHFSRecyclerVModel<BindingView<HfSwipeRecyclerBinding>>() {
    /**
     * Fixed at construction: true only when a filtrateAction was passed in, which makes the filter
     * popup wait for that action plus a 200 ms delay.
     */
    private var isBrandPage: Boolean = filtrateAction != null
    /**
     * Sent as an array with every product request; confirm replaces it and reset empties it.
     */
    var selectBrandIds: List<Int> = arrayListOf()
    private var selectExpressTypes: List<Int> = arrayListOf()
    private lateinit var filtrateVModel: ItemFiltrateProductVModel
    private lateinit var saleVModel: PageRecommendProductVModel
    var showFiltrateBrand: Boolean = true
    /**
     * Shared by every read of apiQueryMap, which clears and refills it, so each read returns this
     * same map instance.
     */
    private val queryMap: LinkedHashMap<String, String> = linkedMapOf()
    //分类Id 空表示全部
    var categoryId: String? = ""
    private var minPrice: String = ""
    private var maxPrice: String = ""

    /**
     * Rebuilt from the current state on each read, adding only values that are set. For example,
     * keyword "tea", a non-null price sort state and minPrice "10", with everything else unset,
     * yield only key, price_asc and min_price.
     */
    private val apiQueryMap: HashMap<String, String>
        get() {
            queryMap.clear()
            val weightStateValue = filtrateVModel.weightStateValue
            val priceStateValue = filtrateVModel.priceStateValue
            val salesStateValue = filtrateVModel.salesStateValue
            val nonNullKeyword = keyword
            if (!nonNullKeyword.isNullOrEmpty()) {
                queryMap["key"] = nonNullKeyword
            }
            if (weightStateValue != null) {
                queryMap["weight_asc"] = weightStateValue
            }
            if (priceStateValue != null) {
                queryMap["price_asc"] = priceStateValue
            }
            if (salesStateValue != null) {
                queryMap["sell_asc"] = salesStateValue
            }
            if (minPrice.isNotEmpty()) {
                queryMap["min_price"] = minPrice
            }
            if (maxPrice.isNotEmpty()) {
                queryMap["max_price"] = maxPrice
            }
            // A null category and an empty category both mean all categories, so neither adds
            // category_id.
            categoryId?.takeIf { it.isNotEmpty() }?.let { queryMap["category_id"] = it }
            return queryMap
        }

    override fun getBackgroundColor(): Int {
        return getColor(R.color.color_efefef)
    }

    fun iniProductList() {
        getProductList()
    }

    override fun initHeader(headerGroup: ViewGroup?) {
        super.initHeader(headerGroup)
        // Created here, so apiQueryMap and the filter callbacks, which read filtrateVModel, must
        // not run before initHeader.
        filtrateVModel = newSearchFiltrateVModel()
        ViewModelBinder.bind(headerGroup, this, filtrateVModel)
    }

    override fun initPageStatus(pageGroup: ViewGroup?) {
        initEmptyView()
        setPageLoadingView(LoadingGifVModel())
        selectBrandIds.toList().toTypedArray()
    }

    override fun initRecyclerViewModel(): RecyclerViewModel<BaseViewModel<BindingView<*>>, ViewDataBinding> {
        val recyclerViewModel = super.initRecyclerViewModel()
        // 网格布局管理器
        val layoutManager = GridLayoutManagerWrapper(context, 3, RecyclerView.VERTICAL, false)
        // The loading footer spans all three columns so it sits on its own row; every other item
        // fills one column.
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType = adapter.getItemViewType(position)
                return if (viewType == R.layout.include_loading) {
                    3
                } else 1
            }
        })
        recyclerViewModel.itemDecoration(SearchResultDecoration())
        recyclerViewModel.layoutManager(layoutManager)
        return recyclerViewModel
    }

    /**
     * Refresh and load more use the same request; pageHelper.isFirstPage at delivery time decides
     * whether results replace or extend the list.
     */
    override fun onRefresh() {
        super.onRefresh()
        getProductList()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        getProductList()
    }

    override fun onViewAttached(view: View?) {

    }

    private fun getFilterAttribute(view: View) {
        // zip waits for both brands and express types, so the popup opens only after both arrive,
        // and a failure of either goes to the error consumer with no popup. The loading dialog
        // appears on subscribe and doFinally closes it after success, error or disposal.
        Observable.zip(
            BrandModuleImpl.getInstance().getAllBrands().observeOn(AndroidSchedulers.mainThread()),
            ProductModuleImpl.getInstance().getExpressTypes().observeOn(AndroidSchedulers.mainThread()),
            BiFunction<HttpResult<List<BrandEntity>>, HttpResult<MutableList<ExpressEntity>>, Unit> { brands, express ->
                val brandList = brands.result.toList()
                val expressList = express.result.toList()
                // On a brand page the popup opens only after filtrateAction and a delay; otherwise
                // it opens at once.
                if (isBrandPage) {
                    showDelayFiltrateWindow(view, brandList, expressList)
                } else {
                    showFiltrateWindow(view, brandList, expressList)
                }
            }).subscribeOn(Schedulers.io())
            .doOnSubscribe { ProgressDialogHelper.showLoading(view.context, R.string.loading) }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { ProgressDialogHelper.dismissDialog() }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getFilterAttribute--"))
            .addTo(compositeDisposable)
    }

    /**
     * Flattens the fetched list, wraps each product in ItemProductVModel and collects the wrappers
     * back into one list, so the adapter receives a single batch on the main thread. On the first
     * page the adapter is cleared before adding; on later pages items are appended. doFinally
     * refreshes the empty view and closes the dialog opened by refreshData, whether the request
     * succeeded or failed.
     */
    private fun getProductList() {
        productListObs()
            .delay(200, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .flatMapIterable { it }
            .map {
                ItemProductVModel(it)
            }
            .toList()
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { productList ->
                if (pageHelper.isFirstPage) {
                    adapter.clear()
                }
                adapter.addAll(productList)
                adapter.notifyDataChanged()
            }
            .doFinally {
                toggleEmptyView()
                ProgressDialogHelper.dismissDialog()
            }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getProductList--"))
            .addTo(compositeDisposable)
    }

    /**
     * Brand ids and express types travel as arrays next to the query map, and this instance is
     * passed along with them.
     */
    fun productListObs(): Observable<List<ProductEntity>> {
        return ProductModuleImpl.getInstance().getProductList2(
            this, selectBrandIds.toTypedArray(), apiQueryMap,
            selectExpressTypes.toTypedArray()
        ) as Observable<List<ProductEntity>>
    }

    /**
     * The empty view's hint names the keyword when there is one and uses a generic no-products
     * text otherwise.
     */
    private fun initEmptyView() {
        saleVModel = PageRecommendProductVModel()
        if (!keyword.isNullOrEmpty()) {
            saleVModel.hintText.set(getStringFormatArgs(R.string.str_no_search_result, keyword))
        } else {
            saleVModel.hintText.set(getString(R.string.str_no_search_product))
        }
        setPageEmptyViewModel(saleVModel)
    }

    private fun newSearchFiltrateVModel(): ItemFiltrateProductVModel {
        return ItemFiltrateProductVModel().apply {
            // A sort-state change in the header reloads the list with the loading dialog.
            conditionsCallback = Callback {
                refreshData()
            }
            // The callback passes the clicked view, which later anchors the popup.
            filtrateCallback = Callback {
                getFilterAttribute(it)
            }
        }
    }

    /**
     * Copies the popup's price range, brand ids and express types into the fields that apiQueryMap
     * and productListObs read. It then marks the header filter as active and reloads.
     */
    private fun onConfirmFilterAction(): Action4<String?, String?, List<Int?>, List<Int>> {
        return Action4<String?, String?, List<Int?>, List<Int>> { min, max, brands, expressTypes ->
            this.minPrice = min!!
            this.maxPrice = max!!
            this.selectBrandIds = brands as List<Int>
            this.selectExpressTypes = expressTypes
            filtrateVModel.filtrateSelected.set(true)
            refreshData()
        }
    }

    /**
     * Returns every filter field to empty and clears the header's active mark before reloading;
     * the header's sort states are left as they are.
     */
    private fun onResetAction(): Action2 {
        return Action2 {
            filtrateVModel.filtrateSelected.set(false)
            selectBrandIds = arrayListOf()
            selectExpressTypes = arrayListOf()
            minPrice = ""
            maxPrice = ""
            refreshData()
        }
    }

    /**
     * The dialog shown here is closed in getProductList's doFinally.
     */
    private fun refreshData() {
        ProgressDialogHelper.showLoading(context, R.string.loading)
        onRefresh()
    }

    private fun showDelayFiltrateWindow(view: View, brandList: List<BrandEntity>, express: List<ExpressEntity>) {
        // filtrateAction runs first and the popup appears 200 ms later.
        filtrateAction?.call()
        HandlerUtils.getHandler().postDelayed({
            this@ItemProductListVModel.showFiltrateWindow(view, brandList, express)
        }, 200)
    }

    private fun showFiltrateWindow(view: View, brandList: List<BrandEntity>, express: List<ExpressEntity>) {
        // The header elevation stays off while the popup is open, and the dismiss listener
        // restores it.
        setEnableHeaderElevation(false)
        val filtrateWindow = FiltrateWindow(context)
        // The popup is seeded with the current brands, prices and express types, so it reopens
        // showing the filters already applied.
        filtrateWindow.viewModel.showFiltrateBrand = showFiltrateBrand
        (filtrateWindow.viewModel as WindowFiltrateVModel).brandSelectIds = selectBrandIds
        (filtrateWindow.viewModel as WindowFiltrateVModel).brandList = brandList
        (filtrateWindow.viewModel as WindowFiltrateVModel).confirmCallback = onConfirmFilterAction()
        filtrateWindow.viewModel.resetCallback = onResetAction()
        (filtrateWindow.viewModel as WindowFiltrateVModel).maxPrice.set(maxPrice)
        (filtrateWindow.viewModel as WindowFiltrateVModel).minPrice.set(minPrice)
        (filtrateWindow.viewModel as WindowFiltrateVModel).expressTypes = selectExpressTypes
        (filtrateWindow.viewModel as WindowFiltrateVModel).expressList = express
        filtrateWindow.setOnDismissListener(PopupWindow.OnDismissListener {
            setEnableHeaderElevation(true)
        })
        filtrateWindow.showAsDropDown(view)
    }

    /**
     * The hint changes only for a non-empty keyword, so an empty keyword keeps the previous hint.
     * saleVModel must already exist, which means initPageStatus has run.
     */
    fun updateKeyword(keyword: String) {
        this.keyword = keyword
        if (keyword.isNotEmpty()) {
            saleVModel.hintText.set(getStringFormatArgs(R.string.str_no_search_result, keyword))
        }
        refreshData()
    }

    /**
     * Fills the grid from products obtained elsewhere. It uses the same first-page clearing rule
     * as getProductList, but runs synchronously, with no delay and no dialog.
     */
    fun updateProduct(productList: List<ProductEntity>) {
        if (pageHelper.isFirstPage) {
            adapter.clear()
        }
        for (product in productList) {
            adapter.add(ItemProductVModel(product))
        }
        adapter.notifyDataChanged()
        toggleEmptyView()
    }

}
