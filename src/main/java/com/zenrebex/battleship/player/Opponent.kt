package com.zenrebex.battleship.player

import com.zenrebex.battleship.PokeResult
import com.zenrebex.battleship.Vector
import com.zenrebex.template1.BaseOpponent

/**
 * One side of a match; each call comes from the other side. A hit or a kill shoots again, a miss
 * passes the turn; each side finds its own win or loss.
 */
interface Opponent : BaseOpponent {
    /** The other side's fleet is ready; the higher bid shoots first, a tie makes both bid again. */
    fun onEnemyBid(bid: Int)

    /** The other side shoots; this side answers it with onShotResult. */
    fun onShotAt(aim: Vector)

    fun onShotResult(result: PokeResult)

    /** The other side passed its turn (its timer expired). */
    fun go()

    /** The other side gave up: this side wins. */
    fun onEnemyResigned()

    fun onNewMessage(text: String)
}
