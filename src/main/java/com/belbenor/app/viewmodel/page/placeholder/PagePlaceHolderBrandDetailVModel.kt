/*
 * Shows a fixed vertical list of placeholder rows for the brand detail page: a header, a filter
 * bar and a goods block, with no data loading.
 */
package com.belbenor.app.viewmodel.page.placeholder

import android.content.Context
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.belbenor.app.viewmodel.item.common.ItemFiltrateProductVModel
import com.belbenor.app.viewmodel.item.placeholder.ItemPlaceHolderBrandDetailHeaderVModel
import com.belbenor.app.viewmodel.item.placeholder.ItemPlaceHolderBrandGoodsVModel

import app.page.list.RecyclerViewModel
import core.databinding.BaseViewModel

import io.galvafen.library.ui.widget.layoutmanager.LinearLayoutManagerWrapper

class PagePlaceHolderBrandDetailVModel(context: Context) : RecyclerViewModel<BaseViewModel<*>, ViewDataBinding>(context) {
    init {
        layoutManager(LinearLayoutManagerWrapper(context, RecyclerView.VERTICAL, false))

    }

    /**
     * Rows are added in display order, header first, and the adapter is notified once after all
     * three adds.
     */
    override fun onViewAttached(view: View?) {
        adapter.add(ItemPlaceHolderBrandDetailHeaderVModel())
        adapter.add(ItemFiltrateProductVModel())
        adapter.add(ItemPlaceHolderBrandGoodsVModel(adapter.context))
        adapter.notifyDataSetChanged()
    }
}
