/*
 * Screen for picking a product to associate, made of a search header and a product list bound into
 * this layout's included bindings. Search text from the header is sent to the list through
 * updateKeyword, and clearing only resets the list's keyword. When a list item is tapped, the
 * chosen ProductEntity goes back to the calling activity as the "data" extra with RESULT_OK, and
 * this activity finishes.
 */
package com.belbenor.app.viewmodel.activity.information

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.IncludeHeaderRecyclerBinding
import com.belbenor.app.entity.response.product.ProductEntity
import com.belbenor.app.viewmodel.activity.base.BaseActivityVModel
import com.belbenor.app.viewmodel.item.search.ItemSearchHeaderVModel
import framework.core.common.AppManager
import framework.core.common.interfaces.callback.Callback
import framework.core.common.util.ActivityLifecycleHelper
import core.databinding.ViewModelBinder

/**
 * 关联商品选择结果页
 *
 */
class AddAssociatedVModel : BaseActivityVModel<IncludeHeaderRecyclerBinding>() {

    /**
     * Mirrors the current search text: the search callback sets it and clearing empties it. The
     * code here only writes it.
     */
    private var key: ObservableField<String> = ObservableField()

    private lateinit var associatedProductVModel: AssociatedProductVModel

    override fun onViewAttached(view: View?) {
        initHeader()
        initProductListVModel()
    }

    private fun initProductListVModel() {
        // The list gets the chooseGoods callback, so tapping an item ends in chooseGoodsBack.
        associatedProductVModel = AssociatedProductVModel(chooseGoods())
        ViewModelBinder.bind(view.binding.headerBinding, this, associatedProductVModel)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.activity_associated_goods
    }

    /**
     * 顶部搜索框
     */
    private fun initHeader() {
        val itemSearchHeaderVModel = ItemSearchHeaderVModel()
        itemSearchHeaderVModel.showBack.set(true)
        itemSearchHeaderVModel.showCancel.set(false)
        itemSearchHeaderVModel.searchCallback = searchCallBack()
        itemSearchHeaderVModel.clearCallback = clearCallBack()
        ViewModelBinder.bind(view.binding.recyclerBinding, this, itemSearchHeaderVModel)
        // Waits 500 ms after binding, then focuses the search field and opens the keyboard on the
        // current activity.
        view.binding.root.postDelayed({
            itemSearchHeaderVModel.view!!.binding.etSearchContent.requestFocus()
            ActivityLifecycleHelper.showKeyboard(AppManager.currentActivity(), itemSearchHeaderVModel.view!!.binding.etSearchContent)
        }, 500)
    }

    /**
     * 搜索回调
     */
    private fun searchCallBack(): Callback<String> {
        return Callback {
            key.set(it)
            // The list stores the keyword, builds its no-result hint and reloads from the first
            // page.
            associatedProductVModel.updateKeyword(it)
        }
    }

    /**
     * 清除回调
     */
    private fun clearCallBack(): Callback<View> {
        return Callback {
            key.set("")
            // Only the keyword is reset; the list is not reloaded until the next search.
            associatedProductVModel.clearKeyWord()
        }
    }

    /**
     * 选择商品回调处理
     */
    private fun chooseGoods(): Callback<ProductEntity> {
        return Callback {
            // 选择商品回调给上一页
            chooseGoodsBack(it)
        }
    }

    private fun chooseGoodsBack(item : ProductEntity) {
        val intent = Intent()
        // The caller reads the result under the "data" key.
        intent.putExtra("data", item)
        // RESULT_OK is set before finish so that the previous page receives the chosen product.
        view.activity.setResult(Activity.RESULT_OK, intent)
        view.activity.finish()
    }

}
