/*
 * Runs a payment countdown for an order and publishes the remaining time as formatted text. The
 * constructor creates and starts the timer from remainPaymentTime in seconds, and each tick
 * updates timeRemaining. At the end, if the view is attached, the current activity is closed and
 * then counterCallback is called. onDestroy cancels the timer, so the owner must call it to stop
 * ticks.
 */
package com.belbenor.app.viewmodel.item.order

import android.os.CountDownTimer
import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemOrderPayCounterDownBinding
import com.belbenor.app.helper.TimeHelper
import core.databinding.BaseViewModel
import app.ui.base.BindingView
import framework.core.common.AppManager
import framework.core.common.interfaces.callback.Action2

/**
 * 下单支付倒计时
 */
class ItemOrderPayCounterDownVModel(var remainPaymentTime: Long?) : BaseViewModel<BindingView<ItemOrderPayCounterDownBinding>>() {

    private var counterDownTimer: CountDownTimer? = null
    var timeRemaining: ObservableField<String> = ObservableField()
    var counterCallback: Action2? = null

    init {
        initCounterDownTimer()
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_order_pay_counter_down
    }

    override fun onViewAttached(v: View?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further onTick and onFinish calls, so a destroyed row cannot close an activity
        // later; ?. skips the case where no timer was started.
        counterDownTimer?.cancel()
    }

    private fun initCounterDownTimer() {
        //无剩余支付时间时不启动倒计时
        if (remainPaymentTime!! <= 0) {
            return
        }
        remainPaymentTime?.let {
            // Seconds become milliseconds with a one-second interval: 90 becomes 90000 ms, giving
            // ticks at about 90000, 89000 and so on down.
            counterDownTimer = object : CountDownTimer(it * 1000, 1000) {
                override fun onFinish() {
                    // If the row is detached when time runs out, neither the activity is closed
                    // nor the callback is called.
                    if (isAttach) {
                        AppManager.currentActivity().finish()
                        counterCallback?.call()
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                    // The local name shadows the field, which is why the next line qualifies this
                    // to reach the observable.
                    val timeRemaining = TimeHelper.formatTimeOfDay(millisUntilFinished)
                    this@ItemOrderPayCounterDownVModel.timeRemaining.set(getStringFormatArgs(R.string.str_order_pay_counter_timer, timeRemaining))
                }
            }
            counterDownTimer?.start()
        } ?: throw NullPointerException()
    }
}
