/*
 * Shows the product list for one category. Once the view is attached, it binds a header with a
 * back icon and the category name as its title into the title bar binding. It then binds a product
 * list view model, set to this category, into the footer binding and starts that list's loading.
 */
package com.belbenor.app.viewmodel.activity.classify

import android.view.View
import com.belbenor.app.R
import com.belbenor.app.databinding.ClassifyProductListBinding
import com.belbenor.app.viewmodel.activity.search.ItemProductListVModel
import app.ui.base.BaseView
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import app.page.list.HeaderConfig
import app.page.list.HeaderItem

/**
 * 描述　:分类商品列表
 */
class ClassifyProductListVModel(var categoryName: String, var categoryId: String) :
    BaseViewModel<BaseView<ClassifyProductListBinding>>() {

    override fun getItemLayoutId(): Int {
        return R.layout.activity_classify_product_list
    }

    /**
     * Both steps read view.binding, so they can only run after the view is attached.
     */
    override fun onViewAttached(view: View?) {
        initHeader()
        initContent()
    }

    private fun initHeader() {
        //header配置
        val headerBuilder = HeaderConfig.HeaderConfigBuilder()
        headerBuilder.setBackgroundColor(R.color.white)
        //左侧标题
        val leftBuilder = HeaderItem.HeaderItemBuilder(view.activity)
        leftBuilder.setIcon(R.drawable.ic_back)
        headerBuilder.setLeftItem(leftBuilder)
        //中间标题
        val title = categoryName
        // The category name passed to the constructor is used as the title, kept to one line.
        val titleBuilder = HeaderItem.HeaderItemTextBuilder(title)
        titleBuilder.setTextColor(R.color.color_252525)
        titleBuilder.setMaxLines(1)
        headerBuilder.setTitleItem(titleBuilder)
        //阴影
        headerBuilder.setElevationEnabled(false)
        //设置配置参数
        val config = headerBuilder.build()
        //绑定header
        ViewModelBinder.bind(view.binding.titleBarBinding, this, config)
    }

    private fun initContent() {
        val viewModel = ItemProductListVModel()
        // The category is set before binding and before iniProductList, so the list has it from
        // its first load.
        viewModel.categoryId = categoryId
        ViewModelBinder.bind(view.binding.footerBinding, this, viewModel)
        // The list's loading starts only after the view model is bound into the layout.
        viewModel.iniProductList()
    }
}
