package com.zenrebex.battleship.ai

import com.zenrebex.battleship.Cell
import com.zenrebex.battleship.Vector
import com.zenrebex.battleship.board.Board
import java.util.Random

/**
 * Chooses the Android side's shots from its picture of the enemy board; keeps no state of its own.
 * Shoots only unknown (EMPTY) cells; while a hit ship is not sunk it shoots along that ship's line.
 */
class RussianBot(private val random: Random) {

    fun aim(enemyBoard: Board): Vector {
        val all = (0 until Board.SIZE * Board.SIZE).map { Vector(it % Board.SIZE, it / Board.SIZE) }
        // Hits not on a sunk ship belong to the one ship being finished.
        val hits = all.filter { enemyBoard.getCell(it) == Cell.HIT && enemyBoard.shipAt(it) == null }
        val candidates = when {
            hits.isEmpty() -> emptyList()
            hits.size == 1 -> hits[0].let { h -> listOf(Vector(h.x - 1, h.y), Vector(h.x + 1, h.y), Vector(h.x, h.y - 1), Vector(h.x, h.y + 1)) }
            hits.all { it.y == hits[0].y } -> listOf(Vector(hits.minOf { it.x } - 1, hits[0].y), Vector(hits.maxOf { it.x } + 1, hits[0].y))
            else -> listOf(Vector(hits[0].x, hits.minOf { it.y } - 1), Vector(hits[0].x, hits.maxOf { it.y } + 1))
        }.filter { Board.contains(it) && enemyBoard.getCell(it) == Cell.EMPTY }
        val choice = candidates.ifEmpty { all.filter { enemyBoard.getCell(it) == Cell.EMPTY } }
        return choice[random.nextInt(choice.size)]
    }
}
