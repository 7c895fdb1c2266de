/*
 * Hosts the messages screen as two tab pages, system messages and order messages, with each tab
 * label showing its unread count. The counts come from LocalNews. This screen observes the stored
 * value and copies it into the two tab models, while each page calls refreshUnreadCallback to ask
 * LocalNews to update the counts.
 */
package com.belbenor.app.viewmodel.activity.news

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import com.belbenor.app.R
import com.belbenor.app.databinding.SwipeRefreshContentBinding
import com.belbenor.app.entity.response.news.UnreadInfoEntity
import com.belbenor.app.repository.LocalNews
import com.belbenor.app.viewmodel.base.BaseTabVModel
import com.belbenor.app.viewmodel.item.mine.news.ItemNewsTabVModel
import com.belbenor.app.viewmodel.page.news.PageOrderNewsVModel
import com.belbenor.app.viewmodel.page.news.PageSystemNewsVModel
import app.ui.base.BaseView
import app.page.list.HeaderConfig
import app.page.list.HeaderConfig.HeaderConfigBuilder
import app.page.list.HeaderItem.HeaderItemBuilder
import app.page.list.HeaderItem.HeaderItemTextBuilder
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import framework.core.common.interfaces.callback.Action2
import io.galvafen.rx.RxActions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo

/**
 * 消息：系统消息与订单消息两个分页，分页标签显示各自的未读数量
 */
class NewsMainVModel : BaseTabVModel<BaseView<SwipeRefreshContentBinding>>() {

    /**
     * Kept as fields so setUnreadCount updates the same tab models that getTabVModels hands to the
     * base class.
     */
    private val systemTabVModel = ItemNewsTabVModel(R.string.str_system_news)

    private val orderTabVModel = ItemNewsTabVModel(R.string.str_order_news)

    /**
     * A page that has loaded its first page asks for the unread counts again.
     */
    private val refreshUnreadCallback = Action2 { LocalNews.getInstance().updateUnreadCount() }

    /**
     * Page order must match the tabs: system news, then order news.
     */
    override fun getPageVModels(): List<BaseViewModel<*>> =
        listOf(PageSystemNewsVModel(refreshUnreadCallback),
                PageOrderNewsVModel(refreshUnreadCallback))

    override fun getTabVModels(): List<BaseViewModel<*>> =
        listOf(systemTabVModel, orderTabVModel)

    override fun initHeader(container: ViewGroup) {
        val config: HeaderConfig = HeaderConfigBuilder()
            .setBackgroundColor(R.color.white)
            .setLeftItem(
                HeaderItemBuilder(view.activity)
                    .setIcon(R.drawable.ic_back)
            )
            .setTitleItem(
                HeaderItemTextBuilder(getString(R.string.str_news))
                    .setTextColor(R.color.color_252525)
                    .setTextStyle(Typeface.BOLD)
            )
            .setElevationEnabled(false)
            .build()

        ViewModelBinder.bind(container, this, config)
    }

    override fun onViewAttached(view: View?) {
        lazyLoadData()
        // Each page shows its own loading state.
        loadingHelper.hide()
        // The stored unread value is emitted as soon as the subscription starts, so the tabs show
        // the last stored counts right away.
        observeUnreadCount()
    }

    private fun observeUnreadCount() {
        // observeOn moves each value to the main thread because the tab count fields drive bound
        // views; bindLifecycle ends the stream with this view model's lifecycle.
        LocalNews.getInstance()
            .unreadInfo
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { setUnreadCount(it) }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--observeUnreadCount--"))
            .addTo(compositeDisposable)
    }

    private fun setUnreadCount(unreadInfo: UnreadInfoEntity) {
        // Each tab gets only its own count. For example, 2 system and 5 order messages show 2 and
        // 5, not the total that the Mine header shows.
        systemTabVModel.count.set(unreadInfo.systemUnreadCount)
        orderTabVModel.count.set(unreadInfo.orderUnreadCount)
    }
}
