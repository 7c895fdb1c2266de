/*
 * Email flavour of the verification-code view model. When the inherited click handler asks
 * isGetVerificationCode, it validates the bound email and shows a toast on failure. The default
 * request completes without emitting anything, so subclasses supply the real call.
 */
package com.belbenor.app.viewmodel.item.auth.base

import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import com.belbenor.app.R
import app.ui.base.BindingView
import framework.core.util.toast.ToastUtils
import io.galvafen.http.entity.HttpResult
import io.galvafen.utils.util.Validator
import io.reactivex.Observable

abstract class ItemEmailVerificationCodeVModel<T : BindingView<*>> : ItemVerificationCodeVModel<T>() {
    val email = ObservableField<String>()

    override fun getVerificationCodeApi(): Observable<HttpResult<Any>> = Observable.empty()

    override val isGetVerificationCode: Boolean
        get() = isVerifyEmailFormat()

    protected open fun isVerifyEmailFormat(): Boolean {
        val email = email.get().orEmpty()
        @StringRes val messageId: Int = when {
            // A null email has become "" through orEmpty, so it falls to the enter-email prompt. A
            // non-empty one returns true only if Validator accepts it; otherwise the format-error
            // message is chosen.
            email.isEmpty().not() -> if (Validator.isEmail(email)) return true else R.string.str_enter_email_format_error
            else -> R.string.str_enter_email
        }
        ToastUtils.show(messageId)
        return false
    }
}
