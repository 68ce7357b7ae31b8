package com.zenrebex.battleship.player

import java.util.Random

/**
 * Who shoots first: each side sends one bid per round; a tie starts a new round. Safe for
 * re-entrant calls (the other side may answer inside [sendBid]).
 */
abstract class Bidding(private val random: Random) {
    private val mine = mutableListOf<Int>()
    private val theirs = mutableListOf<Int>()
    private var round = 0
    private var decided = false

    val isReady: Boolean get() = mine.isNotEmpty()

    protected abstract fun sendBid(bid: Int)

    protected abstract fun onDecided(shootFirst: Boolean)

    /** This side is ready: makes and sends a bid. */
    fun bid() {
        mine += random.nextInt(1000)
        sendBid(mine.last())
        resolve()
    }

    fun onEnemyBid(bid: Int) {
        theirs += bid
        resolve()
    }

    private fun resolve() {
        while (!decided && round < mine.size && round < theirs.size) {
            val my = mine[round]
            val their = theirs[round++]
            if (my == their) {
                bid()
            } else {
                decided = true
                onDecided(my > their)
            }
        }
    }
}
