/*
 * Builds an Opponent with a given name; AiPlayerFactoryImpl returns the Android side.
 */
package com.zenrebex.battleship.ai

import com.zenrebex.battleship.player.Opponent

interface AiPlayerFactory {
    fun createPlayer(name: String): Opponent
}
