/*
 * Holds one news tab row, keeping tabMenu as given along with an observable count. The count
 * starts at zero, and nothing in this class changes it.
 */
package com.belbenor.app.viewmodel.item.mine.news

import android.view.View
import androidx.databinding.ObservableInt
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemNewsTabBinding
import core.databinding.BaseViewModel
import app.ui.base.BindingView

class ItemNewsTabVModel constructor(var tabMenu: Int) : BaseViewModel<BindingView<ItemNewsTabBinding>>() {
    var count = ObservableInt(0)
    override fun getItemLayoutId(): Int = R.layout.item_news_tab

    override fun onViewAttached(view: View?) {

    }
}
