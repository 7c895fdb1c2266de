/*
 * Base for a tabbed page. On attach it sets up a disabled swipe-refresh layout, lets the subclass
 * fill the bottom layout, and shows a GIF loading overlay. The pager and tabs are built only when
 * the lazy helper reaches lazyLoadData. The pager must exist first, because the tab builder binds
 * to its ViewPager. Selecting a page, and page 0 after a posted delay, starts that page's own lazy
 * load when its model provides a lazy helper.
 */
package com.belbenor.app.viewmodel.base

import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.belbenor.app.R
import com.belbenor.app.databinding.SwipeRefreshContentBinding
import com.belbenor.app.helper.lazy.LazyHelperProvider
import com.belbenor.app.helper.lazy.LazyLoadHelper
import com.belbenor.app.helper.lazy.LazyLoadHelper2
import com.belbenor.app.helper.loading.LoadingHelper
import com.belbenor.app.viewmodel.loading.LoadingGifVModel
import app.ui.base.BindingView
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import app.page.contract.ViewModelHost
import app.page.list.ScrollPagerModel
import app.page.list.TabLayoutVModel
import io.galvafen.utils.util.CollectionUtils

abstract class BaseTabVModel<T : BindingView<SwipeRefreshContentBinding>> : BaseViewModel<T>(), LazyLoadHelper, LazyHelperProvider, SwipeRefreshLayout.OnRefreshListener {

    override fun getItemLayoutId(): Int = R.layout.page_tab
    /**
     * 获取选中条目
     */
    open val selectPage: Int
        get() = viewPagerVModel.viewPager.currentItem

    val swipeRefreshLayout: SwipeRefreshLayout get() = view.binding.srlSwipeRefresh

    //分页对象
    protected lateinit var viewPagerVModel: ScrollPagerModel

    protected lateinit var tabVModel: TabLayoutVModel

    lateinit var loadingHelper: LoadingHelper<LoadingGifVModel>

    /**
     * Built on first access with this view model as its argument, then kept for the object's
     * lifetime.
     */
    override val lazyHelper by lazy {
        LazyLoadHelper2(this)
    }

    /**
     * 设置分页数据
     */
    protected abstract fun getPageVModels(): List<BaseViewModel<*>>

    /**
     * 设置tab数据
     */
    protected abstract fun getTabVModels(): List<BaseViewModel<*>>

    override fun onAttach() {
        super.onAttach()
        //初始化swipeRefreshLayout
        initSwipeRefreshLayout()
        //初始化headView
        val bottomLayout = view.binding.llBottomLayout
        // The subclass gets the bottom layout here, and initTabLayoutVModel later binds the tab
        // strip into that same layout.
        initHeader(bottomLayout)
        //init Loading
        initLoading()
    }

    protected abstract fun initHeader(viewGroup: ViewGroup)


    //是否平分
    open fun isTabDistributeEvenly(): Boolean {
        return true
    }

    /**
     * 初始化SwipeRefreshLayout
     */
    protected open fun initSwipeRefreshLayout() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary)
        swipeRefreshLayout.setOnRefreshListener(this)
        // Pull-to-refresh starts disabled even though this object is registered as the listener; a
        // subclass has to set isEnabled to turn it on.
        swipeRefreshLayout.isEnabled = false
    }

    /***
     * init ViewPagerVModel
     */
    fun initViewPagerVModel() {
        // getPageVModels is called once here, and its order fixes the positions that startLazyLoad
        // later receives.
        viewPagerVModel = ScrollPagerModel(getPageVModels())
        viewPagerVModel.setPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                startLazyLoad(position)
            }
        })
        val includeBinding = view.binding.includeScroll
        ViewModelBinder.bind(includeBinding, this, viewPagerVModel)
        // Page 0 does not get a page-change event, so its lazy load is started here explicitly.
        startDefaultLazyLoad()
    }

    /**
     * 初始化TabLayoutVModel
     */
    fun initTabLayoutVModel() {
        val builder = TabLayoutVModel.TabLayoutBuilder(this)
        builder.tabHeight(getDimensionPixelOffset(R.dimen.dp_40))
        // This needs viewPagerVModel to be initialised, so it must run after initViewPagerVModel,
        // as lazyLoadData ensures.
        builder.bindViewPager(viewPagerVModel.viewPager)
        builder.tabBackgroundColor(getColor(R.color.white))
        builder.showIndicator(true)
        builder.distributeEvenly(isTabDistributeEvenly())
        builder.indicatorHeight(getDimensionPixelOffset(R.dimen.dp_3))
        builder.indicatorWidth(getDimensionPixelOffset(R.dimen.dp_28))
        builder.indicatorColors(intArrayOf(getColor(R.color.color_ce9d40)))
        builder.indicatorRadius(getDimensionPixelOffset(R.dimen.dp_3))
        val tabs = getTabVModels()
        // An empty or missing tab list builds a strip with no tabs instead of failing.
        if (CollectionUtils.isNotEmpty(tabs)) {
            for (titleStr in tabs) {
                builder.addTab(titleStr)
            }
        }

        tabVModel = builder.build()
        val bottomLayout = view.binding.llBottomLayout
        ViewModelBinder.bind(bottomLayout, this, tabVModel)

    }

    /**
     * 初始化Loading
     */
    private fun initLoading() {
        val loadingContainer = view.binding.flContent
        // The GIF loading view is attached inside flContent and shown at once from onAttach.
        loadingHelper = LoadingHelper.FACTORY.attachGif(loadingContainer, this)
        loadingHelper.show()
    }

    override fun onRefresh() {
    }

    public override fun lazyLoadBefore() {
        // This widens visibility to public but keeps the LazyLoadHelper interface's default
        // behaviour.
        super<LazyLoadHelper>.lazyLoadBefore()
    }

    public override fun lazyLoadAfter() {
        super<LazyLoadHelper>.lazyLoadAfter()
    }

    override fun lazyLoadData() {
        //设置viewpager和tab
        initViewPagerVModel()
        initTabLayoutVModel()
    }

    /**
     * 开始执行子VM的懒加载
     */
    open fun startDefaultLazyLoad() {
        // Posting runs the load for page 0 after the work already queued on the ViewPager, once
        // the adapter bound just before has had a chance to set up.
        viewPagerVModel.viewPager.post { startLazyLoad(0) }

    }

    /**
     * 处理懒加载数据
     */
    open fun startLazyLoad(position: Int) {
        val pageVModel = viewPagerVModel.getPageVModel(position)
        // Pages that are not LazyHelperProvider, or whose lazyHelper is null, are skipped without
        // loading.
        if (pageVModel is LazyHelperProvider)
            (pageVModel as LazyHelperProvider).lazyHelper?.performLazyLoad()
    }

    /**
     * 设置pageloadingView
     */
    protected val iPageLoadingView: ViewModelHost<LoadingGifVModel>
        get() = LoadingGifVModel()



}
