package com.zenrebex.battleship.board

import com.zenrebex.battleship.Cell
import com.zenrebex.battleship.Vector
import com.zenrebex.battleship.ship.Ship

/**
 * A 10x10 board: the owner's fleet with the shots taken at it, or a player's picture of the
 * enemy board (there [ships] holds only the sunk enemy ships). Changed through Rules.
 */
class Board {
    private val cells = Array(SIZE * SIZE) { Cell.EMPTY }
    internal val shipList = mutableListOf<Ship>()
    val ships: List<Ship> get() = shipList

    fun getCell(v: Vector): Cell = cells[v.y * SIZE + v.x]

    internal operator fun set(v: Vector, cell: Cell) {
        cells[v.y * SIZE + v.x] = cell
    }

    fun shipAt(v: Vector): Ship? = shipList.firstOrNull { it.isOn(v) }

    fun clear() {
        cells.fill(Cell.EMPTY)
        shipList.clear()
    }

    companion object {
        const val SIZE = 10

        fun contains(v: Vector) = v.x in 0 until SIZE && v.y in 0 until SIZE
    }
}
