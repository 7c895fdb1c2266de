/*
 * Builds the product list screen from two child view models: a search header and a product list
 * that starts from the constructor keyword. On attach, the header is bound first and the list
 * second. The header's callbacks then send new keywords into the list.
 */
package com.belbenor.app.viewmodel.activity.product

import android.view.View

import com.belbenor.app.R
import com.belbenor.app.databinding.ProductListBinding
import com.belbenor.app.viewmodel.activity.search.ItemProductListVModel
import com.belbenor.app.viewmodel.item.search.ItemSearchHeaderVModel

import app.ui.base.BaseView
import framework.core.common.interfaces.callback.Callback
import framework.core.common.util.ActivityLifecycleHelper
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder

/**
 *
 *功能描述：商品列表页
 */
class ProductListVModel(var keyword: String?) : BaseViewModel<BaseView<ProductListBinding>>() {
    /*商品列表*/
    private var productVModel: ItemProductListVModel? = null

    /**
     * 设置搜索header
     */
    private val searchHeaderVModel: BaseViewModel<*>
        get() {
            // This getter has no backing field, so each read builds a new header. It is read only
            // once, in initSearchHeader, and its input starts as the constructor keyword.
            return ItemSearchHeaderVModel()
                .apply {
                    showBack.set(true)
                    input.set(keyword)
                    searchCallback = object : Callback<String> {
                        override fun call(string: String) {
                            // Safe call, because productVModel stays null until
                            // initProductListVModel runs, right after this header is bound.
                            productVModel?.updateKeyword(string)
                        }
                    }
                    clearCallback = object : Callback<View> {
                        override fun call(t: View?) {
                            // Clearing closes the keyboard before reloading the list with an empty
                            // keyword.
                            ActivityLifecycleHelper.hideSoftInput(view!!.binding.etSearchContent)
                            productVModel?.updateKeyword("")
                        }
                    }

                }
        }

    override fun getItemLayoutId(): Int {
        return R.layout.activity_product_list
    }

    override fun onViewAttached(view: View?) {
        initSearchHeader()
        initProductListVModel()
    }

    /**
     * 初始化商品列表
     */
    private fun initProductListVModel() {

        productVModel = ItemProductListVModel(keyword).apply {
            // The category comes from the launching intent's category_id extra and is null when
            // that extra is absent.
            this.categoryId = this@ProductListVModel.view.getActivity().getIntent().getStringExtra("category_id")
        }

        ViewModelBinder
            .bind(view.getBinding().headerBinding, this, productVModel)

        // Loading starts only after the list is bound and both keyword and categoryId are set.
        productVModel?.iniProductList()

    }

    /**
     * 初始化搜索header
     */
    private fun initSearchHeader() {
        ViewModelBinder
            .bind(view.getBinding().footerBinding, this, searchHeaderVModel)
    }
}
