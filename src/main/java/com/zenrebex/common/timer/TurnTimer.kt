/*
 * A cancellable turn timer that exposes the remaining time and is started explicitly.
 */
package com.zenrebex.common.timer

interface TurnTimer {
    fun cancel()
    val remainedTime: Int
    fun startTicking()
}
