/*
 * Shows the loading_avi layout and runs its indicator while the host is loading, then hides both
 * when loading stops. The view model is its own host and needs no setup on attach.
 */
package com.belbenor.app.viewmodel.loading

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.belbenor.app.R
import com.belbenor.app.databinding.LoadingIndicatorBinding
import app.page.contract.ViewModelHost
import core.databinding.BaseViewModel
import app.ui.base.BindingView

class LoadingAviVModel : BaseViewModel<BindingView<LoadingIndicatorBinding>>(),
    ViewModelHost<LoadingAviVModel> {
    override fun getViewModel(): LoadingAviVModel {
        return this
    }

    override fun getItemLayoutId(): Int {
        return R.layout.loading_avi
    }

    override fun onViewAttached(view: View?) {

    }

    override fun onStartLoading() {
        // Returns early while isAttach is false, because the binding is only reachable through the
        // attached view; onStopLoading guards the same way.
        if (!isAttach) return
        view.binding.root.isVisible = true
        view.binding.loadingIndicator.show()
    }

    override fun onStopLoading() {
        if (!isAttach) return
        view.binding.root.isGone = true
        view.binding.loadingIndicator.hide()
    }
}
