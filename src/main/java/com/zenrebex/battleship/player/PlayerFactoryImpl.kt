package com.zenrebex.battleship.player

/** An empty name gets [defaultName]. */
class PlayerFactoryImpl(private val defaultName: String) : PlayerFactory {
    override fun createPlayer(name: String) = PlayerOpponent(name.ifEmpty { defaultName })
}
