/*
 * Shows a web page with a header. On attach, a header built from title is bound into firstInclude,
 * then a WebViewModel for url is bound into secondInclude. The page is created with the
 * application context from AppContext rather than the activity.
 */
package com.belbenor.app.viewmodel.activity

import android.view.View
import androidx.databinding.ObservableBoolean
import com.belbenor.app.AppContext
import com.belbenor.app.R
import com.belbenor.app.databinding.PairIncludeAltBinding
import app.ui.base.BaseView
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import app.page.list.HeaderConfig.HeaderConfigBuilder
import app.page.list.HeaderItem.HeaderItemBuilder
import app.page.list.HeaderItem.HeaderItemTextBuilder
import framework.core.widget.header.web.WebViewModel

class WebVModel(var title: String, var url: String) : BaseViewModel<BaseView<PairIncludeAltBinding>>() {

    /**
     * Read only once, when initHeader builds the config, so changing it afterwards does not alter
     * a header that is already bound.
     */
    var showElevation = ObservableBoolean(true)

    override fun getItemLayoutId(): Int = R.layout.activity_web

    override fun onViewAttached(view: View?) {
        // The header is bound before the web content, and each gets its own include slot of the
        // layout.
        initHeader()
        ViewModelBinder.bind(
            getView().binding.secondInclude,
            this,
            WebViewModel(AppContext.getInstance(), url)
        )
    }

    fun initHeader() {
        val headerConfig = HeaderConfigBuilder().let {
            it.setBackgroundColor(R.color.white)

            val backItem = HeaderItemBuilder(getView().activity).apply {
                setIcon(R.drawable.ic_back)
            }
            it.setLeftItem(backItem)

            val msgItem = HeaderItemTextBuilder(title).apply {
                setTextColor(R.color.color_252525)
                // The title is limited to one line, so long page titles do not grow the header.
                setMaxLines(1)
            }
            it.setTitleItem(msgItem)

            it.setElevationEnabled(showElevation.get())

            it
        }.build()
        ViewModelBinder.bind(
            getView().binding.firstInclude,
            this,
            headerConfig
        )
    }

}
