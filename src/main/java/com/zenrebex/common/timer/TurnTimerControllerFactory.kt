/*
 * Builds a TurnTimerController for a given timeout, passing the constant 2 as allowed skipped
 * turns and AsyncTurnTimerFactory for timers.
 */
package com.zenrebex.common.timer

class TurnTimerControllerFactory {
    fun create(turnTimeout: Int): TurnTimerController {
        return TurnTimerController(turnTimeout, ALLOWED_SKIPPED_TURNS, AsyncTurnTimerFactory())
    }

    companion object {
        private const val ALLOWED_SKIPPED_TURNS = 2
    }
}
