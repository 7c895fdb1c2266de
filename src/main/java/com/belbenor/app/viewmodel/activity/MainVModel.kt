/*
 * Hosts the main screen: a five-page pager with a bottom tab bar bound to it. Attaching the view
 * builds the tab bar, and its first read of the lazy pager property creates and binds the pages.
 * Choosing a tab stores it in currentTab, starts that page's lazy load and, on the mine tab,
 * refetches user details; onResume repeats that refetch. A bus subscription made at construction
 * lets other code switch pages by sending a numeric string under the "switch_home" key.
 */
package com.belbenor.app.viewmodel.activity

import android.view.View
import com.belbenor.app.R
import com.belbenor.app.databinding.ContainerIncludeBinding
import com.belbenor.app.helper.choose
import com.belbenor.app.helper.lazy.LazyHelperProvider
import com.belbenor.app.repository.LocalUser
import com.belbenor.app.viewmodel.activity.base.BaseActivityVModel
import com.belbenor.app.viewmodel.item.home.ItemHomeTabVModel
import com.belbenor.app.viewmodel.page.PageClassifyMainVModel
import com.belbenor.app.viewmodel.page.home.PageHomeModel
import com.belbenor.app.viewmodel.page.mine.PageMineVModel
import com.belbenor.app.viewmodel.page.shoppingcart.PageShoppingCartVModel
import com.belbenor.app.viewmodel.page.tide.japan.PageTideJapanMainVModel
import app.page.list.ScrollPagerModel
import app.page.list.TabLayoutVModel
import com.galvafen.tab.callback.TabChooseListener
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import io.galvafen.rx.RxActions
import io.galvafen.rx.bus.RxBus
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo

class MainVModel : BaseActivityVModel<ContainerIncludeBinding>() {

    /**
     * Tab indexes follow the order in which tabs are added and pages are listed. Index 2, the
     * tide-japan page, has no constant.
     */
    companion object {
        const val MAIN_TAB_HOME = 0
        const val MAIN_TAB_CLASSIFY = 1

        const val MAIN_TAB_SHOPPING_CART = 3
        const val MAIN_TAB_MINE = 4
    }

    /**
     * 主页面ViewPager
     */
    private val viewPagerVModel: ScrollPagerModel by lazy {
        // The initializer binds into view.binding, so the first read must come after the view is
        // attached. That first read is bindViewPager in onViewAttached.
        initViewPagerVModel()
    }

    /**
     * 当前选中tab
     */
    private var currentTab = 0

    override fun onViewAttached(view: View?) {
        initTabLayoutVModel()
    }

    private fun initTabLayoutVModel() {
        val builder = TabLayoutVModel.TabLayoutBuilder(this)
        builder.tabBackgroundColor(getColor(R.color.white))
        builder.distributeEvenly(true)
        builder.showIndicator(false)
        builder.scrollEnabled(false)
        builder.smoothScroll(false)
        builder.bindViewPager(viewPagerVModel.viewPager)
        builder.tabHeight(getDimensionPixelOffset(R.dimen.dp_50))
        // Tabs are added in the same order as the pages in initViewPagerVModel. A tab position
        // therefore also serves as the page index for startLazyLoad and the companion constants.
        builder.addTab(ItemHomeTabVModel(R.drawable.selector_tab_home,
                R.string.str_tab_home))
        builder.addTab(ItemHomeTabVModel(R.drawable.selector_tab_classify,
                R.string.str_tab_classify))
        builder.addTab(ItemHomeTabVModel(R.drawable.selector_tab_tide_japan,
                R.string.str_tab_tide_japan))
        builder.addTab(ItemHomeTabVModel(R.drawable.selector_tab_shopping_cart,
                R.string.str_tab_shopping_cart))
        builder.addTab(ItemHomeTabVModel(R.drawable.selector_tab_mine,
                R.string.str_tab_mine))
        builder.tabChooseListener(object : TabChooseListener {
                    /**
                     * 是否切换 tab
                     * @param position position of tabLayout
                     */
                    override fun isSwitchTab(position: Int): Boolean {
                        // The choose call gets the login state and true, keyed on whether this is
                        // the shopping-cart tab. A false result opens the login screen and returns
                        // false, so the switch is declined.
                        val targetTab = (position == MAIN_TAB_SHOPPING_CART).choose(LocalUser.getInstance().isLoggedIn, true)
                        synchronized(this) {
                            if (!targetTab) {
                                //需要先登陆跳登陆界面
                                LocalUser.getInstance().jumpLoginActivity()
                            }
                        }
                        return targetTab
                    }

                    override fun onChooseTab(position: Int) {
                        // currentTab must be set before refreshUserDetail, which reads it to
                        // decide whether to fetch.
                        currentTab = position
                        startLazyLoad(position)
                        refreshUserDetail()
                    }

                })
        val tabLayoutVModel = builder.build()
        ViewModelBinder.bind(view.binding.containerLayout, this, tabLayoutVModel)
    }

    private fun initViewPagerVModel(): ScrollPagerModel {
        val vModels = listOf(
                PageHomeModel(),
                PageClassifyMainVModel(),

                PageTideJapanMainVModel(),
                PageShoppingCartVModel(false),
                PageMineVModel()
        )
        val viewPagerModel = ScrollPagerModel(vModels)
        ViewModelBinder.bind(view.binding.includedBinding, this, viewPagerModel)
        return viewPagerModel
    }

    override fun onResume() {
        // Refetches user details on every resume while the mine tab is current, before the base
        // class handles the resume.
        refreshUserDetail()
        super.onResume()
    }

    /**
     * 刷新个人主页资料
     */
    private fun refreshUserDetail() {
        if (currentTab == MAIN_TAB_MINE) {
            LocalUser.getInstance().fetchUserDetail()
        }
    }

    /**
     * 开始懒加载
     */
    private fun startLazyLoad(forceLoadIndex: Int) {
        // Only pages that implement LazyHelperProvider and have a non-null lazyHelper are loaded;
        // other pages are left as they are.
        val preItem = viewPagerVModel.getPageVModel(forceLoadIndex)
        if (preItem is LazyHelperProvider) {
            preItem.lazyHelper?.performLazyLoad()
        }
    }

    /**
     * 订阅切换tab事件
     */
    private fun subSwitchTabPage() {
        // A payload of "3" moves the pager to the cart page. A non-numeric payload makes toInt
        // throw, and the error goes to the logging consumer. That ends the subscription, so later
        // events are not received.
        RxBus.getDefault()
                .receiveEvent(String::class.java, "switch_home")
                .doOnNext { t: String -> viewPagerVModel.setCurrentItem(t.toInt()) }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--subSwitchTabPage--"))
                .addTo(compositeDisposable)
    }

    init {
        // Subscribing at construction means page-switch events are received before any view is
        // attached. The subscription is tied to this model's lifecycle and compositeDisposable.
        subSwitchTabPage()
    }

    override fun getItemLayoutId() = R.layout.activity_main
}
