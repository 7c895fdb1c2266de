/*
 * Base for recycler view models. On attach it registers itself with the adapter as binding host
 * and listener, then paints the list background. A lazily built PageHelper holds the paging state,
 * which both notify callbacks check to turn load-more on or off.
 */
package com.belbenor.app.viewmodel.base

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.belbenor.app.R
import com.belbenor.app.helper.page.PageHelper
import com.belbenor.app.helper.page.PageHelperProvider
import common.ui.container.layout.ViewBindingHost
import core.databinding.BaseViewModel
import framework.mvvm.viewmodel.recycler.adapter.callback.AdapterNotifyCallback
import framework.mvvm.viewmodel.recycler.adapter.listener.AdapterListener
import app.page.list.RecyclerViewModel

abstract class BaseRecyclerVModel<T : BaseViewModel<*>, V : ViewDataBinding>(context: Context) : RecyclerViewModel<T, V>(context), ViewBindingHost, PageHelperProvider, AdapterNotifyCallback {
    private val pageHelperInstance by lazy { PageHelper() }

    override fun getPageHelper(): PageHelper = pageHelperInstance

    /**
     * Subclasses override this to change the background colour that onAttach applies to the
     * recycler view.
     */
    open fun getBackgroundColor(): Int = getColor(R.color.color_efefef)

    /**
     * Once a notify finishes, load-more stays on unless this is the last page.
     */
    override fun onAdapterNotifyComplete() {
        if (pageHelper.isLastPage())
            adapter.disableLoadMore()
        else
            adapter.enableLoadMore()
    }

    /**
     * Doing the same last-page check before the notify means load-more is set on both sides of an
     * adapter update.
     */
    override fun onAdapterNotifyStart() {
        if (pageHelper.isLastPage())
            adapter.disableLoadMore()
        else
            adapter.enableLoadMore()
    }

    override fun onAttach() {
        super.onAttach()
        adapter.setViewBindingHost(this)
        adapter!!.setAdapterListener(AdapterListener(this, this))
        // This runs after the adapter wiring, so getBackgroundColor overrides take effect on every
        // attach.
        recyclerView.setBackgroundColor(getBackgroundColor())
    }

}
