package com.zenrebex.template1

import com.zenrebex.common.Finishable

/**
 * One match. finish() ends it once: the first call returns true, later calls false.
 */
abstract class Game : Finishable {

  /**
   * Seconds a player has for one turn; 0 means the turn is not timed.
   */
  abstract val turnTimeout: Int

  var isFinished = false
    private set

  override fun finish(): Boolean {
    if (isFinished) {
      return false
    }
    isFinished = true
    return true
  }
}
