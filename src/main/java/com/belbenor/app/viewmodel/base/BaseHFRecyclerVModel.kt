/*
 * Gives header/footer recycler items a GIF loading view and their own PageHelper. After each
 * adapter notify, load-more is switched off on the last page and back on otherwise.
 */
package com.belbenor.app.viewmodel.base

import android.view.ViewGroup
import com.belbenor.app.helper.page.PageHelper
import com.belbenor.app.helper.page.PageHelperProvider
import com.belbenor.app.viewmodel.loading.LoadingGifVModel
import app.ui.base.BindingView
import app.ui.binding.RelativeBaseBinding
import app.page.list.HeaderFooterRecyclerItem

abstract class BaseHFRecyclerVModel<T : BindingView<RelativeBaseBinding>> : HeaderFooterRecyclerItem<T>(),
    PageHelperProvider {
    /**
     * Created on first use and then reused, so getPageHelper and onAdapterNotifyComplete always
     * read the same paging state.
     */
    private val pageHelperInstance by lazy { PageHelper() }

    override fun getPageHelper(): PageHelper = pageHelperInstance

    override fun initPageStatus(viewGroup: ViewGroup?) {
        super.initPageStatus(viewGroup)
        setPageLoadingView(LoadingGifVModel())
    }

    override fun onAdapterNotifyComplete() {
        if (pageHelper.isLastPage())
            adapter.disableLoadMore()
        else
            adapter.enableLoadMore()
    }


}
