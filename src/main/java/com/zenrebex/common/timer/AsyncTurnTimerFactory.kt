/*
 * Supplies TurnTimerAsync instances, passing the time left and listener unchanged.
 */
package com.zenrebex.common.timer

class AsyncTurnTimerFactory : TurnTimerFactory {
    override fun newTimer(timeLeft: Int, timerListener: TimerListener): TurnTimer {
        return TurnTimerAsync(timeLeft, timerListener)
    }
}
