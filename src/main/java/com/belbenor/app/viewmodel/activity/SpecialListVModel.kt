/*
 * Shows a paged list of specials in a swipe recycler with a header. On attach, it adds an item
 * decoration and loads the first page. Refresh and load-more each call the base class and then
 * load again. Every load turns the page's entities into item view models and either replaces or
 * extends the adapter's content, depending on whether it is the first page.
 */
package com.belbenor.app.viewmodel.activity

import android.view.View
import android.view.ViewGroup
import com.belbenor.app.R
import com.belbenor.app.base.viewmodel.BaseHFSRecyclerVModel
import com.belbenor.app.entity.response.SpecialEntity
import com.belbenor.app.module.impl.SpecialModuleImpl
import com.belbenor.app.view.widget.decoration.CollectSpecialDecoration
import com.belbenor.app.viewmodel.item.common.ItemSpecialVModel
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxFilters
import io.galvafen.rx.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import app.ui.base.BaseView
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import app.ui.binding.HfSwipeRecyclerBinding
import app.page.list.HeaderConfig.HeaderConfigBuilder
import app.page.list.HeaderItem.HeaderItemBuilder
import app.page.list.HeaderItem.HeaderItemTextBuilder

class SpecialListVModel : BaseHFSRecyclerVModel<BaseView<HfSwipeRecyclerBinding>>() {

    override fun onViewAttached(view: View?) {
        recyclerView.addItemDecoration(CollectSpecialDecoration())

        getSpecialList()
    }

    private fun getSpecialList() {
        // The page is flattened into single entities, nulls are dropped, and each entity becomes
        // an item view model. toList then gathers them back into one list so the adapter is
        // updated once per page. doFinally runs toggleEmptyView after both success and error.
        SpecialModuleImpl.getInstance()
            .loadSpecialPage(this)
            .compose(RxTransformers.filterEmpty())
            .flatMapIterable { it }
            .compose(RxFilters.filterNotNull())
            .map { newSpecialVModel(it) }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                // On the first page the old items are cleared, so a refresh replaces the list
                // while later pages append to it.
                if (pageHelper.isFirstPage) {
                    adapter.clear()
                }

                adapter.addAll(it)
                adapter.notifyDataChanged()
            }
            .doFinally { toggleEmptyView() }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getSpecialList--"))
            .addTo(compositeDisposable)

    }

    private fun newSpecialVModel(specialEntity: SpecialEntity): BaseViewModel<*> {
        return ItemSpecialVModel(
            specialEntity,
            R.drawable.bg_ffffff_border_d8d8d8_radius_3dp
        ).apply {
            // Each item's image gets a 1dp padding inside its bordered, rounded background.
            imagePadding.set(getDimensionPixelOffset(R.dimen.dp_1))
        }
    }

    /**
     * Builds a white header with a back icon, a title text and no elevation, then binds it into
     * the supplied container.
     */
    override fun initHeader(container: ViewGroup) {
        val headerConfigBuilder = HeaderConfigBuilder().let {
            it.setBackgroundColor(R.color.white)

            // The activity is force-unwrapped, so this throws if the view has no activity when the
            // header is built.
            val backItem = HeaderItemBuilder(getView().activity!!).apply {
                setIcon(R.drawable.ic_back)
            }
            it.setLeftItem(backItem)

            HeaderItemTextBuilder(getString(R.string.str_special_list))
                .apply {
                    setTextColor(R.color.color_252525)
                }
                .let { header ->
                    it.setTitleItem(header)
                }

            it.setElevationEnabled(false)

            it
        }.build()

        ViewModelBinder.bind(container, this, headerConfigBuilder)
    }

    override fun onRefresh() {
        // The base class handles its part of the refresh first; pageHelper.isFirstPage then tells
        // getSpecialList whether to clear the adapter.
        super.onRefresh()

        getSpecialList()
    }

    override fun onLoadMore() {
        super.onLoadMore()

        getSpecialList()
    }
}
