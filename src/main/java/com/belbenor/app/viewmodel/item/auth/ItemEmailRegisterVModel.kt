/*
 * Drives the email registration form: actionRegister checks the email, the verification code and
 * both passwords, then sends an EmailRegisterParam through AuthModuleImpl. On success it logs the
 * user in through LocalUser and finishes the current activity. The verification-code flow comes
 * from the base class, and this class supplies the register-email code request. Server errors that
 * carry a message, whether from registration or from fetching the code, are put in errorText and
 * the agreement label is shaken.
 */
package com.belbenor.app.viewmodel.item.auth

import android.view.View

import androidx.databinding.ObservableField

import com.belbenor.app.R
import com.belbenor.app.databinding.ItemEmailRegisterBinding
import com.belbenor.app.entity.request.EmailParam
import com.belbenor.app.entity.request.EmailRegisterParam
import com.belbenor.app.entity.response.UserEntity
import com.belbenor.app.helper.ErrorTextHelper
import com.belbenor.app.module.impl.AuthModuleImpl
import com.belbenor.app.module.impl.VerifyCodeModuleImpl
import com.belbenor.app.repository.LocalUser
import com.belbenor.app.viewmodel.item.auth.base.ItemEmailVerificationCodeVModel
import com.belbenor.app.viewmodel.item.auth.common.InvitationCodeHandler

import app.ui.base.BindingView
import core.databinding.BaseViewModel
import framework.core.util.toast.ToastUtils
import ui.helper.ProgressDialogHelper
import core.databinding.lifecycle.LifecycleTransformers

import io.galvafen.http.entity.HttpResult
import io.galvafen.rx.RxActions
import io.galvafen.utils.util.Validator
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * As an InvitationCodeHandler, it exposes its own invitationCode field and itself as
 * parentViewModel.
 */
class ItemEmailRegisterVModel : ItemEmailVerificationCodeVModel<BindingView<ItemEmailRegisterBinding>>(), InvitationCodeHandler {
    override val invitationCode = ObservableField<String>()
    val code = ObservableField<String>()
    val newPwd = ObservableField<String>()
    val verifyPwd = ObservableField<String>()
    override val parentViewModel: BaseViewModel<*> by lazy { this@ItemEmailRegisterVModel }

    var errorText = ObservableField<String>()

    private fun emailRegister(param: EmailRegisterParam) {
        // Threading matches the login flow: a 200 ms delay, the io scheduler, the loading dialog
        // on subscribe, main-thread callbacks and lifecycle-bound disposal. On success, errorText
        // is cleared before the activity is finished.
        AuthModuleImpl.getInstance().registerByEmail(param)
                .delay(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { ProgressDialogHelper.showLoading(context,R.string.loading) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    errorText.set(null)
                    ToastUtils.show(R.string.str_register_success)
                    LocalUser.getInstance().onLoginSuccess(it)
                    currentActivity.finish()
                }
                .doOnError { onFilterError(it) }
                .doOnComplete { ProgressDialogHelper.dismissDialog() }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer<UserEntity>(),
                        RxActions.errorConsumer("--phoneRegister--"))
                .addTo(compositeDisposable)
    }

    /**
     * Each null field becomes an empty string, so every value set on the request is non-null.
     */
    private fun getRegisterPwdParam() = EmailRegisterParam().apply {
        inviteCode = invitationCode.get() ?: ""
        code = this@ItemEmailRegisterVModel.code.get() ?: ""
        confirmPassword = verifyPwd.get() ?: ""
        email = this@ItemEmailRegisterVModel.email.get() ?: ""
        password = newPwd.get() ?: ""
    }

    private fun isVerifyRegister(): Boolean {
        // The when yields a string resource for the first failed check, and that resource is then
        // shown as a toast; the email-format and success branches return directly. For example, a
        // valid email, code "1234", an accepted password and an empty confirmation produce
        // str_enter_verify_password.
        val error = when {
            !isVerifyEmailFormat() ->
                return false

            (code.get() ?: "").isEmpty() ->
                R.string.str_enter_email_code

            // newPwd is judged by Validator.isPassword before the confirmation is checked, so a rejected password
            // is reported ahead of a missing confirmation.
            !Validator.isPassword(newPwd.get()) ->
                R.string.str_enter_psd_format

            (verifyPwd.get() ?: "").isEmpty() ->
                R.string.str_enter_verify_password

            // This check is reached only when the new password has passed Validator and the
            // confirmation is non-empty, so differing text gives the mismatch message.
            newPwd.get() != verifyPwd.get() ->
                R.string.str_entered_passwords_differ

            else -> return true
        }
        ToastUtils.show(error)
        return false
    }

    private fun onFilterError(e: Throwable) {
        // Errors without a message are ignored, which leaves any earlier errorText in place.
        if (e.message.isNullOrEmpty()) {
            return
        }
        errorText.set(e.message)
        ErrorTextHelper.shake(view.binding.labelAgreement)
    }

    fun actionRegister() {
        if (!isVerifyRegister()) {
            return
        }
        emailRegister(getRegisterPwdParam())
    }

    /**
     * Requests a code for the current email, or for an empty string if no email has been entered.
     */
    override fun getVerificationCodeApi(): Observable<HttpResult<Any>> =
            EmailParam(email.get() ?: "").let {
                VerifyCodeModuleImpl.getInstance().fetchRegisterEmailCode(it)
            }

    override fun getItemLayoutId() = R.layout.item_email_register
    override fun onViewAttached(view: View?) {
    }

    /**
     * The base handling runs first, then the message is shown the same way as a registration
     * error.
     */
    override fun onGetVfCodeFail(throwable: Throwable) {
        super.onGetVfCodeFail(throwable)
        onFilterError(throwable)
    }
}
