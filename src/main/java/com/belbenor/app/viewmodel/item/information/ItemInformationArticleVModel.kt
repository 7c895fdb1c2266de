/*
 * Shows a list of information entities as a two-column, vertically scrolling staggered grid inside
 * a recycler container row. When the view attaches, it rebuilds the grid with one card view model
 * per entity. It also registers a change callback on the observable list, so each later change to
 * the list rebuilds the grid again. Tapping a card opens the details screen for that entity's id.
 * For diffing, the row exposes the list's current value.
 */
package com.belbenor.app.viewmodel.item.information

import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.belbenor.app.R
import com.belbenor.app.databinding.RecyclerContainerBinding
import com.belbenor.app.entity.response.InformationEntity
import com.belbenor.app.helper.isNotNull
import com.belbenor.app.view.activity.information.InformationDetailsActivity
import com.belbenor.app.viewmodel.item.tide.japan.ItemTideJapanCardVModel
import core.adapter.diff.DiffComparable
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback
import app.page.list.RecyclerViewModel
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder

class ItemInformationArticleVModel(var list: ObservableField<MutableList<InformationEntity>>? = null)
    : BaseViewModel<BindingView<RecyclerContainerBinding>>(), DiffComparable<MutableList<InformationEntity>> {

    /**
     * Lazy because binding reads view.binding, which exists only once a view is attached. The
     * first access comes from updateInformationArticle inside onViewAttached.
     */
    private val rvVModel by lazy {
        bindRecyclerVModel()
    }

    private val adapter by lazy {
        rvVModel.adapter
    }

    private var articleVMList = mutableListOf<ItemTideJapanCardVModel>()

    override fun getItemLayoutId(): Int = R.layout.item_information_article

    override fun getDiffCompareObject(): MutableList<InformationEntity>? = list?.get()

    override fun isDataEquals(list: MutableList<InformationEntity>?): Boolean = list == this.list

    private fun bindRecyclerVModel(): RecyclerViewModel<BaseViewModel<*>, ViewDataBinding> {
        // There are two spans, and the left and right padding of dp_3 with no top or bottom
        // padding frames the grid edges.
        val vModel = RecyclerViewModel.staggeredGridLayout<BaseViewModel<*>, ViewDataBinding>(context, 2, RecyclerView.VERTICAL)
                .setViewWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .padding(getDimensionPixelOffset(R.dimen.dp_3), 0, getDimensionPixelOffset(R.dimen.dp_3), 0)
        // Attaches the grid view model to the includedRecycler of this row's binding and returns
        // the bound instance, whose adapter is reused for every rebuild.
        return ViewModelBinder.bind(view.binding.includedRecycler, this, vModel)
    }

    override fun onViewAttached(view: View?) {
        // Fills the grid once right away, because the callback below fires only on later changes,
        // not for the value already held.
        updateInformationArticle()

        // 观察数据更新
        dataUpdateListener()
    }

    /**
     * 数据更新监听器
     */
    private fun dataUpdateListener() {
        // Each call registers a new callback, and nothing in this class removes it.
        list?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {

            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateInformationArticle()
            }
        })
    }

    /**
     * 更新文章列表
     */
    private fun updateInformationArticle() {
        // Clearing first makes every update a full replacement, so a null or empty list leaves the
        // grid empty instead of keeping stale cards.
        adapter.clear()
        articleVMList.clear()
        list?.run {
            if (isNotNull()) {
                get()?.run {
                    if (isNotEmpty()) {
                        adapter.addAll(map { newTideJapanCardVModel(it) })
                    }
                }
            }
        }
        // The adapter is notified even when nothing was added, so a cleared grid also refreshes on
        // screen.
        adapter.notifyDataChanged()
    }

    private fun newTideJapanCardVModel(information: InformationEntity): ItemTideJapanCardVModel {
        return ItemTideJapanCardVModel(information, object : Callback<InformationEntity> {
            override fun call(entity: InformationEntity?) {
                // Navigation uses the entity this card was built from; the callback's own argument
                // is not read.
                InformationDetailsActivity.start(context, information.id)
            }
        })
    }
}
