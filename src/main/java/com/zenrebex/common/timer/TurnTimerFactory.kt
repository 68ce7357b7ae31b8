/*
 * Creates a TurnTimer from a time left and a listener.
 */
package com.zenrebex.common.timer

interface TurnTimerFactory {
    fun newTimer(timeLeft: Int, timerListener: TimerListener): TurnTimer
}
