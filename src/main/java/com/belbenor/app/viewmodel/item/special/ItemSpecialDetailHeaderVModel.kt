/*
 * Header item for the special detail page, bound to item_special_detail_header. Back finishes
 * whatever activity AppManager reports as current. Collect forwards the clicked view to
 * collectionCallback and does nothing while that callback is null. The isCollect flag is only held
 * here for binding, never changed.
 */
package com.belbenor.app.viewmodel.item.special

import android.view.View

import androidx.databinding.ObservableBoolean

import com.belbenor.app.R
import com.belbenor.app.databinding.ItemSpecialDetailHeaderBinding

import framework.core.common.AppManager
import framework.core.common.interfaces.callback.Callback
import core.databinding.BaseViewModel
import app.ui.base.BindingView

/**
 * @desc ：专题详情头部
 */
class ItemSpecialDetailHeaderVModel(var isCollect: ObservableBoolean) : BaseViewModel<BindingView<ItemSpecialDetailHeaderBinding>>() {

    /**
     * 收藏和取消收藏的回调
     */
    var collectionCallback: Callback<View>? = null

    override fun getItemLayoutId(): Int = R.layout.item_special_detail_header

    override fun onViewAttached(view: View?) {
    }

    /**
     * 返回
     */
    fun actionBack(): View.OnClickListener = View.OnClickListener { AppManager.currentActivity().finish() }

    /**
     * 收藏和取消收藏专题
     */
    fun actionCollect(): View.OnClickListener = View.OnClickListener { collectionCallback?.call(it) }
}
