package com.zenrebex.battleship.player

import com.zenrebex.battleship.Cell
import com.zenrebex.battleship.PokeResult
import com.zenrebex.battleship.Vector
import com.zenrebex.battleship.ship.Ship
import com.zenrebex.template1.BaseOpponent

/**
 * The remote side of a match, seen locally. Each Opponent call is encoded as a plain string and
 * given to [send]; the other copy of the game passes that string to its own [onMessage], which
 * calls the same method on its local side. Messages (one letter, then comma-separated numbers):
 * `B<bid>`, `S<x>,<y>` (shot), `R<x>,<y>,<hit 0|1>[,<shipX>,<shipY>,<size>,<horizontal 0|1>]`
 * (shot result; the ship part only on a kill), `G` (go), `Q` (resigned), `M<text>` (chat).
 */
abstract class AbstractOnlineOpponent(override val name: String) : Opponent {
    private lateinit var local: Opponent

    /** [opponent] is the local side (an Opponent). */
    override fun setOpponent(opponent: BaseOpponent) {
        local = opponent as Opponent
    }

    protected abstract fun send(message: String)

    override fun onEnemyBid(bid: Int) = send("B$bid")

    override fun onShotAt(aim: Vector) = send("S${aim.x},${aim.y}")

    override fun onShotResult(result: PokeResult) {
        val ship = result.ship?.let { ",${it.x},${it.y},${it.size},${if (it.isHorizontal) 1 else 0}" } ?: ""
        send("R${result.aim.x},${result.aim.y},${if (result.isMiss) 0 else 1}$ship")
    }

    override fun go() = send("G")

    override fun onEnemyResigned() = send("Q")

    override fun onNewMessage(text: String) = send("M$text")

    /** A string received from the other copy of the game. */
    fun onMessage(message: String) {
        val body = message.substring(1)
        val n by lazy { body.split(',').map { it.toInt() } }
        when (message[0]) {
            'B' -> local.onEnemyBid(n[0])
            'S' -> local.onShotAt(Vector(n[0], n[1]))
            'R' -> {
                val ship = if (n.size < 7) null else Ship(n[5], n[6] == 1).apply { x = n[3]; y = n[4]; hits = size }
                local.onShotResult(PokeResult(Vector(n[0], n[1]), if (n[2] == 1) Cell.HIT else Cell.MISS, ship))
            }
            'G' -> local.go()
            'Q' -> local.onEnemyResigned()
            'M' -> local.onNewMessage(body)
        }
    }
}
