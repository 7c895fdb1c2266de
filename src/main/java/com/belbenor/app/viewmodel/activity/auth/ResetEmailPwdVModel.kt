/*
 * Builds the reset-password screen: initHeader binds a white header with a back icon and a
 * one-line title to the given layout, and onViewAttached fills the list with a single
 * reset-password item. Once the adapter is refreshed, the empty view is updated.
 */
package com.belbenor.app.viewmodel.activity.auth

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.belbenor.app.R
import com.belbenor.app.viewmodel.base.BaseHFRecyclerVModel
import com.belbenor.app.viewmodel.item.auth.ItemResetPwdVModel
import app.ui.base.BaseView
import core.databinding.ViewModelBinder
import app.ui.binding.RelativeBaseBinding
import app.page.list.HeaderConfig
import app.page.list.HeaderItem

class ResetEmailPwdVModel : BaseHFRecyclerVModel<BaseView<RelativeBaseBinding>>() {

    override fun initHeader(layout: ViewGroup?) {
        //header配置
        val headerBuilder = HeaderConfig.HeaderConfigBuilder()
        //左侧标题
        val leftBuilder = HeaderItem.HeaderItemBuilder(context as Activity)
        leftBuilder.setIcon(R.drawable.ic_back)
        headerBuilder.setLeftItem(leftBuilder)

        //中间标题
        val title = getString(R.string.str_reset_password)
        val titleBuilder = HeaderItem.HeaderItemTextBuilder(title)
        titleBuilder.setMaxLines(1)
        titleBuilder.setTextColor(R.color.color_252525)
        headerBuilder.setTitleItem(titleBuilder)
        //背景色
        headerBuilder.setBackgroundColor(R.color.white)
        //设置配置参数
        val config = headerBuilder.build()
        setEnableHeaderElevation(false)
        //绑定header
        ViewModelBinder.bind(layout, this, config)
    }

    override fun onViewAttached(view: View?) {
        // notifyDataChanged has to follow the add for the item to appear, and toggleEmptyView runs
        // last so it sees the adapter already holding the item.
        adapter.add(ItemResetPwdVModel())
        adapter.notifyDataChanged()
        toggleEmptyView()
    }
}
