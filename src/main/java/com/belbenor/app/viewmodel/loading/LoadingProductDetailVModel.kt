/*
 * Gives the product detail page a placeholder while it loads. It works out header margins when it
 * is constructed, nests a product-detail placeholder into the header include on attach, and offers
 * a back click that finishes the current activity.
 */
package com.belbenor.app.viewmodel.loading

import android.view.View
import com.belbenor.app.AppContext
import com.belbenor.app.R
import com.belbenor.app.databinding.LoadingProductDetailBinding
import com.belbenor.app.viewmodel.item.placeholder.ItemPlaceHolderProductDetailVModel
import app.page.contract.ViewModelHost
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import app.ui.base.BindingView
import framework.core.common.AppManager
import io.galvafen.utils.util.StatusBarUtils

class LoadingProductDetailVModel : BaseViewModel<BindingView<LoadingProductDetailBinding>>(),
    ViewModelHost<LoadingProductDetailVModel> {

    /**
     * The dp_12 dimension in pixels, resolved once when the object is constructed.
     */
    var headerMargin: Int = getDimensionPixelOffset(R.dimen.dp_12)
    /**
     * Status bar height plus headerMargin, so the header clears the status bar. For example, a 72
     * px status bar and a 36 px dp_12 give 108. It is not recomputed if headerMargin changes
     * later.
     */
    var headerMarginTop: Int = StatusBarUtils.getStatusBarHeight(AppContext.getInstance()) + headerMargin

    override fun getViewModel(): LoadingProductDetailVModel {
        return this
    }

    override fun onViewAttached(view: View?) {
        // Binds the placeholder into includeHeader with this model as its parent.
        ViewModelBinder.bind(this.view.binding.includeHeader,
            this,
            ItemPlaceHolderProductDetailVModel())
    }

    override fun getItemLayoutId(): Int {
        return R.layout.loading_product_detail
    }

    /**
     * Does nothing, because the placeholder layout has no loading animation.
     */
    override fun onStartLoading() {
    }

    override fun onStopLoading() {
    }

    /**
     * Each call returns a new listener that finishes whichever activity is current at the moment
     * of the click.
     */
    fun actionBack() = View.OnClickListener { AppManager.currentActivity().finish() }
}
