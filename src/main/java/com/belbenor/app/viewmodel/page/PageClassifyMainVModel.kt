/*
 * Shows a category screen: a search header on top, a vertical tab column on the left and a
 * non-swipeable pager with one list page per category. onViewAttached only builds the refresh
 * layout, header and loading view; the category request starts from lazyLoadData or, after a
 * failure, from pull-to-refresh. When categories arrive, tabs and pages are built from the same
 * list in the same order, so tab position i always maps to page i. A tab click first updates
 * selection flags on every tab, then switches the pager and lazily loads the chosen page.
 * tabAdapter and pagerVModel are lateinit and only assigned once the request emits, so tab
 * handling depends on that having happened.
 */
package com.belbenor.app.viewmodel.page

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.belbenor.app.R
import com.belbenor.app.databinding.ListRefreshBinding
import com.belbenor.app.entity.response.category.CategoryEntity
import com.belbenor.app.helper.lazy.LazyHelperProvider
import com.belbenor.app.helper.lazy.LazyLoadHelper
import com.belbenor.app.helper.lazy.LazyLoadHelper2
import com.belbenor.app.module.impl.CategoryModuleImpl
import com.belbenor.app.viewmodel.item.classify.ItemClassifyTabVModel
import com.belbenor.app.viewmodel.item.common.ItemSearchHeaderVModel
import com.belbenor.app.viewmodel.item.common.ItemVerticalDividerVModel
import com.belbenor.app.viewmodel.loading.LoadingGifVModel
import framework.core.common.interfaces.callback.Callback

import app.page.contract.ViewModelHost
import app.page.list.RecyclerViewModel
import app.page.list.ScrollPagerModel

import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.databinding.RecyclerAdapter
import core.databinding.lifecycle.LifecycleTransformers

import app.ui.base.BindingView

import io.galvafen.rx.RxActions
import io.galvafen.rx.RxTransformers
import io.galvafen.rx.RxFilters
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * 页面 : 分类主页面容器
 */
