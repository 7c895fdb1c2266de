/*
 * Wraps one tab label, tabMenu, in a list-row view model for the topic tab layout. Attaching a
 * view does no further work.
 */
package com.belbenor.app.viewmodel.item

import android.view.View
import com.belbenor.app.R
import com.belbenor.app.databinding.BaseTopicTabBinding
import core.databinding.BaseViewModel
import app.ui.base.BindingView

class ItemTopicTabVModel(var tabMenu:String) : BaseViewModel<BindingView<BaseTopicTabBinding>>() {
    override fun getItemLayoutId(): Int  = R.layout.item_topic_tab

    override fun onViewAttached(view: View?) = Unit
}
