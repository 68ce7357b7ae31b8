/*
 * Creates a new AndroidOpponent on each call, and every one shares the bot, Random and Rules given
 * to this factory.
 */
package com.zenrebex.battleship.ai

import com.zenrebex.battleship.Rules
import com.zenrebex.battleship.player.Opponent
import java.util.Random

class AiPlayerFactoryImpl(private val bot: RussianBot, private val random: Random, private val rules: Rules) : AiPlayerFactory {
    override fun createPlayer(name: String): Opponent = AndroidOpponent(name, bot, random, rules)
}
