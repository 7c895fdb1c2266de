/*
 * Base flow for a "get verification code" button. A click is ignored while counting down or when
 * the subclass check fails; otherwise getVerificationCode runs the subclass request with a loading
 * dialog. On each emission it starts the countdown and reports success. The TimerCallback methods
 * then rewrite timerText each tick and clear isCountDown at the end, so isCountDown and timerText
 * are the state shared between the request and the timer.
 */
package com.belbenor.app.viewmodel.item.auth.base

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.helper.CountDownTimerHelper
import com.belbenor.app.helper.TimerCallback
import app.ui.base.BindingView
import core.util.resource.ResHelper
import framework.core.util.toast.ToastUtils
import ui.helper.ProgressDialogHelper
import core.databinding.BaseViewModel
import core.databinding.lifecycle.LifecycleTransformers
import io.galvafen.http.entity.HttpResult
import io.galvafen.rx.RxActions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/* 获取验证码 */
abstract class ItemVerificationCodeVModel<T : BindingView<*>> : BaseViewModel<T>(), TimerCallback {

    var timerText = ObservableField<String>()
    /**
     * This gates clicks. It is set from the result of timerHelper.start() and cleared only by
     * onTimerFinish.
     */
    protected open var isCountDown = ObservableBoolean(false) //是否正在倒计时
    /**
     * Casting on first access throws if the context is not an Activity.
     */
    open val currentActivity: Activity by lazy { context as Activity }
    protected open val timerHelper: CountDownTimerHelper by lazy {
        CountDownTimerHelper.create(this)
    }

    init {
        timerText.set(ResHelper.getString(R.string.str_get_verify_code))
    }

    fun actionGetVerificationCode(): View.OnClickListener {
        return View.OnClickListener {
            //未到倒计时状态，获取验证码
            when {
                // The countdown is checked first, so validation toasts never appear while the
                // timer runs.
                isCountDown.get() -> return@OnClickListener
                isGetVerificationCode.not() -> return@OnClickListener
                else -> getVerificationCode()
            }
        }
    }

    abstract val isGetVerificationCode: Boolean

    abstract fun getVerificationCodeApi(): Observable<HttpResult<Any>>

    /**
     * 延时200毫秒触发
     */
    protected open fun getVerificationCode() {
        // The loading dialog appears when subscribed. Emissions are delayed 200 ms and handled on
        // the main thread. The dialog is dismissed by doOnComplete on success or by
        // onGetVfCodeFail on error, because doOnComplete does not run after an error.
        getVerificationCodeApi()
            .delay(200, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { ProgressDialogHelper.showLoading(context, R.string.loading) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Blocking further clicks depends on what start() returns.
                isCountDown.set(timerHelper.start())
                onGetVfCodeSuccess()
            }
            .doOnError { onGetVfCodeFail(it) }
            .doOnComplete { ProgressDialogHelper.dismissDialog() }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getVerificationCode--"))
            .addTo(compositeDisposable)
    }

    /**
     * 获取验证码失败
     * */
    protected open fun onGetVfCodeFail(throwable: Throwable) {
        // Overrides should keep this call, since no other step hides the dialog on error.
        ProgressDialogHelper.dismissDialog()
    }

    /**
     * 获取验证码成功
     * */
    protected open fun onGetVfCodeSuccess() {
        ToastUtils.show(R.string.str_get_sms_code_success)
    }

    override fun onDestroy() {
        // The timer is released before the base teardown.
        timerHelper.dispose()
        super.onDestroy()
    }

    override fun onTimerTick(millisUntilFinished: Long) {
        // Integer division truncates; for example, 59500 ms shows "59".
        timerText.set(getStringFormatArgs(R.string.str_sms_get_code_again, "${millisUntilFinished.div(1000)}"))
    }

    override fun onTimerFinish() {
        // An empty argument leaves the retry label without a seconds value.
        timerText.set(getStringFormatArgs(R.string.str_sms_get_code_again, ""))
        isCountDown.set(false)
    }

    /* 默认不做任何处理 */
    open fun requestFocus() {}

}
