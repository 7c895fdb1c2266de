/*
 * Lists countries as tappable rows, scrolls to a letter's first country when the side index picks
 * one, and returns a tapped country to the calling screen. onViewAttached builds the rows in list
 * order. indexOfCountry searches that same list, so the index it finds is the position of the
 * matching row. chooseCountry sets the result and finishes the activity.
 */
package com.belbenor.app.viewmodel.page

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belbenor.app.entity.response.AreaEntity
import com.belbenor.app.viewmodel.base.BaseHFRecyclerVModel
import com.belbenor.app.viewmodel.item.ItemAreaVModel
import app.ui.base.BindingView
import app.ui.binding.RelativeBaseBinding
import framework.core.common.interfaces.callback.Callback

/**
 * 国家/地区列表，按 spell 首字母排好序；侧边栏选中字母时滚动到该字母的第一个国家。选中的国家作为 "country" 返回给调用页
 *
 * @param list 国家列表
 */
class PageSideCountryVModel(private var list: ArrayList<AreaEntity>) :
    BaseHFRecyclerVModel<BindingView<RelativeBaseBinding>>() {

    override fun onViewAttached(view: View?) {
        adapter.clear()
        list.forEach {
            adapter.add(ItemAreaVModel(it, Callback { entity -> chooseCountry(entity) }))
        }
        adapter.notifyDataChanged()
    }

    /**
     * 滚动到首字母为 [letter] 的第一个国家，没有则不动
     */
    fun indexOfCountry(letter: String) {
        // The match is a case-insensitive prefix test on spell. With spells "Albania" and
        // "angola", the letter "A" gives index 0. A letter with no match gives -1 and nothing
        // scrolls.
        val index = list.indexOfFirst { it.spell.startsWith(letter, ignoreCase = true) }
        if (index < 0) return
        (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
            ?: recyclerView.scrollToPosition(index)
    }

    private fun chooseCountry(entity: AreaEntity) {
        val activity = context as Activity
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("country", entity))
        activity.finish()
    }
}
