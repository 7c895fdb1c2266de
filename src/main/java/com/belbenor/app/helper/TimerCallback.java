package com.belbenor.app.helper;

/**
 * Tick and finish callbacks for a countdown.
 */
public interface TimerCallback {

    /**
     * Callback fired on each tick.
     * @param millisUntilFinished The amount of time until finished.
     */
    void onTimerTick(long millisUntilFinished);

    /**
     * Callback fired when the time is up.
     */
    void onTimerFinish();
}
