/*
 * Shows the user agreement as a web page inside a dialog and reports whether the user agreed. When
 * the view attaches, initWebVModel uses the URL cached by UrlHelper if it is non-empty; otherwise
 * getUrl fetches it through UrlModuleImpl. Either path clears showProgressBar and binds a
 * WebViewModel, with its own loading indicators off, into the dialog's agreementBinding. The two
 * click listeners run the caller's agree or disAgree lambda and then dismiss the dialog.
 */
package com.belbenor.app.viewmodel.dialog

import android.view.View
import androidx.databinding.ObservableBoolean
import framework.core.widget.header.web.WebViewModel
import com.belbenor.app.R
import com.belbenor.app.databinding.AgreementDialogBinding
import com.belbenor.app.entity.response.UrlEntity
import com.belbenor.app.helper.UrlHelper
import com.belbenor.app.module.impl.UrlModuleImpl
import com.belbenor.app.viewmodel.dialog.base.BaseDialogVModel
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import app.ui.base.DialogView
import io.galvafen.http.entity.HttpResult
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxFilters
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo

/**
 * 用户协议弹窗
 */
class AgreementDialogVModel(
        var agree: () -> Unit,
        var disAgree: () -> Unit
) : BaseDialogVModel<AgreementDialogBinding>() {
    /**
     * Starts true so the dialog shows progress until a URL is ready; each path that binds the web
     * view model sets it false first.
     */
    var showProgressBar: ObservableBoolean = ObservableBoolean(true)
    private fun getUrl() {
        // The two filterNotNull steps drop a null response or a null result, so nothing is bound
        // and the progress flag stays true.
        UrlModuleImpl.getInstance().fetchUrl().compose(RxFilters.filterNotNull<HttpResult<UrlEntity>>()).map { it.result }.compose(RxFilters.filterNotNull<UrlEntity>())
                .doOnNext {
                    showProgressBar.set(false)
                    val webViewModel = object : WebViewModel(context, it.appUrl + "&noshow=true") {}
                    webViewModel.setShowCenterLoading(false)
                    webViewModel.setShowHorizontalBar(false)
                    // The binding is done in doOnNext, so subscribe only needs an empty consumer;
                    // errors go to the tagged error consumer, and the subscription is tied to this
                    // view model's lifecycle and to compositeDisposable.
                    ViewModelBinder.bind((view as DialogView<AgreementDialogBinding>).binding.agreementBinding, this, webViewModel)
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getServicesInfo--")).addTo(compositeDisposable)
    }

    private fun initWebVModel() {
        val cachedData = UrlHelper.getInstance().getAppUrl()
        // An empty cached string means no URL is stored, so the network fetch is used instead.
        if (cachedData.isEmpty()) {
            getUrl()
        } else {
            showProgressBar.set(false)
            val webViewModel = object : WebViewModel(context, cachedData) {}
            webViewModel.setShowCenterLoading(false)
            webViewModel.setShowHorizontalBar(false)
            ViewModelBinder.bind((view as DialogView<AgreementDialogBinding>).binding.agreementBinding, this, webViewModel)
        }

    }

    override fun getItemLayoutId(): Int {
        return R.layout.dialog_agreement
    }

    override fun onViewAttached(view: View?) {
        initWebVModel()
    }

    fun actionAgree(): View.OnClickListener {
        return View.OnClickListener {
            // The caller's callback runs before the dialog is dismissed.
            agree()
            (view as DialogView<AgreementDialogBinding>).dialog.dismiss()
        }
    }

    fun actionDisAgree(): View.OnClickListener {
        return View.OnClickListener {
            disAgree()
            (view as DialogView<AgreementDialogBinding>).dialog.dismiss()
        }
    }
}
