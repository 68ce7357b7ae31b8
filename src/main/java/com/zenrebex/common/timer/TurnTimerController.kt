package com.zenrebex.common.timer

/**
 * Times the local player's turns. An expired turn is passed (onFinish) while the player has let at
 * most allowedSkippedTurns turns expire in this game; one more expiry resigns (onResign).
 */
class TurnTimerController(
    private val turnTimeout: Int,
    private val allowedSkippedTurns: Int,
    private val timerFactory: TurnTimerFactory
) {
    private var timer: TurnTimer? = null
    private var listener: TurnListener? = null
    private var skippedTurns = 0

    /**
     * Starts a new turn countdown; a running one is cancelled first.
     */
    fun start(listener: TurnListener) {
        stop()
        this.listener = listener
        timer = timerFactory.newTimer(turnTimeout, object : TimerListener {
            override fun onTick(timeout: Int) = listener.onTick(timeout)

            override fun onFinish() {
                val finished = timer
                skippedTurns++
                // Still set while the turn passes, so a stop() on the way tells onCancel.
                if (skippedTurns > allowedSkippedTurns) listener.onResign() else listener.onFinish()
                if (timer === finished) timer = null
            }
        }).also { it.startTicking() }
    }

    /**
     * Cancels the running countdown, if any, and tells its listener (onCancel).
     */
    fun stop() {
        val running = timer ?: return
        timer = null
        running.cancel()
        listener?.onCancel()
    }
}
