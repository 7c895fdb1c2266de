/*
 * Same layout for special recommendations: a fixed hint header and the special list item as
 * content, which hides this page's loading state through the callback it is given.
 */
package com.belbenor.app.viewmodel.page

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.base.viewmodel.BaseScrollListVModel
import com.belbenor.app.databinding.FrameLinearBinding
import com.belbenor.app.viewmodel.item.ItemHotSaleHintVModel
import com.belbenor.app.viewmodel.item.special.ItemRecommendSpecialListVModel
import core.databinding.ViewModelBinder
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Action2

class PageSpecialRecommendVModel :
    BaseScrollListVModel<BindingView<FrameLinearBinding>>() {

    override fun initContent(container: ViewGroup) {
        val listener = object : Action2
        {
            override fun call()
            {
                // Invoked by the special list item to end loading.
                hideLoading();
            }

        }
        ViewModelBinder.bind(container,this, ItemRecommendSpecialListVModel(
            listener,
            context
        ))
    }

    override fun initHeader(container: ViewGroup) {
        ViewModelBinder.bind(
            container, this,
            ItemHotSaleHintVModel(ObservableField(getString(R.string.str_not_collect_special)))
        )
    }


    /**
     * Nothing extra is done when the view attaches.
     */
    override fun onViewAttached(view: View?) {

    }


}
