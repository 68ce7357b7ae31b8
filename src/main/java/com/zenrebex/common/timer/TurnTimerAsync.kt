/*
 * Drives a TimerUpdater from the main looper. startTicking posts the first tick RESOLUTION seconds
 * ahead, each tick advances the updater and posts itself again while time remains, and cancel
 * removes any pending tick.
 */
package com.zenrebex.common.timer

import android.os.Handler
import android.os.Looper

/**
 * Counts a turn down in whole seconds on the main looper. timeLeft is in seconds.
 */
class TurnTimerAsync(timeLeft: Int, listener: TimerListener) : TurnTimer {

    private val handler = Handler(Looper.getMainLooper())
    private val updater = TimerUpdater(timeLeft, RESOLUTION, listener)

    private val tick = object : Runnable {
        override fun run() {
            updater.tick()
            // Stops posting once remainedTime reaches 0 or below.
            if (updater.remainedTime > 0) handler.postDelayed(this, RESOLUTION * 1000L)
        }
    }

    override val remainedTime: Int
        get() = updater.remainedTime

    override fun startTicking() {
        handler.postDelayed(tick, RESOLUTION * 1000L)
    }

    override fun cancel() {
        handler.removeCallbacks(tick)
    }

    private companion object {
        const val RESOLUTION = 1
    }
}
