/*
 * Lists one user's information articles in a two-column staggered grid, under a header with the
 * user's avatar and name. The first attach, pull-to-refresh and load-more all call the same fetch.
 * That fetch maps each article to a card view model and replaces the adapter contents with the
 * whole list. Card callbacks open the details screen through `jumpToDetails`.
 */
package com.belbenor.app.viewmodel.activity.information

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout

import androidx.databinding.ViewDataBinding

import com.belbenor.app.R
import com.belbenor.app.base.viewmodel.BaseHFSRecyclerVModel
import com.belbenor.app.entity.response.InformationEntity
import com.belbenor.app.entity.response.UserEntity
import com.belbenor.app.ui.adapter.InformationListAdapter
import com.belbenor.app.module.impl.UserModuleImpl
import com.belbenor.app.view.activity.information.InformationDetailsActivity
import com.belbenor.app.view.widget.decoration.PageItemDecoration
import com.belbenor.app.viewmodel.item.information.ItemListHeaderVModel
import com.belbenor.app.viewmodel.item.tide.japan.ItemTideJapanCardVModel

import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback
import core.databinding.lifecycle.LifecycleTransformers

import app.page.list.RecyclerViewModel
import app.ui.binding.HfSwipeRecyclerBinding
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder

import io.galvafen.rx.RxActions
import io.galvafen.rx.RxFilters
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * Supplied by the caller: `number` selects whose articles are fetched, and `avatar`, `nickname`
 * and `phone` fill the header.
 */
class OtherInformationVModel(
    var user: UserEntity
) : BaseHFSRecyclerVModel<BindingView<HfSwipeRecyclerBinding>>() {

    override fun initRecyclerViewModel(): RecyclerViewModel<BaseViewModel<BindingView<*>>, ViewDataBinding> {
        // Two spans laid out vertically, with a `PageItemDecoration` between cards.
        return RecyclerViewModel.staggeredGridLayout<BaseViewModel<BindingView<*>>, ViewDataBinding>(context, 2, LinearLayout.VERTICAL)
            .apply {
                setViewWidth(MATCH_PARENT)
                setRecyclerAdapter(InformationListAdapter(this@OtherInformationVModel.context, this@OtherInformationVModel))
                itemDecoration(PageItemDecoration())
                setViewHeight(MATCH_PARENT)
                // Applies the `dp_3` offset to the left and right only, with no top or bottom
                // padding.
                padding(
                    this@OtherInformationVModel.getDimensionPixelOffset(R.dimen.dp_3),
                    0,
                    this@OtherInformationVModel.getDimensionPixelOffset(R.dimen.dp_3),
                    0
                )
            }
    }

    override fun initHeader(container: ViewGroup?) {
        super.initHeader(container)
        setEnableFooterElevation(true)
        ViewModelBinder.bind(
            container,
            this,
            ItemListHeaderVModel(
                user.avatar,
                getUserName(),
                Callback {
                    // Casts the view's context to `Activity`, so this back action needs an
                    // activity context or it throws `ClassCastException`.
                    view.context.run {
                        (this as Activity).finish()
                    }
                }
            )
        )
    }

    override fun onRefresh() {
        super.onRefresh()
        getInformationList()
    }

    override fun onViewAttached(view: View?) {
        // Called before any data so the empty view reflects the still-empty adapter; it is called
        // again after each fetch.
        toggleEmptyView()
        recyclerView.setBackgroundColor(getColor(R.color.color_e7e7e7))
        getInformationList()
    }

    /**
     * The request takes only `user.number`, and its result replaces the adapter contents rather
     * than appending to them.
     */
    override fun onLoadMore() {
        super.onLoadMore()
        getInformationList()
    }

    private fun getUserName(): String {
        // An empty nickname falls back to the phone number.
        return if (user.nickname.isNotEmpty()) user.nickname else user.phone
    }

    /*获取列表数据*/
    private fun getInformationList() {
        UserModuleImpl.getInstance().fetchUserInformation(user.number)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {

            }
            .compose(RxFilters.filterNotNull<List<InformationEntity>>())
            .flatMapIterable { it }
            .map { ItemTideJapanCardVModel(it, Callback { jumpToDetails(it) }) }
            .toList()
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Clear then add replaces the whole list, so repeated refreshes do not duplicate
                // cards.
                adapter.clear()
                adapter.addAll(it)
                adapter.notifyDataChanged()
            }
            .doFinally {
                // Runs after success, error or disposal, so the refresh spinner always stops and
                // the empty view is re-evaluated.
                swipeRefreshLayout.isRefreshing = false
                toggleEmptyView()
            }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getInformationList--"))
            .addTo(compositeDisposable)
    }

    fun jumpToDetails(information: InformationEntity) {
        // Only the article id is passed to the details screen.
        InformationDetailsActivity.start(context, information.id)
    }


}
