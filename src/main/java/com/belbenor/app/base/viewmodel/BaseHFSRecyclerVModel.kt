/*
 * Extends the paging list view model so that each refresh resets the page counter and the
 * load-more footer follows whether the last page has been reached, with a GIF loading view in the
 * status layout.
 */
package com.belbenor.app.base.viewmodel

import android.view.ViewGroup
import com.belbenor.app.helper.page.PageHelper
import com.belbenor.app.helper.page.PageHelperProvider
import com.belbenor.app.viewmodel.loading.LoadingGifVModel
import app.ui.base.BindingView
import app.ui.binding.HfSwipeRecyclerBinding
import app.page.list.PageListViewModel

/**
 * ### 可以加载更多的列表 RecyclerView
 * @SeeAlso
 * * [PageListViewModel]
 * @Note
 * * 加载状态布局内嵌入了 GIF 的 loading 布局
 *
 */

abstract class BaseHFSRecyclerVModel<T : BindingView<HfSwipeRecyclerBinding>> : PageListViewModel<T>(), PageHelperProvider {

    private val pageHelperInstance by lazy { PageHelper() }

    override fun getPageHelper(): PageHelper = pageHelperInstance

    override fun initPageStatus(group: ViewGroup?) {
        super.initPageStatus(group)
        setPageLoadingView(LoadingGifVModel())
    }

    override fun onRefresh() {
        super.onRefresh()
        // Page state goes back to its start on refresh, so isLastPage reflects the fresh list when
        // the adapter next completes.
        pageHelper.pageReset()
    }

    override fun onAdapterNotifyComplete() {
        //清除底部加载更多
        if (pageHelper.isLastPage) {
            adapter.hideLoadMore()
        } else {
            adapter.showLoadMore()
        }
    }

    override fun onAdapterNotifyStart() {
        // The footer stays hidden while the adapter updates and is shown again only in
        // onAdapterNotifyComplete.
        adapter.hideLoadMore()
    }
}
