/*
 * Wraps an Android CountDownTimer so callers get start, dispose and a nullable listener. The
 * private TimerAdapter forwards each tick and the finish to this helper, which passes them on to
 * the listener. dispose sets the listener to null, so any later callbacks reach nobody. The
 * running flag stops start from restarting a timer that is already counting, and it is reset when
 * the count finishes.
 */
package com.belbenor.app.helper

import android.os.CountDownTimer
import java.lang.ref.WeakReference

/**
 * CountDownTimerHelper
 *
 * */
class CountDownTimerHelper private constructor(val millisInFuture: Long, val countDownInterval: Long, private var listener: TimerCallback?) : TimerCallback {

    /**
     * The timer is held strongly for the helper's lifetime; the weak reference is cleared by
     * dispose, after which start returns false and cancel does nothing.
     */
    private val timer by lazy { createTimer(millisInFuture, countDownInterval, this) }
    /**
     * Reading this lazy value also creates the timer, so cancelling before any start still builds
     * one.
     */
    private val weakTimer by lazy { WeakReference(timer) }
    private var running = false

    //cancel Timer
    private fun cancelTimer() {
        running = false
        weakTimer.get()?.cancel()
    }

    //clear
    fun dispose() {
        cancelTimer()
        weakTimer.clear()
        listener = null
    }

    //start
    fun start(): Boolean {
        // Only exactly zero is refused here.
        if (millisInFuture == 0L) return false
        if (running) return false
        // CountDownTimer.start returns the timer itself, so this returns false only once dispose
        // has cleared the reference.
        weakTimer.get()?.start() ?: return false
        running = true
        return true
    }

    override fun onTimerFinish() {
        // The listener runs before running is reset, so a start call made inside onTimerFinish
        // still sees running as true and returns false.
        listener?.onTimerFinish()
        cancelTimer()
    }

    override fun onTimerTick(millisUntilFinished: Long) {
        listener?.onTimerTick(millisUntilFinished)
    }

    companion object Factory {

        fun create(callback: TimerCallback?): CountDownTimerHelper {
            // 60 * 1000 = 60000 ms, a one-minute count that ticks every 1000 ms.
            return CountDownTimerHelper(60 * 1000, 1000, callback)
        }

        fun createWithInterval(millisInFuture: Long, callback: TimerCallback?): CountDownTimerHelper {
            return CountDownTimerHelper(millisInFuture, 1000, callback)
        }

        //create timer
        private fun createTimer(millisInFuture: Long, countDownInterval: Long, callback: TimerCallback?): CountDownTimer {
            return TimerAdapter(callback, millisInFuture, countDownInterval)
        }

        private class TimerAdapter(private val callback: TimerCallback?, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

            override fun onFinish() {
                callback?.onTimerFinish()
            }

            override fun onTick(millisUntilFinished: Long) {
                callback?.onTimerTick(millisUntilFinished)
            }

        }

    }
}
