/*
 * Keeps an edit-mode flag in an RxProperty and passes each change to an EditHelper. The
 * subscription is made in init, so every value the property emits calls enterEditMode for true or
 * exitEditMode for false, on the main thread. The subscription is bound to the parent view model's
 * lifecycle and added to its composite disposable.
 */
package com.belbenor.app.helper.edit

import core.databinding.BaseViewModel
import core.databinding.lifecycle.LifecycleTransformers
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxProperty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo

/**
 * ## 编辑模式
 *
 * - 管理编辑状态
 */
class EditModeHelper(val editManager: EditHelper, private val parentVModel: BaseViewModel<*>) {
    val isEdit: RxProperty<Boolean> = RxProperty(false)

    init {
        observeEditMode()
    }

    /**
     * 监听编辑模式
     */
    private fun observeEditMode() {
        isEdit.observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    if (it) {
                        editManager.enterEditMode()
                    } else {
                        editManager.exitEditMode()
                    }
                }
                .compose(LifecycleTransformers.bindLifecycle(parentVModel))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--obserEditMode--"))
                .addTo(parentVModel.compositeDisposable)
    }

    /**
     * 切换编辑模式
     */
    fun toggleEditMode() {
        // Relies on isEdit never holding null. It starts as false, and the !! would throw if null
        // were ever set.
        isEdit.set(isEdit.get()!!.not())
    }
}
