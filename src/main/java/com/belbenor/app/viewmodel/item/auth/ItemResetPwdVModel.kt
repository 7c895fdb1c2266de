/*
 * Drives a reset-password-by-email form. It validates the email, the email code and two password
 * entries, then sends a reset request and closes the screen on success. The base class fetches the
 * email verification code through getVerificationCodeApi, using the current email field.
 * isVerifyNext is open, so subclasses can change the checks that actionResetPwd runs before it
 * sends anything.
 */
package com.belbenor.app.viewmodel.item.auth

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.BaseResetPwdBinding
import com.belbenor.app.entity.request.EmailParam
import com.belbenor.app.entity.request.ResetPwdParam
import com.belbenor.app.module.impl.AuthModuleImpl
import com.belbenor.app.module.impl.VerifyCodeModuleImpl
import com.belbenor.app.viewmodel.item.auth.base.ItemEmailVerificationCodeVModel
import app.ui.base.BindingView
import framework.core.util.toast.ToastUtils
import core.databinding.lifecycle.LifecycleTransformers
import ui.helper.ProgressDialogHelper
import io.galvafen.http.entity.HttpResult
import io.galvafen.rx.RxActions
import io.galvafen.utils.util.Validator
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * <p>
 * 找回密码VModel
 * </p>
 *
 */
open class ItemResetPwdVModel : ItemEmailVerificationCodeVModel<BindingView<BaseResetPwdBinding>>() {
    val code = ObservableField<String>()
    val newPwd = ObservableField<String>()
    val verifyPwd = ObservableField<String>()

    /**
     * 得到重置密码的参数
     */
    private fun getResetPwdParam(): ResetPwdParam = ResetPwdParam().apply {
        // Null fields are sent as empty strings, so no field of the request is null.
        code = this@ItemResetPwdVModel.code.get() ?: ""
        confirmPassword = this@ItemResetPwdVModel.verifyPwd.get() ?: ""
        email = this@ItemResetPwdVModel.email.get() ?: ""
        password = this@ItemResetPwdVModel.newPwd.get() ?: ""
    }

    /**
     * 网络请求，重置密码
     */
    private fun resetPwd(param: ResetPwdParam) {
        // There is no 200 ms delay here. doFinally dismisses the loading dialog on success, on
        // error and on disposal.
        AuthModuleImpl.getInstance()
            .resetEmailPassword(param)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { ProgressDialogHelper.showLoading(context, R.string.str_login) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                ToastUtils.show(R.string.str_pwd_reset_success)
                // Closes the reset screen once the new password is accepted.
                currentActivity.finish()
            }
            .doFinally{ ProgressDialogHelper.dismissDialog() }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--resetPwd--"))
            .addTo(compositeDisposable)
    }

    fun actionResetPwd() {
        // A failed check has already shown its toast, so no request is made.
        if (!isVerifyNext()) {
            return
        }
        resetPwd(getResetPwdParam())
    }

    override fun getItemLayoutId(): Int = R.layout.item_reset_pwd

    override fun getVerificationCodeApi(): Observable<HttpResult<Any>> {
        // A missing email is sent as an empty string.
        val param = EmailParam(email.get() ?: "")
        return VerifyCodeModuleImpl.getInstance().fetchResetPasswordEmailCode(param)
    }

    override fun onViewAttached(view: View?) {
    }

    protected open fun isVerifyNext(): Boolean {
        if (!isVerifyEmailFormat()) {
            return false
        }
        // The checks run in order, and the first one that fails picks the toast. For example, a
        // valid code and password with an empty confirmation shows the confirm-password prompt
        // before the two passwords are compared.
        val stringResId: Int = when {
            code.get().isNullOrEmpty() -> R.string.str_enter_email_code
            // Validator.isPassword decides whether the new password has an accepted format.
            !Validator.isPassword(newPwd.get()) -> R.string.str_enter_psd_format
            verifyPwd.get().isNullOrEmpty() -> R.string.str_enter_verify_password
            // At this point the new password has passed the format check and the confirmation is
            // not empty, so only a mismatch remains.
            newPwd.get() != verifyPwd.get() -> R.string.str_entered_passwords_differ
            else -> {
                // Returns from the function directly, so no toast is shown when every check
                // passes.
                return true
            }
        }
        ToastUtils.show(stringResId)
        return false
    }
}
