/*
 * Shows an observable list of products as a three-column grid inside a single included layout.
 * When the view attaches, and again whenever the observable field changes, it rebuilds one product
 * item model per entity and refills the grid adapter. The rebuilt model list is also this item's
 * diff identity.
 */
package com.belbenor.app.viewmodel.item.information

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.belbenor.app.R
import com.belbenor.app.databinding.SingleIncludeBinding
import com.belbenor.app.entity.response.product.ProductEntity
import com.belbenor.app.helper.isNotNull
import com.belbenor.app.viewmodel.item.common.ItemProductVModel
import app.page.list.RecyclerViewModel
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.adapter.diff.DiffComparable
import app.ui.base.BindingView

class ItemInformationGoodsVModel(var list: ObservableField<List<ProductEntity>>? = null) : BaseViewModel<BindingView<SingleIncludeBinding>>(), DiffComparable<List<BaseViewModel<*>>> {


    /**
     * Built lazily, so the grid is bound to view.binding.includedBinding only on first use, which
     * comes from updateInformationGoods after the view is attached.
     */
    private val rvModel by lazy { bindRecyclerVModel() }
    private val adapter by lazy { rvModel.adapter }
    private val goodsVModels = mutableListOf<BaseViewModel<*>>()

    private fun bindRecyclerVModel() = RecyclerViewModel.gridLayout<BaseViewModel<*>, ViewDataBinding>(context, 3, RecyclerView.VERTICAL)
            .apply {
                padding(12, 0, 12, 0)
            }
            .let { model -> ViewModelBinder.bind(view.binding.includedBinding, this, model) }

    private fun newRecommendProductVModel(entity: ProductEntity): BaseViewModel<*> = ItemProductVModel(entity, R.drawable.shape_ffffff_border_d7d7d7_radius_3dp)


    override fun getItemLayoutId(): Int = R.layout.item_information_goods


    /**
     * Clears the adapter and models first, so each call replaces the grid rather than appending; a
     * null field or a null or empty list leaves it empty.
     */
    private fun updateInformationGoods() {
        adapter.clear()
        goodsVModels.clear()
        if (list?.let { it.isNotNull() } == true && !list?.get().isNullOrEmpty()) {
            list?.get()?.let { goodsVModels.addAll(it.map(::newRecommendProductVModel)) }
            adapter.addAll(goodsVModels)
        }
        // Notified in both branches, so a list that became empty also clears on screen.
        adapter.notifyDataChanged()
    }


    override fun onViewAttached(view: View?) {
        updateInformationGoods()
        list?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateInformationGoods()
            }
        })
    }

    override fun getDiffCompareObject(): List<BaseViewModel<*>> {
        return goodsVModels
    }

    /**
     * Compares by reference, and goodsVModels is one list refilled on every rebuild, so only that
     * same instance counts as equal, whatever its contents.
     */
    override fun isDataEquals(list: List<BaseViewModel<*>>?): Boolean = list === goodsVModels
}
