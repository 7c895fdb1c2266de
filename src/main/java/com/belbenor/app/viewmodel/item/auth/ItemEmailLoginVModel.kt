/*
 * Drives the email login form: the email field is prefilled from LocalUser, and actionLogin checks
 * the input before sending the email and password through AuthModuleImpl. Results are handled on
 * the main thread. On success, errorFunc(null) clears the error, a toast is shown and the user is
 * handed to LocalUser; on failure, the Throwable goes to errorFunc. The other actions only open
 * the reset-password or register screens.
 */
package com.belbenor.app.viewmodel.item.auth

import android.view.View

import androidx.databinding.ObservableField

import com.belbenor.app.R
import com.belbenor.app.databinding.ItemEmailLoginBinding
import com.belbenor.app.entity.request.EmailLoginParam
import com.belbenor.app.entity.response.UserEntity
import com.belbenor.app.helper.focusAndShowBoard
import com.belbenor.app.module.impl.AuthModuleImpl
import com.belbenor.app.repository.LocalUser
import com.belbenor.app.view.activity.auth.RegisterActivity
import com.belbenor.app.view.activity.auth.ResetEmailPwdActivity
import com.belbenor.app.viewmodel.item.auth.base.ItemEmailVerificationCodeVModel

import app.ui.base.BindingView
import framework.core.util.toast.ToastUtils
import ui.helper.ProgressDialogHelper
import core.databinding.lifecycle.LifecycleTransformers

import io.galvafen.rx.RxActions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * errorFunc is the owner's hook for showing or clearing a login error: it receives null on success
 * and the Throwable on failure.
 */
class ItemEmailLoginVModel(private var errorFunc: (Throwable?)->Unit) : ItemEmailVerificationCodeVModel<BindingView<ItemEmailLoginBinding>>() {

    val password = ObservableField<String>()

    init {
        email.set(LocalUser.userEmail)
    }

    private fun emailLogin(param: EmailLoginParam) {
        // The request runs on the io scheduler after a 200 ms delay, and the loading dialog is
        // shown on subscribe. Callbacks run on the main thread, and the dialog is dismissed in
        // doOnComplete. The subscription is tied to this view model's lifecycle and added to
        // compositeDisposable.
        AuthModuleImpl.getInstance().loginByEmail(param)
                .delay(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { ProgressDialogHelper.showLoading(context,R.string.loading) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    errorFunc(null)
                    ToastUtils.show(R.string.str_login_success)
                    LocalUser.getInstance().onLoginSuccess(it)
                }.doOnError {
                    errorFunc(it)
                }
                .doOnComplete { ProgressDialogHelper.dismissDialog() }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer<UserEntity>(),
                        RxActions.errorConsumer("--phoneLogin--"))
                .addTo(compositeDisposable)
    }

    private fun getEmailParam() = EmailLoginParam(email.get() ?: "",
            password.get() ?: "")

    /**
     * The checks stop at the first failure: the email format check comes first, then an empty or
     * null password shows a toast.
     */
    private fun isVerifyLogin(): Boolean = when {
        !isVerifyEmailFormat() ->
            false

        (password.get() ?: "").isEmpty() -> {
            ToastUtils.show(R.string.str_enter_password)
            false
        }

        else -> true
    }


    /**
     * 邮箱登录
     */
    fun actionLogin() {
        if (!isVerifyLogin()) {
            return
        }
        emailLogin(getEmailParam())
    }

    /**
     * 修改密码
     */
    fun actionModifyPwd() {
        ResetEmailPwdActivity.start(context)
    }

    /**
     * 快速注册
     */
    fun actionRegister() {
        RegisterActivity.startEmailPage(context)
    }

    override fun getItemLayoutId() = R.layout.item_email_login
    override fun onViewAttached(view: View?) {
        requestFocus()
    }

    override fun requestFocus() {
        // Focus goes to the account field when no email is filled in, and otherwise straight to
        // the password field.
        val editText=if((email.get()?:"").isEmpty()){
            view.binding.accountEdit
        }else{
            view.binding.passwordEdit
        }
        editText.focusAndShowBoard(300)
    }
}
