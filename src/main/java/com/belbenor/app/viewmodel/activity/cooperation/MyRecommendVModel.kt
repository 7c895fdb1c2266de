/*
 * Sets up a tab screen of recommendations split by user identity: client, company guide, other
 * guide, leader and purchasing. Each tab is paired with a RecommendInnerPagerVModel that receives
 * the identity key and its title. getTabVModels and getPageVModels build their lists in the same
 * order, so the tab at each index matches the page at that index. On attach it starts lazy loading
 * and shows the loading helper. initHeader binds a header with a back button and a bold title into
 * the container passed to it.
 */
package com.belbenor.app.viewmodel.activity.cooperation

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import com.belbenor.app.R
import com.belbenor.app.databinding.SwipeRefreshContentBinding
import com.belbenor.app.entity.response.TypeEntity
import com.belbenor.app.viewmodel.base.BaseTabVModel
import com.belbenor.app.viewmodel.item.ItemTopicTabVModel
import app.page.list.HeaderConfig.HeaderConfigBuilder
import app.page.list.HeaderItem
import app.page.list.HeaderItem.HeaderItemBuilder
import app.ui.base.BaseView
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder

class MyRecommendVModel : BaseTabVModel<BaseView<SwipeRefreshContentBinding>>() {
    private var pageVModels = ArrayList<BaseViewModel<*>>()
    private var tabVModels = ArrayList<BaseViewModel<*>>()
    //用户身份
    private var tabTypes : ArrayList<TypeEntity>
    /**
     * The list is filled in init because building it needs getString; its keys and order match the
     * ones used in getPageVModels.
     */
    init {
        tabTypes = arrayListOf(
                TypeEntity(getString(R.string.str_qualification_identity_client), "client"),
                TypeEntity(getString(R.string.str_qualification_identity_guide_company), "company-guide"),
                TypeEntity(getString(R.string.str_qualification_identity_guide_other), "other-guide"),
                TypeEntity(getString(R.string.str_qualification_identity_leader), "leader"),
                TypeEntity(getString(R.string.str_qualification_identity_purchasing), "daigou")
        )
    }

    private fun getIdentifyType(){
        onHandlerType(tabTypes)
    }

    /**
     * Appends one tab and one page per entry, so the two lists grow together; running it twice
     * would add every identity again.
     */
    private fun onHandlerType(list: List<TypeEntity>){
        list.forEach {
            tabVModels.add(ItemTopicTabVModel(it.title))
            pageVModels.add(RecommendInnerPagerVModel(it.value,it.title))
        }
    }

    /**
     * Even spreading holds for up to five tabs: five entries give true, and six give false.
     */
    override fun isTabDistributeEvenly(): Boolean {
        return tabVModels.size <= 5
    }

    /**
     * Returns a new list on each call; the order client, company-guide, other-guide, leader,
     * daigou must stay aligned with getTabVModels.
     */
    override fun getPageVModels(): MutableList<BaseViewModel<*>> {
        val list: MutableList<BaseViewModel<*>> = arrayListOf()
        list.add(RecommendInnerPagerVModel("client",getString(R.string.str_qualification_identity_client)))
        list.add(RecommendInnerPagerVModel("company-guide",getString(R.string.str_qualification_identity_guide_company)))
        list.add(RecommendInnerPagerVModel("other-guide",getString(R.string.str_qualification_identity_guide_other)))
        list.add(RecommendInnerPagerVModel("leader",getString(R.string.str_qualification_identity_leader)))
        list.add(RecommendInnerPagerVModel("daigou",getString(R.string.str_qualification_identity_purchasing)))
        return list
    }

    /**
     * Titles come from the same string resources, in the same order as getPageVModels, so tab i
     * labels page i.
     */
    override fun getTabVModels(): MutableList<BaseViewModel<*>> {
        val list: MutableList<BaseViewModel<*>> = arrayListOf()
        list.add(ItemTopicTabVModel(getString(R.string.str_qualification_identity_client)))
        list.add(ItemTopicTabVModel(getString(R.string.str_qualification_identity_guide_company)))
        list.add(ItemTopicTabVModel(getString(R.string.str_qualification_identity_guide_other)))
        list.add(ItemTopicTabVModel(getString(R.string.str_qualification_identity_leader)))
        list.add(ItemTopicTabVModel(getString(R.string.str_qualification_identity_purchasing)))
        return list
    }

    override fun onViewAttached(view: View?) {
        // lazyLoadData is called first and the loading helper is shown after it; both come from
        // the base class.
        lazyLoadData()
        loadingHelper.show()
    }

    override fun initHeader(container: ViewGroup) {
        HeaderConfigBuilder().apply {
            //头部设置
            setBackgroundColor(R.color.white)
            // 返回按钮
            val backItem = HeaderItemBuilder(context as Activity)
            backItem.setIcon(R.drawable.ic_back)
            backItem.setPaddingRes(R.dimen.dp_16)
            setLeftItem(backItem)
            // 标题
            val titleItem = HeaderItem()
            titleItem.setTitle(getString(R.string.str_my_recommend_title))
            titleItem.textSize(R.dimen.font_16)
            titleItem.setTextStyle(Typeface.BOLD)
            titleItem.setTextColor(R.color.black)
            setTitleItem(titleItem)
        }.build().let { config ->
            ViewModelBinder.bind(container, this, config)
        }
    }
}
