/*
 * Gives the home page a shimmer placeholder while it loads. On attach it nests two placeholder
 * view models, one for the header and one for the content, into the same content layout. Its
 * loading callbacks do nothing.
 */
package com.belbenor.app.viewmodel.loading

import android.view.View
import com.belbenor.app.R
import com.belbenor.app.databinding.ShimmerLayoutBinding
import com.belbenor.app.viewmodel.item.placeholder.ItemPlaceHolderHomeHeaderVModel
import com.belbenor.app.viewmodel.item.placeholder.ItemPlaceHolderHomeVModel
import app.page.contract.ViewModelHost
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import app.ui.base.BindingView

class LoadingHomeVModel : BaseViewModel<BindingView<ShimmerLayoutBinding>>(),
    ViewModelHost<LoadingHomeVModel> {
    override fun getViewModel(): LoadingHomeVModel {
        return this
    }

    override fun onViewAttached(view: View?) {
        // The header placeholder is bound first and the content placeholder second, both into
        // contentLayout and both with this model as parent.
        ViewModelBinder.bind(this.view.binding.contentLayout,
            this,
            ItemPlaceHolderHomeHeaderVModel())
        ViewModelBinder.bind(this.view.binding.contentLayout, this, ItemPlaceHolderHomeVModel())
    }

    override fun getItemLayoutId(): Int {
        return R.layout.loading_home
    }

    /**
     * No work is needed on start or stop, because the placeholders are static.
     */
    override fun onStartLoading() {
    }

    override fun onStopLoading() {
    }
}
