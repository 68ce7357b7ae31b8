/*
 * Creates the local player's PlayerOpponent under a given name.
 */
package com.zenrebex.battleship.player

interface PlayerFactory {
    fun createPlayer(name: String): PlayerOpponent
}
