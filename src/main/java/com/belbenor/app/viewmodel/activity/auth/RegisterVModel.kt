/*
 * Builds the registration screen: a header with a back icon and a fixed title, a pager with phone
 * and email registration pages, and a tab strip bound to that pager. The constructor's page picks
 * the initial page by position: 0 for phone, 1 for email, following the list order. onViewAttached
 * refreshes UrlHelper's URLs, then builds the header, then the pager, then the tabs. The tabs read
 * the pager's viewPager, so the pager has to exist before the tabs are built.
 */
package com.belbenor.app.viewmodel.activity.auth

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import app.page.list.HeaderConfig
import app.page.list.HeaderItem
import app.page.list.ScrollPagerModel
import app.page.list.TabLayoutVModel
import com.belbenor.app.R
import com.belbenor.app.databinding.LayoutThreeIncludesBinding
import com.belbenor.app.helper.UrlHelper
import com.belbenor.app.viewmodel.item.auth.ItemEmailRegisterVModel
import com.belbenor.app.viewmodel.item.auth.ItemPhoneRegisterVModel
import com.belbenor.app.viewmodel.item.common.ItemCommonTabVModel
import app.ui.base.BaseView
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder

class RegisterVModel(private var page: Int = 0) :
    BaseViewModel<BaseView<LayoutThreeIncludesBinding>>() {

    /**
     * Assigned in initViewPagerVModel and read by initTabViewModel.
     */
    private lateinit var viewPagerVModel: ScrollPagerModel

    /** 初始化头部*/
    private fun initHeader() {
        HeaderConfig.HeaderConfigBuilder()
            .setLeftItem(HeaderItem.HeaderItemBuilder(context as Activity).apply {
                setIcon(R.drawable.ic_back)
            })
            .setTitleItem(HeaderItem.HeaderItemTextBuilder(getString(R.string.str_register)).apply {
                setTextStyle(Typeface.BOLD)
                setTextColor(R.color.color_252525)
            })
            .setBackgroundColor(R.color.white)
            .build()
            .let { ViewModelBinder.bind(view.binding.includeHeader, this, it) }
    }

    /**
     * Reads viewPagerVModel.viewPager, so it must run after initViewPagerVModel or the lateinit access
     * throws.
     */
    private fun initTabViewModel() {
        TabLayoutVModel.TabLayoutBuilder(this)
            .tabHeight(getDimensionPixelOffset(R.dimen.dp_40))
            .bindViewPager(viewPagerVModel.viewPager)
            .tabBackgroundColor(getColor(R.color.white))
            .showIndicator(true)
            .distributeEvenly(true)
            .indicatorHeight(getDimensionPixelOffset(R.dimen.dp_3))
            .indicatorWidth(getDimensionPixelOffset(R.dimen.dp_28))
            .indicatorColors(intArrayOf(getColor(R.color.color_ce9d40)))
            .indicatorRadius(getDimensionPixelOffset(R.dimen.dp_3))
            .apply {
                // Tabs are added in the same order as the pager pages, phone then email. Because
                // bindViewPager links tabs to pages, tab position n selects page n.
                addTab(ItemCommonTabVModel(R.string.str_phone))
                addTab(ItemCommonTabVModel(R.string.str_email))
            }
            .build()
            .let { ViewModelBinder.bind(view.binding.includeFooter, this, it) }
    }

    /** 初始化手机/邮箱注册vm */
    private fun initViewPagerVModel() {
        viewPagerVModel = ScrollPagerModel(
            listOf(
                ItemPhoneRegisterVModel(),
                ItemEmailRegisterVModel()
            )
        ).apply {
            // The starting page is set before the model is bound. A page of 0 leaves phone
            // registration showing.
            setCurrentItem(page)
        }
        ViewModelBinder.bind(view.binding.includeWidget, this, viewPagerVModel)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.activity_register
    }

    override fun onViewAttached(view: View?) {
        UrlHelper.getInstance().refreshUrl()
        initHeader()
        initViewPagerVModel()
        initTabViewModel()
    }
}
