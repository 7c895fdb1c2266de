package com.belbenor.app.viewmodel.item.special

import android.view.View

import androidx.databinding.ObservableBoolean

import com.belbenor.app.R
import com.belbenor.app.databinding.ItemSpecialDetailHeaderBinding

import frame.core.common.AppManager
import frame.core.common.callback.action.Callback
import core.databinding.BaseViewModel
import frame.core.ui.recycler.holder.BindingView

/**
 * @desc ：专题详情头部
 */
class ItemSpecialDetailHeaderVModel(var isCollect: ObservableBoolean) : BaseViewModel<BindingView<ItemSpecialDetailHeaderBinding>>() {

    /**
     * 收藏和取消收藏的回调
     */
    var collectionCallback: Callback<View>? = null

    override fun getItemLayoutId(): Int = R.layout.item_special_detail_header

    /**
     * Nothing to bind here; collect state comes from the isCollect passed in by the owner.
     */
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
