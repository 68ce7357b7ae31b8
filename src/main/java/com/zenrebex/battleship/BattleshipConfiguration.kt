/*
 * Holds one global, mutable DEBUG switch, false until something sets it.
 */
package com.zenrebex.battleship

object BattleshipConfiguration {
    var DEBUG = false
}
