/*
 * Shows a hint header above a recommendation list. The list's callback hides this page's loading
 * indicator.
 */
package com.belbenor.app.viewmodel.page.tide.japan

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import com.belbenor.app.base.viewmodel.BaseScrollListVModel
import com.belbenor.app.databinding.FrameLinearBinding
import com.belbenor.app.viewmodel.item.ItemHotSaleHintVModel
import com.belbenor.app.viewmodel.item.information.ItemRecommendTideJapanListVModel
import app.ui.base.BindingView
import core.databinding.ViewModelBinder

class PageTideJapanRecommendVModel(var hint: String) : BaseScrollListVModel<BindingView<FrameLinearBinding>>() {
    override fun onViewAttached(view: View?) {
    }

    override fun initHeader(container: ViewGroup) {
        // The hint is wrapped in an ObservableField only when initHeader runs.
        ViewModelBinder.bind(container, this, ItemHotSaleHintVModel(ObservableField(hint)))
    }

    override fun initContent(container: ViewGroup) {
        // The list calls this lambda to hide this page's loading view.
        ViewModelBinder.bind(container, this, ItemRecommendTideJapanListVModel({
            hideLoading()
        }, context))
    }
}
