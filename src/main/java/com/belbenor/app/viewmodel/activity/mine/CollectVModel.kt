/*
 * Builds the favourites screen as three tabbed pages (products, specials, tide articles) under a
 * header whose right-hand button switches edit mode. One tap toggles this model's own
 * EditModeHelper and then the edit helper of every page in the pager, so the header and all pages
 * switch together. The EditHelper callbacks enterEditMode and exitEditMode only relabel that
 * button. initHeader must run before either callback, since it creates the header item they
 * relabel.
 */
package com.belbenor.app.viewmodel.activity.mine

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import com.belbenor.app.R
import com.belbenor.app.databinding.SwipeRefreshContentBinding
import com.belbenor.app.helper.edit.EditHelper
import com.belbenor.app.helper.edit.EditManageHelperProvider
import com.belbenor.app.helper.edit.EditModeHelper
import com.belbenor.app.viewmodel.base.BaseTabVModel
import com.belbenor.app.viewmodel.item.common.ItemCommonTabVModel
import com.belbenor.app.viewmodel.page.mine.collect.PageCollectProductVModel
import com.belbenor.app.viewmodel.page.mine.collect.PageCollectSpecialVModel
import com.belbenor.app.viewmodel.page.mine.collect.PageCollectTideJapanVModel
import app.ui.base.BaseView
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import app.page.list.HeaderConfig
import app.page.list.HeaderConfig.HeaderConfigBuilder
import app.page.list.HeaderItem
import app.page.list.HeaderItem.HeaderItemBuilder
import app.page.list.HeaderItem.HeaderItemTextBuilder
import io.galvafen.rx.RxProperty

/**
 * 收藏
 */


class CollectVModel : BaseTabVModel<BaseView<SwipeRefreshContentBinding>>(), EditHelper, EditManageHelperProvider {
    /**
     * Set only in initHeader. enterEditMode and exitEditMode write its title, so reaching them
     * before initHeader throws UninitializedPropertyAccessException.
     */
    private lateinit var rightVModel: HeaderItem
    /**
     * Built on first use with this model passed as both arguments; isEdit exposes this helper's
     * isEdit property.
     */
    override val editManageHelper: EditModeHelper by lazy { EditModeHelper(this, this) }

    /**
     * 编辑
     */
    private fun getRightVModel() = HeaderItem()
        .apply {
            // Starts with the manage label, the same string exitEditMode restores.
            setTitle(getString(R.string.str_manger))
            textSize(R.dimen.font_14)
            setTextColor(R.color.color_252525)
            setPaddingRes(R.dimen.dp_12)
            setClickConsumer {
                // The header's own mode is toggled first and then each page's, so one tap keeps
                // the label and the pages in step.
                editManageHelper.toggleEditMode()
                togglePageEditMode()
            }
        }

    /**
     * Walks indexes 0 until the adapter count, so with three pages it toggles pages 0, 1 and 2.
     * Every page must implement EditManageHelperProvider or the cast throws, and the adapter must
     * already be set or the !! throws.
     */
    private fun togglePageEditMode() {
        (0 until viewPagerVModel.viewPager.adapter!!.count)
                .map { viewPagerVModel.getPageVModel(it) }
                .forEach {
                    (it as EditManageHelperProvider).editManageHelper.toggleEditMode()
                }
    }



    /**
     * Order must match getTabVModels: index 0 products, 1 specials, 2 tide articles.
     */
    override fun getPageVModels(): List<BaseViewModel<*>> =
            listOf(PageCollectProductVModel(),
                PageCollectSpecialVModel(),
                PageCollectTideJapanVModel())


    override fun enterEditMode() {
        rightVModel.setTitle(getString(R.string.str_completed))
    }

    override fun exitEditMode() {
        rightVModel.setTitle(getString(R.string.str_manger))
    }

    override fun initHeader(container: ViewGroup) {

        // Assigned before the config is built, so the right item placed in the header is the same
        // object that the edit callbacks later relabel.
        rightVModel = getRightVModel()
        val config: HeaderConfig = HeaderConfigBuilder()
                .setBackgroundColor(R.color.white)
                .setLeftItem(HeaderItemBuilder(view.activity)
                        .setIcon(R.drawable.ic_back))
                .setTitleItem(HeaderItemTextBuilder(getString(R.string.str_collect))
                        .setTextColor(R.color.color_252525)
                        .setTextStyle(Typeface.BOLD)
                )
                .setRightItem(rightVModel)
                .setElevationEnabled(false)
                .build()

        ViewModelBinder.bind(container, this, config)
    }

    override fun getTabVModels(): List<BaseViewModel<*>> =
            listOf(ItemCommonTabVModel(R.string.str_product),
                    ItemCommonTabVModel(R.string.str_special),
                    ItemCommonTabVModel(R.string.str_tide_article))

    override fun onViewAttached(view: View?) {
        // The loading view is shown before the base class's lazy load starts.
        loadingHelper.show()
        lazyLoadData()
    }


    override fun isEdit(): RxProperty<Boolean> = editManageHelper.isEdit


}
