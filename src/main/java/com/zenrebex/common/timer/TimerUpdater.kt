/*
 * Counts a remaining time down by resolution on each tick, reporting every value and finishing at
 * zero or below.
 */
package com.zenrebex.common.timer

import org.commons.logger.Ln

class TimerUpdater(remainedTime: Int, private val resolution: Int, private val listener: TimerListener) {

    @Volatile
    var remainedTime: Int = 0

    init {
        this.remainedTime = remainedTime
        listener.onTick(this.remainedTime)
    }

    fun tick() {
        remainedTime -= resolution
        // Example: starting at 5 with resolution 2 reports 3, then 1, then 0 followed by onFinish.
        if (remainedTime > 0) {
            listener.onTick(remainedTime)
        } else {
            listener.onTick(0)
            Ln.d("timer expired")
            listener.onFinish()
        }
    }
}
