package com.zenrebex.battleship

import com.zenrebex.battleship.board.Board
import com.zenrebex.battleship.ship.Ship
import java.util.Random

/**
 * Russian rules: a 10x10 board, the fleet 1x4, 2x3, 3x2, 4x1, straight ships that never touch,
 * not even at a corner. A hit or a kill shoots again, a miss passes the turn.
 */
open class Rules {

    fun newFleet(): MutableList<Ship> = FLEET.mapTo(mutableListOf()) { Ship(it) }

    /** True if [ship] (as it is oriented now) fits at [x], [y] without touching another ship. */
    fun canPlace(board: Board, ship: Ship, x: Int, y: Int): Boolean {
        val cells = ship.cellsAt(x, y)
        if (!cells.all { Board.contains(it) }) return false
        return board.ships.none { other ->
            other !== ship && other.cells().any { o -> cells.any { Math.abs(it.x - o.x) <= 1 && Math.abs(it.y - o.y) <= 1 } }
        }
    }

    /** Places (or moves) [ship] with its top-left cell at [x], [y]; false if not allowed. */
    fun place(board: Board, ship: Ship, x: Int, y: Int): Boolean {
        if (!canPlace(board, ship, x, y)) return false
        remove(board, ship)
        ship.x = x
        ship.y = y
        board.shipList += ship
        ship.cells().forEach { board[it] = Cell.SHIP }
        return true
    }

    fun remove(board: Board, ship: Ship) {
        if (board.shipList.remove(ship)) ship.cells().forEach { board[it] = Cell.EMPTY }
    }

    /** Clears [board] and places a whole legal fleet at random positions. */
    fun placeAutomatically(board: Board, random: Random) {
        while (true) {
            board.clear()
            val done = newFleet().all { ship ->
                (1..200).any {
                    ship.isHorizontal = random.nextBoolean()
                    place(board, ship, random.nextInt(Board.SIZE), random.nextInt(Board.SIZE))
                }
            }
            if (done) return
        }
    }

    fun isFleetComplete(board: Board) = board.ships.map { it.size }.sorted() == FLEET.sorted()

    /**
     * A shot at [aim] on the owner's [board]. On a kill the cells around the ship are marked MISS
     * here too, so both boards show the same.
     */
    fun shoot(board: Board, aim: Vector): PokeResult {
        val ship = board.shipAt(aim)
        if (ship == null) {
            board[aim] = Cell.MISS
            return PokeResult(aim, Cell.MISS, null)
        }
        if (board.getCell(aim) == Cell.SHIP) {
            board[aim] = Cell.HIT
            ship.hits++
            if (ship.isDead) markSunk(board, ship)
        }
        return PokeResult(aim, Cell.HIT, if (ship.isDead) ship else null)
    }

    /** Marks [result] on the shooter's picture of the enemy board; a kill adds a copy of the ship. */
    fun markResult(enemyBoard: Board, result: PokeResult) {
        enemyBoard[result.aim] = result.cell
        val sunk = result.ship ?: return
        if (enemyBoard.shipAt(result.aim) != null) return
        val copy = Ship(sunk.size, sunk.isHorizontal).apply { x = sunk.x; y = sunk.y; hits = size }
        enemyBoard.shipList += copy
        markSunk(enemyBoard, copy)
    }

    /** True when the whole fleet on [board] is sunk (also on a picture of the enemy board). */
    fun isDefeated(board: Board) = board.ships.count { it.isDead } >= FLEET.size

    private fun markSunk(board: Board, ship: Ship) {
        for (c in ship.cells()) {
            board[c] = Cell.HIT
            for (dx in -1..1) for (dy in -1..1) {
                val n = Vector(c.x + dx, c.y + dy)
                if (Board.contains(n) && !ship.isOn(n)) board[n] = Cell.MISS
            }
        }
    }

    companion object {
        val FLEET = listOf(4, 3, 3, 2, 2, 2, 1, 1, 1, 1)
    }
}
