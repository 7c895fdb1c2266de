/*
 * Builds a header bar for an underline header row each time a view attaches, then binds it into
 * the row's included binding. The bar has a back icon, a one-line title and an optional right text
 * button. Clicks go to leftCallBack and rightCallBack, which are read at click time, so they may
 * be assigned after attach. content, right and txt are read only while the header is being built.
 */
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

    override fun onViewAttached(view: View?) {
        getHeader()
    }

    private fun getHeader() {
        //创建标题header data数据源
        val header = HeaderConfig.HeaderConfigBuilder()
            .setBackgroundColor(R.color.white)
        // Casts the view's context to Activity, so attaching this row inside a non-Activity
        // context throws ClassCastException.
        header.setLeftItem(HeaderItem.HeaderItemBuilder(view.context as Activity)
            .setIcon(R.drawable.ic_back_small)
            .setPaddingRes(R.dimen.dp_16)
            .setClickConsumer(Consumer {
                leftCallBack?.call(it)
            })
        )
        // setElevationEnabled(enable) is read at build time, so setting enable after attach has no effect
        // until the next attach.
        header.setTitleItem(HeaderItem()
            .setTitle(content)
            .textSize(R.dimen.font_16)
            .setMaxLines(1)
            .setTextColor(R.color.black)
        ).setElevationEnabled(enable)
        var build = header.build()

        // 更新标题 view
        if (right) {
            // The config with the right item replaces the one built above.
            build = build.toBuilder().setRightItem(HeaderItem()
                    .setTitle(txt)
                    .textSize(R.dimen.font_14)
                    .setMaxLines(1)
                    .setTextColor(R.color.color_252525)
                    .setPaddingRes(R.dimen.dp_16)
                    .setClickConsumer(Consumer {
                        rightCallBack?.call(it)
                    })).build()
        }

        // The final config, with or without the right item, goes to ViewModelBinder together with
        // this view model and the row's included header binding.
        ViewModelBinder.bind(view.binding.includedBinding, this, build)
    }


}
