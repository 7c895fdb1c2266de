/*
 * Holds one content string and the layout id for an information content row; onViewAttached is
 * empty, so attaching a view does no extra work.
 */
package com.belbenor.app.viewmodel.item.information

import android.view.View
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemInformationContentBinding
import app.ui.base.BindingView
import core.databinding.BaseViewModel

class ItemInformationContentVModel(var content: String)
    : BaseViewModel<BindingView<ItemInformationContentBinding>>() {

    override fun getItemLayoutId(): Int = R.layout.item_information_content

    override fun onViewAttached(view: View?) {
    }
}
