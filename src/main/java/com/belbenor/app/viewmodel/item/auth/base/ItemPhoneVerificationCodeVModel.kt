/*
 * Phone flavour of the verification-code view model. It holds the phone number, a country
 * abbreviation and a "+"-prefixed area code, and lets the user replace the last two by picking
 * from AreaActivity. Before the base class requests a code, the phone is validated against the
 * abbreviation. getSmsParam builds the signed request body from the same fields, and it relies on
 * area keeping its leading "+".
 */
package com.belbenor.app.viewmodel.item.auth.base

import android.content.Intent
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.entity.request.SmsParam
import com.belbenor.app.entity.response.AreaEntity
import com.belbenor.app.helper.PhoneSigner
import com.belbenor.app.helper.isPhoneNumberValid
import com.belbenor.app.view.activity.AreaActivity
import app.ui.base.BindingView
import framework.core.util.toast.ToastUtils
import core.databinding.lifecycle.LifecycleTransformers
import io.galvafen.rx.ActivityLauncher
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxTransformers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.galvafen.rx.RxFilters

abstract class ItemPhoneVerificationCodeVModel<T : BindingView<*>> : ItemVerificationCodeVModel<T>() {

    var phone = ObservableField<String>()
    var abbr = ObservableField<String>("CN")
    var area: ObservableField<String> = ObservableField("+86")

    fun actionJumpArea(): View.OnClickListener {
        return View.OnClickListener {
            // The picker's result is filtered for null, and its "country" extra is read as an
            // AreaEntity. The subscription is bound to the lifecycle and added to
            // compositeDisposable, so teardown drops it.
            ActivityLauncher
                .startForResult(currentActivity, Intent(currentActivity, AreaActivity::class.java), 4396)
                .compose(RxFilters.filterNotNull())
                .map { it.data.getParcelableExtra<AreaEntity>("country") as AreaEntity }
                .compose(RxFilters.filterNotNull())
                .doOnNext {
                    abbr.set(it.abbr)
                    // The code is stored with a "+" in front; for example, 44 gives "+44", which
                    // getSmsParam later strips back to "44".
                    area.set("+${it.code}")
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--jumpToChooseArea--"))
                .addTo(compositeDisposable)
        }
    }

    protected open fun getSmsParam(): SmsParam {
        // One timestamp feeds both the signature and the timestamp field, so the two always match.
        val timeStamp = System.currentTimeMillis()
        return SmsParam().also {
            it.phone = phone.get().orEmpty()
            it.sign = PhoneSigner.signPhone((phone.get().orEmpty()), timeStamp)
            it.timestamp = timeStamp
            // substring(1) drops the "+" prefix, so "+44" becomes "44". An empty area makes
            // substring throw.
            it.countryCode = area.get().orEmpty().substring(1)
        }
    }

    override val isGetVerificationCode: Boolean
        get() = isVerifyPhoneFormat()

    protected open fun isVerifyPhoneFormat(): Boolean {
        // abbr must be non-null here; the !! throws otherwise.
        val abbr = abbr.get()!!
        @StringRes val messageId: Int = when {
            // A null or empty phone prompts for input. Otherwise isPhoneNumberValid decides
            // against the region in abbr. Only the valid case returns early and skips the toast.
            phone.get().isNullOrEmpty() -> R.string.str_please_enter_phone_number
            isPhoneNumberValid(phone.get()!!, abbr) -> return true
            else -> R.string.str_incorrect_phone_number_format
        }
        ToastUtils.show(messageId)
        return false
    }


}
