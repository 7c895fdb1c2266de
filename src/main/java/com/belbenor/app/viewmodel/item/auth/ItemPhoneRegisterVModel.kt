/*
 * Drives a phone registration form with an optional invitation code. It checks the phone format
 * and that the SMS code is not empty. It then sends a register request built from the phone, code,
 * invitation code and country code, with the network call off the main thread. On success the
 * returned user data is passed to LocalUser as a login and the current activity is closed.
 * Failures in fetching the SMS code are written to errorText and shake the agreement text.
 * Failures of the register call itself only reach the shared error consumer.
 */
package com.belbenor.app.viewmodel.item.auth

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.PhoneRegisterBinding
import com.belbenor.app.entity.request.RegisterParam
import com.belbenor.app.helper.ErrorTextHelper
import com.belbenor.app.module.impl.AuthModuleImpl
import com.belbenor.app.module.impl.VerifyCodeModuleImpl
import com.belbenor.app.repository.LocalUser
import com.belbenor.app.viewmodel.item.auth.base.ItemPhoneVerificationCodeVModel
import com.belbenor.app.viewmodel.item.auth.common.InvitationCodeHandler
import app.ui.base.BindingView
import framework.core.util.toast.ToastUtils
import core.databinding.BaseViewModel
import core.databinding.lifecycle.LifecycleTransformers
import ui.helper.ProgressDialogHelper
import io.galvafen.http.entity.HttpResult
import io.galvafen.rx.RxActions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * <p>
 *     手机注册
 * </p>
 *
 */
class ItemPhoneRegisterVModel : ItemPhoneVerificationCodeVModel<BindingView<PhoneRegisterBinding>>(),
    InvitationCodeHandler {
    /**
     * The invitation-code handler uses this view model itself as its parent.
     */
    override val parentViewModel: BaseViewModel<*> by lazy { this }
    override val invitationCode = ObservableField<String>()
    var code = ObservableField<String>()
    var errorText = ObservableField<String>()

    /**
     * 得到注册参数
     */
    private fun getRegisterParam(): RegisterParam = RegisterParam().apply {
        code = this@ItemPhoneRegisterVModel.code.get()
        phone = this@ItemPhoneRegisterVModel.phone.get()
        inviteCode = this@ItemPhoneRegisterVModel.invitationCode.get()
        // The first character of the area is dropped, so an area of "+44" gives a country code of
        // "44". A null area throws here.
        countryCode = this@ItemPhoneRegisterVModel.area.get()!!.substring(1)
    }

    /**
     * 是否验证成功
     */
    private fun isVerifyRegister(): Boolean {
        if (!isVerifyPhoneFormat()) {
            return false
        }
        if (code.get().isNullOrEmpty()) {
            ToastUtils.show(R.string.str_enter_sms_code)
            return false
        }
        return true
    }

    /**
     * 错误信息处理
     */
    private fun onFilterError(e: Throwable) {
        // An error without a message leaves errorText unchanged, and nothing shakes.
        if (e.message.isNullOrEmpty()) {
            return
        }
        // The message is shown in errorText, and the agreement text is shaken to draw the eye to
        // it.
        errorText.set(e.message)
        ErrorTextHelper.shake(view.binding.agreementText)
    }

    /**
     * 网络请求，注册操作
     */
    private fun register() {
        // The result is held back 200 ms and delivered on the main thread. The subscription is
        // bound to this view model's lifecycle and its compositeDisposable.
        AuthModuleImpl.getInstance()
            .registerByPhone(getRegisterParam())
            .delay(200, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { ProgressDialogHelper.showLoading(context, R.string.loading) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Clears any earlier SMS error before the new user is stored and the screen is
                // closed.
                errorText.set(null)
                ToastUtils.show(R.string.str_register_success)
                LocalUser.getInstance().onLoginSuccess(it)
                currentActivity.finish()
            }
            .doOnError { }
            .doOnComplete { ProgressDialogHelper.dismissDialog() }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--phoneRegister--"))
            .addTo(compositeDisposable)
    }

    /**
     * 注册
     */
    fun actionRegister() = View.OnClickListener {
        // A failed check shows a toast and sends no request.
        if (!isVerifyRegister()) {
            return@OnClickListener
        }
        register()
    }

    override fun getItemLayoutId(): Int = R.layout.item_phone_register

    /**
     * The base class calls this to request a registration SMS code built from getSmsParam.
     */
    override fun getVerificationCodeApi(): Observable<HttpResult<Any>> =
        VerifyCodeModuleImpl.getInstance().fetchRegisterSmsCode(getSmsParam())

    override fun onGetVfCodeFail(throwable: Throwable) {
        super.onGetVfCodeFail(throwable)
        onFilterError(throwable)
    }

    /**
     * Nothing happens on attach; unlike the login form, no input is given focus.
     */
    override fun onViewAttached(view: View?) {
    }
}
