/*
 * Shows the current user's own information posts as a two-column staggered grid of cards. The
 * screen has a header, a loading view, and an empty view whose button opens a media-type dialog
 * leading to the post screen. Every path that loads data calls getMineComment, which fetches the
 * whole list and replaces the adapter contents. Those paths are first attach, pull-to-refresh,
 * load-more, a successful post result, and two bus events. The bus subscriptions are made in init,
 * so they exist from construction, while the first fetch waits for the view to attach.
 */
package com.belbenor.app.viewmodel.activity.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.belbenor.app.R
import com.belbenor.app.ui.adapter.InformationListAdapter
import com.belbenor.app.base.viewmodel.BaseHFSRecyclerVModel
import com.belbenor.app.entity.response.InformationEntity
import com.belbenor.app.helper.DialogHelper
import com.belbenor.app.helper.TideJapanHelper
import com.belbenor.app.module.impl.UserModuleImpl
import com.belbenor.app.repository.LocalUser
import com.belbenor.app.view.activity.information.InformationDetailsActivity
import com.belbenor.app.view.activity.information.PostInformationActivity
import com.belbenor.app.view.dialog.ChooseMediaTypeDialog
import com.belbenor.app.view.widget.decoration.PageItemDecoration
import com.belbenor.app.viewmodel.item.tide.japan.ItemTideJapanCardVModel
import com.belbenor.app.viewmodel.loading.LoadingJapanTideVModel
import com.belbenor.app.viewmodel.page.empty.PagerEmptyBtnCommonVModel
import framework.core.common.interfaces.callback.Callback
import app.ui.base.BaseView
import app.ui.base.BindingView
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import app.ui.binding.HfSwipeRecyclerBinding
import app.page.list.HeaderConfig
import app.page.list.HeaderConfig.HeaderConfigBuilder
import app.page.list.HeaderItem.HeaderItemBuilder
import app.page.list.HeaderItem.HeaderItemTextBuilder
import app.page.list.RecyclerViewModel
import io.galvafen.log.Logger
import io.galvafen.rx.ActivityLauncher
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxTransformers
import io.galvafen.rx.RxFilters
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class MineCommentVModel : BaseHFSRecyclerVModel<BaseView<HfSwipeRecyclerBinding>>() {

    init {
        // Both subscriptions are made at construction, before any view is attached; each ends in
        // onRefresh.
        subPostInformationBus()
        subDeleteInformationBus()
    }

    /**
     * 获取用户的消息
     */
    private fun getMineComment() {
        // The fetch runs on io. Each non-null entity becomes a card whose click opens
        // InformationDetailsActivity with that entity's id. toList then gathers all cards into a
        // single emission, which reaches doOnNext on the main thread.
        UserModuleImpl
                .getInstance()
                .fetchMineInformation(this)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                }
                .compose(RxTransformers.filterEmpty())
                .flatMapIterable { it }
                .compose(RxFilters.filterNotNull())
                .map { information ->
                    ItemTideJapanCardVModel(information, Callback<InformationEntity> { entity ->
                        InformationDetailsActivity.start(context, entity.id)
                    })
                }
                .observeOn(AndroidSchedulers.mainThread())
                .toList()
                .toObservable()
                .doOnNext {
                    // Clearing before addAll makes each call replace the list rather than append.
                    // With 5 fetched entities the adapter ends with exactly 5 cards, whichever
                    // path called.
                    adapter.clear()
                    adapter.addAll(it)
                    adapter.notifyDataChanged()
                    // The empty view is checked here and again in doFinally, so it is also updated
                    // when no list reaches doOnNext or the fetch fails.
                    toggleEmptyView()
                }
                .doFinally { toggleEmptyView() }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getInformationList--"))
                .addTo(compositeDisposable)
    }

    override fun onViewAttached(view: View?) {
        // Fetches again on each attach, not only the first.
        getMineComment()
    }

    /**
     * 创建
     * @param type MediaType 创建参数:  视频 or  图片
     */
    private fun jumpToPost(type: ChooseMediaTypeDialog.MediaType) {
        // view.context must be an Activity or the cast throws ClassCastException. The data extra
        // carries the chosen media type's value.
        val intent = Intent(view.context as Activity, PostInformationActivity::class.java)
        intent.putExtra("data", type.value)
        intent.putExtra("information", "")
        // A result leads to a refetch only when its data has a "data" extra equal to "success";
        // any other result is filtered out.
        ActivityLauncher
                .startForResult(view.context as Activity, intent, 4396)
                .compose(RxFilters.filterNotNull())
                .map { it.data.getStringExtra("data") }
                .compose(RxFilters.filterNotNull())
                .filter { it == "success" }
                .doOnNext {
                    getMineComment()
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--jumpToPost--"))
                .addTo(compositeDisposable)
    }

    /**
     * 选择发布类型
     */
    private fun showMediaTypeDialog() {
        DialogHelper.showMediaTypeDialog(context) { jumpToPost(it) }
    }

    /**
     * 删除资讯消息
     */
    private fun subDeleteInformationBus() {
        // Only delete events whose string equals the localized delete label trigger a refresh.
        TideJapanHelper.getInstance()
                .subscribeStringDelete(this,
                        { it == getString(R.string.str_delete) },
                        { onRefresh() })
    }

    /**
     * 接收资讯发布订阅 (Bus)
     */
    private fun subPostInformationBus() {
        TideJapanHelper.getInstance()
                .subscribeInformationPost(
                        this,
                        { it.author.id == LocalUser.userId },
                        {
                            Logger.e("post")
                            onRefresh()
                        }
                )
    }


    override fun getBackgroundColor(): Int = getColor(R.color.color_efefef)

    override fun onRefresh() {
        // Base refresh runs first, then the whole list is fetched again.
        super.onRefresh()
        getMineComment()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        // Calls the same full fetch as refresh, so load-more replaces the entire list rather than
        // appending a next page.
        getMineComment()
    }

    override fun initRecyclerViewModel(): RecyclerViewModel<BaseViewModel<BindingView<*>>, ViewDataBinding> {
        // 2 columns, vertical orientation
        return RecyclerViewModel.staggeredGridLayout<BaseViewModel<BindingView<*>>, ViewDataBinding>(context, 2, 1).apply {
            // The adapter receives this model as well as its context.
            setRecyclerAdapter(InformationListAdapter(this@MineCommentVModel.context, this@MineCommentVModel))
            setViewHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            itemDecoration(PageItemDecoration())
            // Padding is horizontal only, 3dp on each side, with 0 at top and bottom.
            padding(getDimensionPixelOffset(R.dimen.dp_3), 0, getDimensionPixelOffset(R.dimen.dp_3), 0)
        }
    }

    override fun initHeader(group: ViewGroup?) {
        // Base header setup runs before this config is bound into the same group.
        super.initHeader(group)

        // Header elevation is switched on here, yet the config below passes
        // setElevationEnabled(false).
        setEnableHeaderElevation(true)
        val config: HeaderConfig = HeaderConfigBuilder()
                .setBackgroundColor(R.color.white)
                .setLeftItem(HeaderItemBuilder(view.activity!!)
                        .setIcon(R.drawable.ic_back))
                .setTitleItem(HeaderItemTextBuilder(getString(R.string.str_mine_comment))
                        .setTextColor(R.color.color_252525)
                )
                .setElevationEnabled(false)
                .build()

        ViewModelBinder.bind(group, this, config)
    }

    override fun initPageStatus(group: ViewGroup?) {
        // The loading view is set before the empty view; both are page-status views of this list.
        setPageLoadingView(LoadingJapanTideVModel())

        setPageEmptyViewModel(
                PagerEmptyBtnCommonVModel(R.string.str_information_null,
                        R.string.str_information_null_post,
                        Callback<PagerEmptyBtnCommonVModel> {
                            // The empty view's button opens the media-type dialog, and the chosen
                            // type is passed to jumpToPost.
                            showMediaTypeDialog()
                        }))
    }

}
