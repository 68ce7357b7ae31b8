/*
 * Callbacks a timer fires: onTick with time left, onFinish on expiry.
 */
package com.zenrebex.common.timer

interface TimerListener {
    fun onFinish()
    fun onTick(timeout: Int)
}
