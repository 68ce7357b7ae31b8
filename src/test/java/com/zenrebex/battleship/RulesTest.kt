/*
 * Checks Rules on a 10×10 Board: placement that keeps ships from touching even at corners, moving
 * and removing a placed ship, automatic placement of a full fleet, and miss, hit and kill results.
 * A second Board named picture receives each result through markResult and stands for the
 * shooter's view. The tests check that the picture ends up with the same marks and ships as the
 * target. JUnit 4 makes a new instance for each test, so every test starts with an empty board.
 */
package com.zenrebex.battleship

import com.zenrebex.battleship.board.Board
import com.zenrebex.battleship.ship.Ship
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Random

class RulesTest {
    private val rules = Rules()
    private val board = Board()

    @Test
    fun placementKeepsShipsApartEvenAtCorners() {
        // Ship(3) with no orientation argument is laid horizontally, which all the checks below
        // rely on.
        assertTrue(rules.place(board, Ship(3), 2, 2)) // (2,2)..(4,2)
        assertFalse(rules.canPlace(board, Ship(1), 5, 3)) // touches (4,2) at a corner
        assertFalse(rules.canPlace(board, Ship(2, false), 1, 0)) // touches (2,2) at a corner
        assertFalse(rules.canPlace(board, Ship(1), 3, 3)) // side by side
        assertFalse(rules.canPlace(board, Ship(2), 5, 2)) // end to end
        assertFalse(rules.canPlace(board, Ship(1), 3, 2)) // overlap
        // Size 4 from x = 7 needs x 7..10, one past the last column; the next line is the vertical
        // case, rows 7..10.
        assertFalse(rules.canPlace(board, Ship(4), 7, 9)) // off the board
        assertFalse(rules.canPlace(board, Ship(4, false), 0, 7))
        // A one-cell gap is enough: x = 5 stays empty between (4,2) and (6,2).
        assertTrue(rules.canPlace(board, Ship(1), 6, 2))
        // Row 3 is left empty between this vertical ship and the first one.
        assertTrue(rules.canPlace(board, Ship(4, false), 2, 4))
        // x 6..9 on row 9 fits exactly into the corner.
        assertTrue(rules.canPlace(board, Ship(4), 6, 9))

        // Moving a placed ship ignores its own old cells and frees them.
        val ship = board.ships[0]
        // The new cells 3..5 overlap the old cells 2..4, yet placement succeeds, so the ship's own
        // cells do not block it.
        assertTrue(rules.place(board, ship, 3, 2))
        assertEquals(Cell.EMPTY, board.getCell(Vector(2, 2)))
        assertEquals(Cell.SHIP, board.getCell(Vector(5, 2)))
        rules.remove(board, ship)
        assertTrue(board.ships.isEmpty())
        assertEquals(Cell.EMPTY, board.getCell(Vector(5, 2)))
    }

    @Test
    fun automaticPlacementIsAlwaysALegalFullFleet() {
        // Thirty different random layouts must each come out legal.
        for (seed in 0L until 30L) {
            rules.placeAutomatically(board, Random(seed))
            assertTrue(rules.isFleetComplete(board))
            // canPlace at a ship's own position passes only when no other ship touches it, because
            // the ship's own cells are ignored.
            for (ship in board.ships) assertTrue("seed $seed", rules.canPlace(board, ship, ship.x, ship.y))
            // A full fleet covers 20 cells.
            assertEquals(20, allCells().count { board.getCell(it) == Cell.SHIP })
        }
        rules.remove(board, board.ships[0])
        // Removing any one ship makes the fleet incomplete again.
        assertFalse(rules.isFleetComplete(board))
    }

    @Test
    fun shotsMissHitAndKillMarkingTheSurroundings() {
        // Two ships: (0,0)–(1,0) in the corner, plus one at (9,9) so that sinking the first does
        // not end the game.
        rules.place(board, Ship(2), 0, 0)
        rules.place(board, Ship(1), 9, 9)
        val picture = Board()

        val miss = rules.shoot(board, Vector(5, 5))
        assertTrue(miss.isMiss)
        assertFalse(miss.isKill)
        assertEquals(Cell.MISS, board.getCell(Vector(5, 5)))

        val hit = rules.shoot(board, Vector(1, 0))
        assertEquals(Cell.HIT, hit.cell)
        assertFalse(hit.isMiss || hit.isKill)
        rules.markResult(picture, hit)
        assertEquals(Cell.HIT, picture.getCell(Vector(1, 0)))
        // A hit alone adds no ship to the picture; the ship appears there only when it is killed.
        assertNull(picture.shipAt(Vector(1, 0)))

        val kill = rules.shoot(board, Vector(0, 0))
        assertTrue(kill.isKill)
        // A ship's cells are listed from its origin outward.
        assertEquals(listOf(Vector(0, 0), Vector(1, 0)), kill.ship!!.cells())
        assertTrue(kill.ship!!.isDead)
        rules.markResult(picture, kill)
        for (b in listOf(board, picture)) {
            // A kill marks MISS on every cell around the sunk ship that lies on the board; at the
            // corner only these four remain, and (5,5) is left out as the earlier miss. The list
            // follows allCells order.
            assertEquals(listOf(Vector(0, 1), Vector(1, 1), Vector(2, 0), Vector(2, 1)),
                allCells().filter { b.getCell(it) == Cell.MISS && it != Vector(5, 5) })
            assertEquals(Cell.HIT, b.getCell(Vector(0, 0)))
        }
        assertTrue(picture.shipAt(Vector(0, 0))!!.isDead)
        // The ship at (9,9) is still afloat.
        assertFalse(rules.isDefeated(board))
    }

    @Test
    fun sinkingTheWholeFleetDefeats() {
        rules.placeAutomatically(board, Random(1))
        val picture = Board()
        // Each shot's result goes into the picture in the order the shots are fired.
        allCells().filter { board.getCell(it) == Cell.SHIP }.forEach { rules.markResult(picture, rules.shoot(board, it)) }
        assertTrue(rules.isDefeated(board))
        assertTrue(rules.isDefeated(picture))
        // The picture ends up with the same ships as the target board.
        assertEquals(board.ships.map { it.cells() }.toSet(), picture.ships.map { it.cells() }.toSet())
    }

    /**
     * Maps i to (i / 10, i % 10), x first and then y, unlike the cells in MatchTest; i = 1, 11,
     * 20, 21 give (0,1), (1,1), (2,0), (2,1), which is the order expected in the kill test.
     */
    private fun allCells() = (0 until 100).map { Vector(it / 10, it % 10) }
}
