/*
 * Shows one category's detail as a three-column grid. Subcategories come first, with an "all"
 * entry, then a divider, then a brand header and the brands. Data is fetched on lazy load and on
 * pull-to-refresh. The request runs on the io scheduler, is mapped into a list of item view models
 * and then replaces the adapter contents on the main thread. The subscription is tied to this
 * model's lifecycle and kept in compositeDisposable.
 */
package com.belbenor.app.viewmodel.page

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belbenor.app.R
import com.belbenor.app.base.viewmodel.BaseHFSRecyclerVModel
import com.belbenor.app.entity.response.BrandEntity
import com.belbenor.app.entity.response.category.CategoryEntity
import com.belbenor.app.helper.lazy.LazyHelperProvider
import com.belbenor.app.helper.lazy.LazyLoadHelper
import com.belbenor.app.helper.lazy.LazyLoadHelper2
import com.belbenor.app.module.impl.CategoryModuleImpl
import com.belbenor.app.viewmodel.item.classify.ItemBrandHeaderVModel
import com.belbenor.app.viewmodel.item.classify.ItemBrandVModel
import com.belbenor.app.viewmodel.item.classify.ItemClassifyVModel
import com.belbenor.app.viewmodel.item.common.ItemVerticalDividerVModel
import app.page.list.RecyclerViewModel
import app.ui.binding.HfSwipeRecyclerBinding
import core.databinding.BaseViewModel
import core.databinding.lifecycle.LifecycleTransformers
import app.ui.base.BindingView
import io.galvafen.library.ui.widget.layoutmanager.GridLayoutManagerWrapper
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxFilters
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * id must be non-null by the time data loads, because every use of it forces it with the
 * double-bang.
 */
class PageClassifyListVModel(
    var id: Int?,
) : BaseHFSRecyclerVModel<BindingView<HfSwipeRecyclerBinding>>(), LazyLoadHelper,
    LazyHelperProvider {

    /**
     * Created on first access and given this model, which supplies the lazyLoadBefore,
     * lazyLoadData and lazyLoadAfter callbacks.
     */
    override val lazyHelper: LazyLoadHelper2 by lazy { LazyLoadHelper2(this) }

    private fun getCategoryDetail() {

        // Completion and error both call toggleEmptyView, so the empty state is updated whether or
        // not the request succeeds. Errors are logged through the tagged error consumer instead of
        // crashing the stream.
        CategoryModuleImpl
            .getInstance()
            .getCategory2(id!!)
            .subscribeOn(Schedulers.io())
            .map {
                // Unwraps the response body; a null result is dropped by the filterNotNull step,
                // so the adapter is left untouched.
                it.result
            }
            .compose(RxFilters.filterNotNull())
            .map {
                // Categories are added before brands, which sets their order in the grid.
                val list = mutableListOf<BaseViewModel<*>>()
                list.addAll(newCategoriesVModels(it.categories))
                list.addAll(newBandsVModels(it.brands))
                list
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Clears the adapter before adding, so each load or refresh replaces the items
                // instead of appending to them.
                adapter.clear()
                adapter.addAll(it)
                adapter.notifyDataChanged()
            }
            .doOnComplete { toggleEmptyView() }
            .doOnError { toggleEmptyView() }
            .compose(
                LifecycleTransformers.bindLifecycle<List<BaseViewModel<*>>>(
                    this))
            .subscribe(Functions.emptyConsumer<List<BaseViewModel<*>>>(),
                RxActions.errorConsumer("--gtCategoryDetail--"))
            .addTo(compositeDisposable)
    }

    private fun newCategoriesVModels(list: List<CategoryEntity>?): List<BaseViewModel<*>> {
        val result = mutableListOf<BaseViewModel<*>>()
        // The "all" entry is always first, even when the category list is null or empty; in that
        // case it is the only item returned and no divider follows.
        result.add(ItemClassifyVModel.newAllClassifyVModel(id!!))
        if (list == null || list.isEmpty()) return result
        // Entries without a picture path are skipped. For example, three categories with one
        // missing its path give "all", two items and the divider, which makes four models.
        list.filter {
            !it.picPath.isNullOrEmpty()
        }.forEach {
            result.add(ItemClassifyVModel(it))
        }
        result.add(getDividerVModel())
        return result
    }

    /**
     * A 1 dp line in colour e7e7e7, inset 12 dp on each side; the grid lets it span the full row.
     */
    private fun getDividerVModel(): BaseViewModel<*> {
        val model =
            ItemVerticalDividerVModel(getDimensionPixelOffset(R.dimen.dp_1),
                R.color.color_e7e7e7)
        with(model) {
            marginLeft.set(getDimensionPixelOffset(R.dimen.dp_12))
            marginRight.set(getDimensionPixelOffset(R.dimen.dp_12))
        }
        return model
    }

    private fun newBandsVModels(list: List<BrandEntity>?): List<BaseViewModel<*>> {
        // A null or empty brand list adds nothing, not even the header. A non-empty list whose
        // brands all lack a logo still yields the header alone.
        if (list == null || list.isEmpty()) return emptyList()
        val result = mutableListOf<BaseViewModel<*>>()
        result.add(ItemBrandHeaderVModel())
        list.filter {
            !it.logoPicPath.isNullOrEmpty()
        }.forEach {
            result.add(ItemBrandVModel(it))
        }
        return result
    }

    override fun initRecyclerViewModel(): RecyclerViewModel<BaseViewModel<BindingView<*>>, ViewDataBinding> {
        val recyclerViewModel = super.initRecyclerViewModel()
        // Three columns, vertical, not reversed; this count must match the span of 3 returned for
        // full-width rows below.
        val gridLayoutManager = GridLayoutManagerWrapper(context, 3, RecyclerView.VERTICAL, false)
        recyclerViewModel.layoutManager(gridLayoutManager)
        // classify and brand items take one of three columns, everything else spans the whole row
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Item view types are layout ids, so the check compares against layout resources.
                // For example, a brand header row returns 3 and takes the whole row, while each
                // brand cell returns 1.
                val itemViewType: Int = adapter.getItemViewType(position)
                return when (itemViewType) {
                    R.layout.item_classify, R.layout.item_brand -> 1
                    else -> 3
                }
            }

        }
        return recyclerViewModel
    }

    /**
     * Defers to the default behaviour with nothing added.
     */
    override fun lazyLoadAfter() {
        super.lazyLoadAfter()
    }

    override fun lazyLoadBefore() {
        super.lazyLoadBefore()
    }

    /**
     * Fetches the data when the lazy helper triggers loading, not when the view attaches.
     */
    override fun lazyLoadData() {
        getCategoryDetail()
    }

    /**
     * After the base refresh handling, it runs the same fetch again, and that fetch replaces the
     * adapter contents.
     */
    override fun onRefresh() {
        super.onRefresh()
        getCategoryDetail()
    }

    /**
     * Nothing to do here, because loading is driven by the lazy helper and by refresh.
     */
    override fun onViewAttached(view: View?) {
    }
}
