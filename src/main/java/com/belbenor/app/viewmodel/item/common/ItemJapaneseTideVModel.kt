/*
 * Shows a horizontally scrolling row of child view models inside this item's header binding,
 * filled from a cached list. The adapter is built lazily, which creates a RecyclerViewModel with a
 * horizontal layout manager and binds it to view.binding.includedHeader, so the binding must
 * already exist. On every attach the adapter is cleared and refilled from cacheVModel.
 * addDataCallback is asked to fill that list only while it is still empty, so later attaches reuse
 * the same entries. Clicks from the listener returned by actionViewAll go to viewAllCallback.
 */
package com.belbenor.app.viewmodel.item.common

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.page.list.RecyclerViewModel
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemJapaneseTideBinding
import com.belbenor.app.view.widget.decoration.FirstItemStartDecoration
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.databinding.RecyclerAdapter
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback
import io.galvafen.library.ui.widget.layoutmanager.LinearLayoutManagerWrapper
import io.galvafen.utils.util.CollectionUtils

/**
 * 日系潮牌 VModel
 */
class ItemJapaneseTideVModel :
    BaseViewModel<BindingView<ItemJapaneseTideBinding>>() {

    /**
     * First access runs initRecyclerVModel, which reads view.binding, so in this class it is first
     * touched from onViewAttached.
     */
    val adapter: RecyclerAdapter<ViewDataBinding> by lazy {
        initRecyclerVModel().adapter
    }
    /**
     * Receives cacheVModel itself to append items into, and is invoked only while that list is
     * empty.
     */
    var addDataCallback: Callback<ArrayList<BaseViewModel<*>>>? = null
    var viewAllCallback: Callback<View>? = null

    /**
     * Keeps items across attaches: if the callback adds 3 items on the first attach, every later
     * attach shows those same 3 without calling the callback again.
     */
    private var cacheVModel: ArrayList<BaseViewModel<*>> = arrayListOf()
    var showViewAll = true
        set(value) {
            field = value
        }

    /**
     * 添加日系潮牌
     */
    private fun addJapaneseVModel() {
        // Clearing first stops a repeated attach from appending the cached items a second time.
        adapter.clear()
        // The callback only runs when the cache is empty, and it may fill the same list
        // before it is added.
        if (CollectionUtils.isEmpty(cacheVModel)) {
            addDataCallback?.call(cacheVModel)
        }
        // Adds the same list object whether or not the callback filled it; if it is still empty,
        // the row shows nothing.
        adapter.addAll(cacheVModel)
        adapter.notifyDataChanged()
    }

    /**
     * 初始化
     */
    private fun initRecyclerVModel(): RecyclerViewModel<BaseViewModel<*>, ViewDataBinding> {
        val recyclerVModel = RecyclerViewModel<BaseViewModel<*>, ViewDataBinding>(context)
        recyclerVModel.itemDecoration(FirstItemStartDecoration())
        // The anonymous subclass turns off vertical scrolling, so the row only scrolls sideways.
        recyclerVModel.layoutManager(object : LinearLayoutManagerWrapper(context, RecyclerView.HORIZONTAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        // Attaches the recycler to the included header layout, and recyclerView is read only after
        // this bind.
        ViewModelBinder.bind(view.binding.includedHeader, this, recyclerVModel)
        val recyclerView = recyclerVModel.recyclerView
        // Keeps the inner horizontal list from taking part in nested scrolling with the enclosing
        // list.
        recyclerView.isNestedScrollingEnabled = false
        // Drops every decoration, including the FirstItemStartDecoration added above, so the
        // horizontal list shows no separators.
        removeItemDecoration(recyclerView)
        return recyclerVModel
    }

    /**
     * 删除分割线
     */
    private fun removeItemDecoration(view: RecyclerView) {
        // 从后往前删除，避免下标越界
        for (i in view.itemDecorationCount - 1 downTo 0) {
            view.removeItemDecorationAt(i)
        }
    }

    /**
     * Each call returns a new listener, and while viewAllCallback is null a click does nothing.
     */
    fun actionViewAll() = object : View.OnClickListener {
        override fun onClick(v: View) {
            viewAllCallback?.call(v)
        }
    }

    /**
     * Rebuilds the row every time the view attaches, so a recycled view shows the cached items
     * again.
     */
    override fun onViewAttached(view: View?) {
        addJapaneseVModel()
    }

    override fun getItemLayoutId(): Int = R.layout.item_japanese_tide

}
