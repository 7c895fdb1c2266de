/*
 * Lists country and area search results as tappable rows and returns the tapped entry to the
 * screen that opened this one. initPageStatus installs an empty-page view model that carries the
 * search word. onViewAttached then rebuilds the rows from the list and calls toggleEmptyView, so
 * the empty page shows the search word whenever the list is empty.
 */
package com.belbenor.app.viewmodel.page

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.belbenor.app.entity.response.AreaEntity
import com.belbenor.app.viewmodel.base.BaseHFRecyclerVModel
import com.belbenor.app.viewmodel.item.ItemAreaVModel
import com.belbenor.app.viewmodel.item.ItemCountryEmptyVModel
import app.ui.base.BindingView
import app.ui.binding.RelativeBaseBinding
import framework.core.common.interfaces.callback.Callback

/**
 * 国家/地区搜索结果列表；没有结果时显示搜索词提示。选中的国家作为 "country" 返回给调用页
 *
 * @param list   搜索结果
 * @param search 搜索词
 */
class PageSearchListVModel(private var list: ArrayList<AreaEntity>, private var search: String) :
    BaseHFRecyclerVModel<BindingView<RelativeBaseBinding>>() {

    override fun initPageStatus(viewGroup: ViewGroup?) {
        super.initPageStatus(viewGroup)
        setPageEmptyViewModel(ItemCountryEmptyVModel(search))
    }

    override fun onViewAttached(view: View?) {
        // Clearing first keeps rows from doubling when the view is attached again, and
        // notifyDataChanged then updates only what differs from the rows on screen.
        adapter.clear()
        list.forEach {
            // Each row's callback hands the tapped entity to chooseCountry.
            adapter.add(ItemAreaVModel(it, Callback { entity -> chooseCountry(entity) }))
        }
        adapter.notifyDataChanged()
        toggleEmptyView()
    }

    private fun chooseCountry(entity: AreaEntity) {
        // The context must be an Activity, or the cast fails; the caller reads the result in its
        // activity-result callback under the key "country".
        val activity = context as Activity
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("country", entity))
        activity.finish()
    }
}
