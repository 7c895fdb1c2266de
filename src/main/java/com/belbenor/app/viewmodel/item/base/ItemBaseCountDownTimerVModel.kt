/*
 * Base for item view models that show a countdown. A lazily built timer calls back into this
 * class, which turns each tick's remaining milliseconds into a CountDownTimeEntity for binding. It
 * fires countDownEndCallback when time runs out, and the timer is started from the constructor.
 */
package com.belbenor.app.viewmodel.item.base

import androidx.databinding.ObservableField
import com.belbenor.app.entity.response.seckill.CountDownTimeEntity
import com.belbenor.app.helper.CountDownTimerHelper
import com.belbenor.app.helper.TimeHelper
import com.belbenor.app.helper.TimerCallback
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Action2
import core.databinding.BaseViewModel

abstract class ItemBaseCountDownTimerVModel<V : BindingView<*>>(var millisInFuture: Long) : BaseViewModel<V>(), TimerCallback {
    /*倒计时结束回调*/
    var countDownEndCallback : Action2? = null
        set(value) {
            field = value
            // The callback is normally assigned after construction, so if the countdown had
            // already ended at start the setter calls it at once. It does this on every
            // assignment: with millisInFuture 0, two assignments give two calls.
            if (countDownEndedAtStart) value?.call()
        }
    private var countDownEndedAtStart = false
    /*设置显示倒计时Model*/
    var countDownTime = ObservableField<CountDownTimeEntity>(CountDownTimeEntity())
    private val timerHelper by lazy {
        CountDownTimerHelper.createWithInterval(millisInFuture, this)
    }

    /**
     * Runs during construction; a non-positive millisInFuture is recorded as ended, and
     * countDownEndCallback is called when it is assigned afterwards.
     */
    init {
        startCountDownTimer()
    }

    private fun startCountDownTimer() {
        //剩余时间不大于0时直接结束
        if (millisInFuture <= 0) {
            countDownEndedAtStart = true
            countDownEndCallback?.call()
            return
        }
        //启动倒计时
        timerHelper.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // If the timer was never started, this first access creates the helper and then disposes
        // it.
        timerHelper.dispose()
    }
    /**
     * 倒计时结束回调
     */
     override fun onTimerFinish() {
        countDownEndCallback?.call()
    }

    /**
     * 倒计时更新回调
     *
     * @param millisUntilFinished 剩余毫秒数
     */
     override fun onTimerTick(millisUntilFinished: Long) {
         countDownTime.set(TimeHelper.buildCountDown(millisUntilFinished))
    }
}
