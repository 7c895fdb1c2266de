/*
 * RxJava subscription hook that shows a blocking progress dialog with the loading text in the
 * model's context as soon as a request is subscribed.
 */
package com.belbenor.app.viewmodel.activity.order

import com.belbenor.app.R
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import ui.helper.ProgressDialogHelper

internal class CreateApplyAfterSaleLoadingConsumer(private val model: EnterApplySaleDescribeVModel) : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        ProgressDialogHelper.showLoading(model.context, R.string.loading)
    }

}
