/*
 * Paged product search list for a keyword, used as the result list of the associate-product
 * screen. Refresh and load more both call searchGoods, which requests getProductList2 with a query
 * map that holds only the key. Each product is wrapped in an ItemGoodsVModel whose click is passed
 * on to call. setGoodsData appends each page. An empty first page is replaced by hintVModel, which
 * updateKeyword builds before it triggers a refresh.
 */
package com.belbenor.app.viewmodel.activity.information

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.base.viewmodel.BaseHFSRecyclerVModel
import com.belbenor.app.entity.response.product.ProductEntity
import com.belbenor.app.module.impl.ProductModuleImpl
import com.belbenor.app.viewmodel.item.ItemHotSaleHintVModel
import com.belbenor.app.viewmodel.item.information.ItemGoodsVModel
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback
import core.databinding.lifecycle.LifecycleTransformers
import app.ui.binding.HfSwipeRecyclerBinding
import io.galvafen.rx.RxActions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * 关联商品页商品列表
 */
class AssociatedProductVModel(
        var call : Callback<ProductEntity>,
        var key : String = ""
) : BaseHFSRecyclerVModel<BindingView<HfSwipeRecyclerBinding>>() {


    override fun onViewAttached(view: View?) {
        recyclerView.setBackgroundColor(getColor(R.color.color_e7e7e7))
        // The empty view is switched as soon as the view attaches, before any search has run.
        toggleEmptyView()
    }

    // 为空时提示语
    private lateinit var hintVModel: ItemHotSaleHintVModel

    /**
     * One shared map is reused for every request; generateQueryMap clears it, so only the "key"
     * entry is sent.
     */
    var queryMap: LinkedHashMap<String, String> = LinkedHashMap()

    // 生成请求参数
    private fun generateQueryMap(key: String): HashMap<String, String> {
        queryMap.clear()
        queryMap["key"] = key
        return queryMap
    }

    // 刷新页面
    private fun refreshData() {
        // The status container is hidden before reloading; toggleEmptyView in doFinally sets the
        // empty state again once the request ends.
        statusContainer.visibility = View.GONE
        onRefresh()
    }

    override fun onRefresh() {
        super.onRefresh()
        searchGoods()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        searchGoods()
    }


    private fun searchGoods() {
        ProductModuleImpl.getInstance()
                .getProductList2(this, arrayOf(), generateQueryMap(key))
                .subscribeOn(Schedulers.io())
                .flatMapIterable { it }
                .map { ItemGoodsVModel(it, Callback {
                    // The product passed to the item's callback is forwarded as is to the owner's
                    // callback.
                    call.call(it)
                }) }
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { setGoodsData(it) }
                .doFinally { toggleEmptyView() }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getSearchGoods--"))
                .addTo(compositeDisposable)
    }

    private fun setGoodsData(data: List<ItemGoodsVModel>) {
        // A non-empty page is appended, and on the first page it replaces the old rows.
        if (data.isNotEmpty()) {
            if (pageHelper.isFirstPage) {
                adapter.clear()
            }
            adapter.addAll(data)
        } else {
            //没有数据
            if (pageHelper.isFirstPage) {
                adapter.clear()
                adapter.add(hintVModel)
            }
        }
        adapter.notifyDataChanged()
    }

    //更新查询关键词
    fun updateKeyword(keyword: String) {
        key = keyword
        // The hint is built here before refreshData, so an empty first page shows text for this
        // keyword, formatted into str_no_search_result.
        hintVModel = ItemHotSaleHintVModel(ObservableField(keyword)).apply {
            hint.set(getStringFormatArgs(R.string.str_no_search_result, keyword))
        }
        refreshData()
    }


    fun clearKeyWord() {
        // Later refreshes or load-more calls query with an empty key until updateKeyword is called
        // again.
        key = ""
    }


}
