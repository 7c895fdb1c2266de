/*
 * Provides a static placeholder for the brand detail page while it loads. On attach it nests a
 * brand-detail placeholder view model into the header include. The only action it offers is a back
 * click that closes the current activity.
 */
package com.belbenor.app.viewmodel.loading

import android.view.View
import com.belbenor.app.AppContext
import com.belbenor.app.R
import com.belbenor.app.databinding.LoadingBrandDetailBinding
import com.belbenor.app.viewmodel.page.placeholder.PagePlaceHolderBrandDetailVModel
import app.page.contract.ViewModelHost
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import app.ui.base.BindingView
import framework.core.common.AppManager
import io.galvafen.utils.util.StatusBarUtils

class LoadingBrandDetailVModel : BaseViewModel<BindingView<LoadingBrandDetailBinding>>(),
    ViewModelHost<LoadingBrandDetailVModel> {
    /**
     * Read from the status bar height on first access and cached after that, so later changes to
     * the status bar are not picked up.
     */
    val marginTop by lazy { StatusBarUtils.getStatusBarHeight(AppContext.getInstance()) }

    override fun getViewModel(): LoadingBrandDetailVModel {
        return this
    }

    /**
     * Uses this.view rather than the view parameter, binding the placeholder into the header
     * include with this model as its parent.
     */
    override fun onViewAttached(view: View?) {
        ViewModelBinder.bind(this.view.binding.headerInclude,
            this,
            PagePlaceHolderBrandDetailVModel(context))
    }

    override fun getItemLayoutId(): Int {
        return R.layout.loading_branch_detail
    }

    /**
     * Both loading callbacks do nothing, because the placeholder needs no animation to start or
     * stop.
     */
    override fun onStartLoading() {
    }

    override fun onStopLoading() {
    }

    /**
     * Builds a new listener on each call, and it finishes whichever activity AppManager reports as
     * current when clicked.
     */
    fun actionBack() = View.OnClickListener { AppManager.currentActivity().finish() }
}
