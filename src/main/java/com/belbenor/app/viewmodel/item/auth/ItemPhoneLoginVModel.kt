/*
 * Drives a phone-number login form: it checks the phone format and that an SMS code was entered,
 * builds a login request from the phone, code and area fields, and sends it on a background thread
 * behind a loading dialog. Results come back on the main thread. Both outcomes go to the errorFunc
 * callback given by the owner, where null means there is no error. The base class fetches SMS
 * codes through getVerificationCodeApi and then calls the onGetVfCode hooks here. Focus moves to
 * the phone or code input when the view attaches and after a code is sent.
 */
package com.belbenor.app.viewmodel.item.auth

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemPhoneLoginBinding
import com.belbenor.app.entity.request.PhoneLoginParam
import com.belbenor.app.helper.focusAndShowBoard
import com.belbenor.app.module.impl.AuthModuleImpl
import com.belbenor.app.module.impl.VerifyCodeModuleImpl
import com.belbenor.app.repository.LocalUser
import com.belbenor.app.view.activity.auth.RegisterActivity
import com.belbenor.app.viewmodel.item.auth.base.ItemPhoneVerificationCodeVModel
import app.ui.base.BindingView
import framework.core.util.toast.ToastUtils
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
import org.jetbrains.anko.startActivity

/**
 * <p>
 *     手机登陆
 * </p>
 *
 */
class ItemPhoneLoginVModel(private var errorFunc: ((Throwable?) -> Unit)) : ItemPhoneVerificationCodeVModel<BindingView<ItemPhoneLoginBinding>>() {

    var code = ObservableField<String>()
    /**
     * Delay in milliseconds passed to focusAndShowBoard. The first focus request uses 500, and
     * requestFocus lowers it to 300 for every later call.
     */
    private var delayTime = 500L

    init {
        // Prefills the stored phone, so the first requestFocus goes to the code input whenever a
        // phone is already known.
        phone.set(LocalUser.userPhone)
    }

    /**
     * 得到登陆参数
     */
    private fun getPhoneLoginParam(): PhoneLoginParam =
        PhoneLoginParam(
            code.get(),
            phone = phone.get(),
            countryCode = area.get()!!.substring(1)
        )

    /**
     * 是否验证成功
     */
    private fun isVerifyLogin(): Boolean {
        // The phone format is checked first. If it passes, an empty or null code shows a toast and
        // blocks the login.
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
     * 网络请求，登陆操作
     */
    private fun login(param: PhoneLoginParam) {
        // The result is held back 200 ms before it is emitted. The subscription is tied to this
        // view model's lifecycle and added to compositeDisposable so it is disposed along with it.
        AuthModuleImpl.getInstance()
            .loginByPhone(param)
            .delay(200, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { ProgressDialogHelper.showLoading(context, R.string.loading) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Null tells the owner to clear any earlier error before the returned user data is
                // stored in LocalUser.
                errorFunc.invoke(null)
                ToastUtils.show(R.string.str_login_success)
                LocalUser.getInstance().onLoginSuccess(it)
            }
            .doOnError { errorFunc.invoke(it) }
            .doOnComplete { ProgressDialogHelper.dismissDialog() }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--phoneLogin--"))
            .addTo(compositeDisposable)
    }

    /**
     * 登陆
     */
    fun actionLogin() = View.OnClickListener {
        // A failed check only shows its feedback and sends no request.
        if (!isVerifyLogin()) {
            return@OnClickListener
        }
        val param = getPhoneLoginParam()
        login(param)
    }

    /**
     * 注册
     */
    fun actionRegister() = View.OnClickListener {
        view.context.startActivity<RegisterActivity>()
    }

    override fun getItemLayoutId(): Int = R.layout.item_phone_login

    /**
     * The base class calls this to request a login SMS code built from getSmsParam.
     */
    override fun getVerificationCodeApi(): Observable<HttpResult<Any>> =
        VerifyCodeModuleImpl.getInstance().fetchLoginSmsCode(getSmsParam())

    /**
     * After the base handling, the failure is also reported to the owner.
     */
    override fun onGetVfCodeFail(throwable: Throwable) {
        super.onGetVfCodeFail(throwable)
        errorFunc.invoke(throwable)
    }

    override fun onGetVfCodeSuccess() {
        super.onGetVfCodeSuccess()
        // Refocuses the form once a code is sent and clears any error the owner is showing.
        requestFocus()
        errorFunc.invoke(null)
    }

    override fun onViewAttached(view: View?) {
        requestFocus()
    }

    override fun requestFocus() {
        // An empty phone means the user still has to type it, so the phone input gets focus;
        // otherwise the code input does.
        val editText = if (phone.get().isNullOrEmpty()) {
            view.binding.etLoginPhone
        } else {
            view.binding.etLoginCode
        }
        editText.focusAndShowBoard(delayTime)
        // The first call waits 500 ms, for example on attach, and every later call waits 300 ms.
        if (delayTime != 300L) {
            delayTime = 300L
        }
    }
}
