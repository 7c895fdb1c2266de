/*
 * Fetches the customer-service contact details once the dialog view is attached. It then fills the
 * centered dialog's content area with a ContactServiceCDialogVModel built from the phone and
 * picture path plus the stored type. That child's callback closes the whole dialog, and the
 * request is tied to this model's lifecycle and disposable set.
 */
package com.belbenor.app.viewmodel.dialog

import android.view.View
import app.ui.binding.DialogBinding
import com.belbenor.app.module.impl.SettingModuleImpl
import com.belbenor.app.viewmodel.dialog.base.DialogCenterVModel
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import app.ui.base.DialogView
import framework.core.common.interfaces.callback.Callback
import io.galvafen.rx.RxActions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo

class ContactServiceDialogVModel(var type: ContactServiceCDialogVModel.TYPE) :
    DialogCenterVModel<DialogBinding>() {
    private fun getServicesInfo() {
        SettingModuleImpl.getInstance()
            .loadServicesInfo()
            .map { it.result }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { serviceInfoEntity ->
                ViewModelBinder.bind(
                    contentContainer,
                    this@ContactServiceDialogVModel,
                    initContent(serviceInfoEntity.phone, serviceInfoEntity.picPath)
                )
            }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getServicesInfo--"))
            .addTo(compositeDisposable)
    }


    private fun initContent(phone: String, picPath: String): BaseViewModel<*> {
        return ContactServiceCDialogVModel(phone, picPath, object :
            Callback<ContactServiceCDialogVModel> {
            // Whatever the child view model does, its callback closes the outer dialog that owns
            // it.
            override fun call(model: ContactServiceCDialogVModel) {
                this@ContactServiceDialogVModel.getView()
                    .dialog.dismiss()
            }
        }, type)
    }

    override fun onViewAttached(view: View?) {
        getServicesInfo()
    }
}
