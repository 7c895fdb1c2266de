/*
 * Loads the topic list in the background, puts a "select" entry at the front, and turns each topic
 * into one tab view model and one page view model. These two lists feed the tabbed pager. Loading
 * starts lazily through lazyLoadData and runs again on pull-to-refresh. The header shows a white
 * title bar. On API 23 and above, a status-bar-height spacer sits above that title bar.
 */
package com.belbenor.app.viewmodel.page.tide.japan

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import com.belbenor.app.R
import com.belbenor.app.databinding.SwipeRefreshContentBinding
import com.belbenor.app.entity.response.TopicEntity
import com.belbenor.app.module.impl.TopicModuleImpl
import com.belbenor.app.view.activity.information.PostInformationActivity
import com.belbenor.app.view.dialog.ChooseMediaTypeDialog
import com.belbenor.app.viewmodel.base.BaseTabVModel
import com.belbenor.app.viewmodel.item.ItemTopicTabVModel
import com.belbenor.app.viewmodel.item.common.ItemVerticalDividerVModel
import app.ui.base.BindingView
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import app.page.list.HeaderConfig
import app.page.list.HeaderItem
import io.galvafen.rx.ActivityLauncher
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.galvafen.rx.RxFilters
import io.galvafen.utils.util.StatusBarUtils

class PageTideJapanMainVModel : BaseTabVModel<BindingView<SwipeRefreshContentBinding>>() {

    /**
     * Index i in this list and index i in tabVModelList come from the same topic. onHandlerTopic
     * keeps the two lists the same length and in the same order.
     */
    private val pageVModelList = ArrayList<BaseViewModel<*>>()
    private val tabVModelList = ArrayList<BaseViewModel<*>>()

    override fun onViewAttached(view: View?) {
        // The whole page root gets a single flat background colour when the view attaches.
        this.view.binding.root.setBackgroundColor(getColor(R.color.color_efefef))
    }

    override fun lazyLoadData() {
        getTopic()
    }

    private fun getTopic() {
        // The pipeline runs on the io scheduler until observeOn, then on the main thread. The
        // subscription is tied to the lifecycle and to compositeDisposable, so it ends with this
        // view model.
        TopicModuleImpl.getInstance().loadTopics()
                .subscribeOn(Schedulers.io())
                .compose(RxFilters.filterNotNull())
                .map { arrayListOf(*it.result.toTypedArray()) }
                .map {
                    // The synthetic first topic has an empty id and choice set to true. For n
                    // loaded topics this makes n+1 tabs, with "select" at position 0.
                    it.apply {
                        add(0, TopicEntity("", getString(R.string.str_select), true))
                    }
                }
                .compose(RxFilters.filterNotNull())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Once topics load, pull-to-refresh is switched off. After an error this line
                    // never runs, so the refresh gesture stays on for a retry.
                    swipeRefreshLayout.isEnabled = false
                    onHandlerTopic(it)
                    // The lists must be filled before the pager and tab layout are initialised.
                    initViewPagerVModel()
                    initTabLayoutVModel()
                }
                .doOnTerminate {
                    // doOnTerminate runs on both success and error, so the loader and the refresh
                    // spinner are cleared either way.
                    loadingHelper.hide()
                    swipeRefreshLayout.isRefreshing = false
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getTopic--"))
                .addTo(compositeDisposable)
    }

    private fun onHandlerTopic(topics: MutableList<TopicEntity>) {
        // Clearing first means a reload replaces the tabs and pages instead of adding more.
        tabVModelList.clear()
        pageVModelList.clear()
        topics.forEach {
            tabVModelList.add(ItemTopicTabVModel(it.name))
            pageVModelList.add(PageTideJapanVModel(it.id, it.choice))
        }
    }

    override fun getPageVModels(): MutableList<BaseViewModel<*>> {
        return pageVModelList
    }

    override fun getTabVModels(): MutableList<BaseViewModel<*>> {
        return tabVModelList
    }

    /**
     * TabLayout是否均匀分布
     *
     * @return true为均匀分布
     */
    override fun isTabDistributeEvenly(): Boolean {
        return true
    }

    override fun initHeader(container: ViewGroup) {
        val builder = HeaderConfig.HeaderConfigBuilder()
        builder.setBackgroundColor(R.color.white)
        val titleItem: HeaderItem = HeaderItem.HeaderItemTextBuilder(getString(R.string.str_tab_tide_japan))
        titleItem.setTextColor(R.color.color_252525)
        titleItem.setTextStyle(1)
        builder.setTitleItem(titleItem)
        val header = builder.build()

        // The divider is bound before the header, so it sits above the title.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ViewModelBinder.bind(container, this, ItemVerticalDividerVModel(StatusBarUtils.getStatusBarHeight(context), R.color.white))
        }
        ViewModelBinder.bind(container, this, header)
    }

    override fun initSwipeRefreshLayout() {
        super.initSwipeRefreshLayout()
        // Refresh is on by default, until getTopic succeeds and turns it off.
        swipeRefreshLayout.isEnabled = true
    }

    override fun onRefresh() {
        super.onRefresh()
        getTopic()
    }

    private fun jumpToPost(type: ChooseMediaTypeDialog.MediaType) {
        // view.context must be an Activity, or this cast throws.
        val intent = Intent(view.context as Activity, PostInformationActivity::class.java)
        intent.putExtra("data", type.value)
        intent.putExtra("information", "")
        // Waits for the post screen's result. Only a "data" extra equal to "success" refreshes the
        // page in the currently selected tab.
        ActivityLauncher
                .startForResult(view.context as Activity, intent, 4396)
                .compose(RxFilters.filterNotNull())
                .map { r -> r.data.getStringExtra("data") }
                .compose(RxFilters.filterNotNull())
                .filter { s -> s == "success" }
                .doOnNext {
                    (viewPagerVModel.getPageVModel(selectPage) as PageTideJapanVModel).onRefresh()
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--jumpToPost--"))
                .addTo(compositeDisposable)
    }
}
