package com.belbenor.app.viewmodel.item

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableBoolean
import app.page.list.HeaderConfig
import app.page.list.HeaderItem
import com.belbenor.app.R
import com.belbenor.app.databinding.UnderlineBinding
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback
import io.reactivex.functions.Consumer

class ItemUnderlineVModel(
    var content: String,
    var right: Boolean = false,
    var txt: String = ""
) : BaseViewModel<BindingView<UnderlineBinding>>() {

    var showLine = ObservableBoolean(true)
    var leftCallBack: Callback<View>? = null
    var rightCallBack: Callback<View>? = null
    var enable = false

    override fun getItemLayoutId(): Int = R.layout.item_undeline_header

    /**
     * The header is rebuilt on every attach, so changes to content, right, txt or enable only
     * appear after the view re-attaches.
     */
    override fun onViewAttached(view: View?) {
        getHeader()
    }

    private fun getHeader() {
        //创建标题header data数据源
        val header = HeaderConfig.HeaderConfigBuilder()
            .backgroundColor(R.color.white)
        // Casting view.context to Activity throws if this header is inflated with a non-Activity
        // context.
        header.leftItem(HeaderItem.HeaderItemBuilder(view.context as Activity)
            .iconRes(R.drawable.ic_back_small)
            .paddingRes(R.dimen.dp_16)
            .onClick(Consumer {
                leftCallBack?.call(it)
            })
        )
        // enabled(enable) is read at build time, so setting enable after attach has no effect
        // until the next attach.
        header.centerItem(HeaderItem()
            .text(content)
            .textSizeRes(R.dimen.font_16)
            .maxLines(1)
            .textColorRes(R.color.black)
        ).enabled(enable)
        val build = header.build()

        // 更新标题 view
        if (right) {
            // toBuilder() returns a separate builder, and its result is not assigned back to
            // build. The bound config is the one built before this branch.
            build.toBuilder().rightItem(HeaderItem()
                    .text(txt)
                    .textSizeRes(R.dimen.font_14)
                    .maxLines(1)
                    .textColorRes(R.color.color_252525)
                    .paddingRes(R.dimen.dp_16)
                    .onClick(Consumer {
                        rightCallBack?.call(it)
                    }))
        }

        // Binds into the included header layout and passes this view model as the owner.
        ViewModelBinder.bind(view.binding.includedBinding, this, build)
    }


}
