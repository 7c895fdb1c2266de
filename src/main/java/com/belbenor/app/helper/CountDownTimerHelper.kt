package com.belbenor.app.helper

import android.os.CountDownTimer
import java.lang.ref.WeakReference

/**
 * CountDownTimerHelper
 *
 * */
class CountDownTimerHelper private constructor(val millisInFuture: Long, val countDownInterval: Long, private var listener: TimerCallback?) : TimerCallback {

    /**
     * Only a weak reference is kept to the timer, so it may already be gone when start or cancel
     * runs; those calls then do nothing.
     */
    private val weakTimer by lazy { WeakReference(createTimer(millisInFuture, countDownInterval, this)) }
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
        // A zero duration is refused, so no timer runs and start returns false.
        if (millisInFuture == 0L) return false
        // Calling start again while running returns false and leaves the countdown alone.
        if (running) return false
        weakTimer.get()?.start()
        running = true
        return true
    }

    override fun onTimerFinish() {
        listener?.onTimerFinish()
        // Clearing the running flag after finish lets start be called again.
        cancelTimer()
    }

    override fun onTimerTick(millisUntilFinished: Long) {
        listener?.onTimerTick(millisUntilFinished)
    }

    companion object Factory {

        fun create(callback: TimerCallback?): CountDownTimerHelper {
            // Counts down 60 seconds, ticking once per second (60 * 1000 ms total, 1000 ms
            // interval).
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
