/*
 * Plays one side of a match against the Opponent set through setOpponent. It keeps its own fleet
 * and a picture of the enemy board. Each incoming call updates one of these boards through Rules
 * and may lead to its next shot, chosen by RussianBot. setOpponent must come before any other
 * call, since every reply goes to opponent.
 */
package com.zenrebex.battleship.ai

import com.zenrebex.battleship.PokeResult
import com.zenrebex.battleship.Rules
import com.zenrebex.battleship.Vector
import com.zenrebex.battleship.board.Board
import com.zenrebex.battleship.player.Bidding
import com.zenrebex.battleship.player.Opponent
import com.zenrebex.template1.BaseOpponent
import java.util.Random

/**
 * The Android side. It answers synchronously inside each call: it places its fleet when it gets
 * the player's bid and bids back; a whole turn of its shots may run inside one call chain.
 */
class AndroidOpponent(override val name: String, private val bot: RussianBot, private val random: Random, private val rules: Rules) : Opponent {
    private val board = Board()
    private val enemyBoard = Board()
    private lateinit var opponent: Opponent
    /**
     * Set on either side's defeat or on resignation; after that shoot() sends nothing.
     */
    private var finished = false

    private val bidding = object : Bidding(random) {
        override fun sendBid(bid: Int) = opponent.onEnemyBid(bid)

        override fun onDecided(shootFirst: Boolean) {
            if (shootFirst) shoot()
        }
    }

    override fun setOpponent(opponent: BaseOpponent) {
        this.opponent = opponent as Opponent
    }

    override fun onEnemyBid(bid: Int) {
        bidding.onEnemyBid(bid)
        // Only the first enemy bid finds no bid of its own, so the fleet is placed and a bid sent
        // once; a tie's new bid comes from Bidding itself.
        if (!bidding.isReady) {
            rules.placeAutomatically(board, random)
            bidding.bid()
        }
    }

    override fun onShotAt(aim: Vector) {
        val result = rules.shoot(board, aim)
        if (rules.isDefeated(board)) finished = true
        opponent.onShotResult(result)
        // The enemy missed, so the turn passes here and this side shoots at once.
        if (result.isMiss) shoot()
    }

    override fun onShotResult(result: PokeResult) {
        rules.markResult(enemyBoard, result)
        if (rules.isDefeated(enemyBoard)) finished = true
        if (!result.isMiss) shoot()
    }

    override fun go() = shoot()

    override fun onEnemyResigned() {
        finished = true
    }

    override fun onNewMessage(text: String) {}

    private fun shoot() {
        if (!finished) opponent.onShotAt(bot.aim(enemyBoard))
    }
}