class PageClassifyMainVModel : BaseViewModel<BindingView<ListRefreshBinding>>(), LazyHelperProvider, LazyLoadHelper,
        SwipeRefreshLayout.OnRefreshListener {

    /** 懒加载助手代理 */
    override val lazyHelper: LazyLoadHelper2 by lazy { LazyLoadHelper2(this) }

    /** Loading */
    private lateinit var loadingVModel: ViewModelHost<out BaseViewModel<*>>

    /** 分类Tab */
    private lateinit var tabViewModel: RecyclerViewModel<BaseViewModel<*>, ViewDataBinding>
    /**
     * Taken from tabViewModel; its items are all ItemClassifyTabVModel, added in category order.
     */
    private lateinit var tabAdapter: RecyclerAdapter<ViewDataBinding>

    /** 分类页面 */
    private lateinit var pagerVModel: ScrollPagerModel

    /**
     * Starts the loading animation, which keeps running until a category request completes or
     * fails.
     */
    override fun onViewAttached(view: View?) {
        initSwipeRefreshLayout()
        initHeader()
        initLoadingVModel()
    }


    /**======布局视图初始化======*/
    /** 初始化刷新布局 */
    private fun initSwipeRefreshLayout() = view.binding.refreshLayout.run {
        // Pull-to-refresh stays disabled until a request fails, so onRefresh can only fire as a
        // retry.
        isEnabled = false  // 关闭手动刷新
        setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary)
        setOnRefreshListener(this@PageClassifyMainVModel)
    }

    /** 初始化Header */
    private fun initHeader() {
        // 搜索框
        val searchVModel = ItemSearchHeaderVModel()
        searchVModel.bgRes = R.drawable.ripple_bg_efefef_radius_14dp
        ViewModelBinder.bind(view.binding.llList, this, searchVModel)
        // 搜索灰色分割线
        ViewModelBinder.bind(view.binding.llList, this,
                ItemVerticalDividerVModel(getDimensionPixelOffset(R.dimen.dp_1), R.color.color_d7d7d7))
    }

    /** 初始化Loading */
    private fun initLoadingVModel() {
        // hideLoading reads this field, so it must be assigned before any category request ends.
        loadingVModel = LoadingGifVModel()
        ViewModelBinder.bind(view.binding.navBarInclude, this, loadingVModel.viewModel)
        loadingVModel.onStartLoading()
    }
    /**======布局视图初始化(END)======*/


    /**======RecyclerView配置初始化(RecyclerView)======*/
    /**
     * 请求分类数据
     */
    private fun getCategoryType() {
        // The request runs on the IO scheduler. Null responses are dropped, the result list is
        // taken and passed through filterEmpty, and views are built on the main thread. Completion
        // or error hides the loading view.
        val subscription = CategoryModuleImpl.getInstance().getCategoryType2()
                .subscribeOn(Schedulers.io())
                .compose(RxFilters.filterNotNull())
                .map { it.result }
                .compose(RxTransformers.filterEmpty())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { categoryTypeList ->
                    initTabViewModels(categoryTypeList)
                    // Tabs are built before pages, from the same list, which keeps tab index and
                    // page index aligned.
                    initViewPageVModels(categoryTypeList)
                }
                .doOnComplete { this.hideLoading() }
                .doOnError {
                    // Turning refresh back on lets a swipe re-run this request. The error itself
                    // reaches the subscribe error consumer.
                    view.binding.refreshLayout.isEnabled = true  // 请求失败打开手动刷新
                    this.hideLoading()
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getCategoryType--"))
        // The subscription is bound to the lifecycle and also held in compositeDisposable.
        subscription.addTo(compositeDisposable)
    }

    /**
     * 初始化分类Tab
     */
    private fun initTabViewModels(categoryTypeList: List<CategoryEntity>) {
        // A fixed-width vertical column, dp_85 wide, bound into listHeaderInclude.
        tabViewModel = RecyclerViewModel.linerLayout<BaseViewModel<*>, ViewDataBinding>(context, RecyclerView.VERTICAL)
        tabViewModel.setViewWidth(getDimensionPixelOffset(R.dimen.dp_85))
        tabAdapter = tabViewModel.getAdapter()
        ViewModelBinder.bind(view.binding.listHeaderInclude, this, tabViewModel)
        // 添加Tab
        categoryTypeList.forEach {
            tabAdapter.add(getTabVModel(it.cnName, it.jpName))
        }
        // 设置第一个选中
        val firstVModel = tabAdapter.first() as ItemClassifyTabVModel
        // Only selected is set here. showTopLine keeps its default, which matches
        // changeTabSelected hiding the top line at position 0.
        firstVModel.selected.set(true)
        tabAdapter.notifyDataSetChanged()
    }

    /**
     * 初始化分类页面ViewModel列表
     */
    private fun initViewPageVModels(categoryTypeList: List<CategoryEntity>) {
        // One list page per category id, in the same order as the tabs.
        val viewModels = mutableListOf<PageClassifyListVModel>()
        // 分类页面
        categoryTypeList.forEach {
            viewModels.add(PageClassifyListVModel(it.id))
        }
        pagerVModel = ScrollPagerModel(viewModels)
        pagerVModel.setScrollEnabled(false)
        // The limit equals the page count, so with 6 categories a limit of 6 keeps every page
        // alive. With scrolling disabled, pages change only through tab clicks.
        pagerVModel.setOffscreenPageLimit(categoryTypeList.size)
        ViewModelBinder.bind(view.binding.emptyInclude, this, pagerVModel)

        // 主动加载第一页数据
        pagerVModel.getViewPager().post {
            // Posted so it runs after the pager has been bound. The first page is loaded here
            // because no tab click selects it.
            val firstPageClassifyListVModel = pagerVModel.getPageVModel(0) as LazyHelperProvider
            firstPageClassifyListVModel.lazyHelper.performLazyLoad()
        }
    }

    /**
     * 获取Tab的ViewModel
     */
    private fun getTabVModel(cnName: String?, jpName: String?): ItemClassifyTabVModel {
        val tabVModel = ItemClassifyTabVModel(cnName, jpName)
        // The callback receives the clicked tab. Selection flags change first, then the pager
        // moves to the tab's adapter position.
        tabVModel.callback = Callback {
            changeTabSelected(it)
            val index = it.view.viewHolder.adapterPosition
            changeClassifyPage(index)
        }
        return tabVModel
    }

    /**
     * 改变页面
     */
    private fun changeClassifyPage(position: Int) {
        // Switching the page does not load it by itself; performLazyLoad on the same page follows.
        pagerVModel.setCurrentItem(position)
        val nextPageVModel = pagerVModel.getPageVModel(position)
        val listModel = nextPageVModel as LazyHelperProvider
        listModel.lazyHelper.performLazyLoad()
    }

    /**
     * Tab 点击改变
     */
    private fun changeTabSelected(viewModel: ItemClassifyTabVModel) {
        // Walks every tab, skips the clicked one and clears selected and showTopLine on the rest
        // on the main thread. On completion it selects the clicked tab. For example, clicking
        // position 2 clears tabs 0, 1, 3 and so on, then selects tab 2 with its top line shown.
        val tabSelectedSubscriberOnNext = Observable.fromIterable(tabAdapter.getItems())
                .subscribeOn(Schedulers.io())
                .compose(RxFilters.filterNotNull())
                .map { it as ItemClassifyTabVModel }
                .filter { it != viewModel }
                // tab切换
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    it.selected.set(false)
                    it.showTopLine.set(false)
                }
                .doOnComplete {
                    // The top line is shown for every selected tab except the one at position 0.
                    viewModel.showTopLine.set(viewModel.view.viewHolder.adapterPosition != 0)
                    viewModel.selected.set(true)
                }
                .compose(LifecycleTransformers.bindLifecycle(this@PageClassifyMainVModel))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--changeTabSelected--"))
        tabSelectedSubscriberOnNext.addTo(compositeDisposable)
    }
    /**======RecyclerView配置初始化(END)======*/


    /**======生命周期 - 懒加载======*/
    override fun getItemLayoutId(): Int = R.layout.page_classify_main

    /**
     * Called through the lazy helper. This is the normal entry point for the first category
     * request.
     */
    override fun lazyLoadData() {
        this.getCategoryType()
    }
    /**======生命周期 - 懒加载(END)======*/


    /**======事件 - 刷新======*/
    override fun onRefresh() {
        // Reached only after a failed request has enabled the refresh layout.
        this.getCategoryType()
    }
    /**======事件 - 刷新(END)======*/

    /**======工具方法======*/
    private fun hideLoading() {
        // Stops both indicators: the swipe spinner and the loading view.
        view.binding.refreshLayout.isRefreshing = false
        loadingVModel.onStopLoading()
    }
    /**======工具方法(END)======*/
}
