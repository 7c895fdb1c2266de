/*
 * Lets a view model open a scan screen and put the scanned string into its invitation code. The
 * implementer supplies the activity, the parent view model and the field to fill. actionScan
 * builds the click listener, which creates the scan intent and hands it to toScanActivity. The
 * result stream is tied to the parent's lifecycle and its disposable store.
 */
package com.belbenor.app.viewmodel.item.auth.common

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.view.activity.ScanActivity
import core.databinding.BaseViewModel
import core.databinding.lifecycle.LifecycleTransformers
import io.galvafen.rx.ActivityLauncher
import io.galvafen.rx.RxActions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo

interface InvitationCodeHandler {
    /*获取当前Activity*/
    val currentActivity: Activity

    /*获取父VModel*/
    val parentViewModel: BaseViewModel<*>

    /*获取邀请码*/
    val invitationCode: ObservableField<String>

    fun actionScan(): View.OnClickListener {
        return View.OnClickListener { v: View ->
            ScanActivity.createIntent(v.context) {
                // Inside the builder block the receiver is the built intent, so this passes that
                // intent on.
                toScanActivity(this)
            }
        }
    }

    private fun toScanActivity(intent: Intent) {
        ActivityLauncher.startForResult(currentActivity, intent)
                .filter { it.isResultOk() && it.data != null }
                .map { it.data.getStringExtra("data") }
                .filter { it.isNotEmpty() }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { s -> invitationCode.set(s) }
                .compose(LifecycleTransformers.bindLifecycle(parentViewModel))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--startScanActivity--"))
                .addTo(parentViewModel.compositeDisposable)
    }
}
