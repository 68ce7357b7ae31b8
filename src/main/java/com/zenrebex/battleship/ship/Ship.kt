package com.zenrebex.battleship.ship

import com.zenrebex.battleship.Vector

/**
 * A straight ship. [x], [y] are its top-left cell once placed (-1 before). To turn a placed
 * ship, remove it with Rules, [rotate] and place it again.
 */
class Ship(val size: Int, var isHorizontal: Boolean = true) {
    var x = -1
    var y = -1
    /** Cells hit so far; counted by Rules. */
    var hits = 0
        internal set
    val isDead: Boolean get() = hits >= size

    fun cells(): List<Vector> = cellsAt(x, y)

    internal fun cellsAt(x: Int, y: Int) = List(size) { if (isHorizontal) Vector(x + it, y) else Vector(x, y + it) }

    fun isOn(v: Vector) = if (isHorizontal) v.y == y && v.x in x until x + size else v.x == x && v.y in y until y + size

    fun rotate() {
        isHorizontal = !isHorizontal
    }
}
