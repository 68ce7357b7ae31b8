package com.zenrebex.battleship

import com.zenrebex.battleship.ship.Ship

/**
 * The answer to a shot at [aim]: [cell] is MISS or HIT; [ship] is the ship sunk by this shot
 * (with its position and orientation), else null.
 */
class PokeResult(val aim: Vector, val cell: Cell, val ship: Ship?) {
    val isMiss: Boolean get() = cell == Cell.MISS
    val isKill: Boolean get() = ship != null
}
