/*
 * Extends the timer callbacks with resignation and cancellation notifications for a turn.
 */
package com.zenrebex.common.timer

interface TurnListener : TimerListener {
    fun onResign()
    fun onCancel()
}
