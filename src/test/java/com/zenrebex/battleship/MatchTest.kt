/*
 * Plays whole games of battleship through the real classes: a PlayerOpponent against the Android
 * bot, the bot against a scripted target that answers by Rules, and two player copies joined only
 * by string messages. Session.bindOpponents wires each pair first, and markReady starts play.
 * Shots come from shootNext, which takes the first EMPTY cell of the shooter's enemy board in the
 * order of cells. Each test checks turn handling, that there is exactly one result, and that both
 * views of the fleets agree at the end. Shot loops are capped so that a stuck turn fails the test
 * instead of hanging it.
 */
package com.zenrebex.battleship

import com.zenrebex.battleship.ai.AiPlayerFactoryImpl
import com.zenrebex.battleship.ai.RussianBot
import com.zenrebex.battleship.board.Board
import com.zenrebex.battleship.player.AbstractOnlineOpponent
import com.zenrebex.battleship.player.Opponent
import com.zenrebex.battleship.player.PlayerListener
import com.zenrebex.battleship.player.PlayerOpponent
import com.zenrebex.battleship.ship.Ship
import com.zenrebex.common.ChatListener
import com.zenrebex.template1.BaseOpponent
import com.zenrebex.template1.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Random

class MatchTest {
    private val rules = Rules()
    /**
     * Index i maps to (i % 10, i / 10), so 0..9 is row y = 0 and 10 is (0, 1); the 100 entries
     * cover a 10×10 board row by row.
     */
    private val cells = (0 until 100).map { Vector(it % 10, it / 10) }

    /**
     * A fixed seed gives the same fleet every run, so a failing seed can be replayed.
     */
    private fun player(name: String, seed: Long) = PlayerOpponent(name).apply { rules.placeAutomatically(board, Random(seed)) }

    /** Shoots the first unknown cell. */
    private fun PlayerOpponent.shootNext() = cells.first { enemyBoard.getCell(it) == Cell.EMPTY }.let { shoot(it.x, it.y) }

    @Test
    fun playerAgainstAndroidPlaysToAResultTakingTurnsByTheRules() {
        // Five seeds, each one a full game against the bot.
        for (seed in 1L..5L) {
            val player = player("me", seed)
            val events = mutableListOf<String>()
            player.setPlayerListener(object : PlayerListener {
                override fun onGameStarted() { events += "start" }
                override fun onPlayersTurn() { events += "mine" }
                override fun onOpponentsTurn() { events += "theirs" }
                override fun onShotResult(result: PokeResult) {
                    events += "shot"
                    // The listener sees the turn already settled: after a hit the shooter keeps
                    // the turn, after a miss it has passed, so isPlayerTurn equals !isMiss.
                    assertEquals(!result.isMiss, player.isPlayerTurn)
                }
                override fun onShotAt(result: PokeResult) { events += "shotAt" }
                override fun onWin() { events += "win" }
                override fun onLost() { events += "lost" }
            })
            // The bot and its factory each get their own Random with the same seed, so a seed
            // replays the whole game.
            val android = AiPlayerFactoryImpl(RussianBot(Random(seed)), Random(seed), rules).createPlayer("android")
            Session.bindOpponents(player, android)
            player.markReady()
            // markReady alone must start the game, so the bot side needs no ready call.
            assertEquals("start", events[0])
            var shots = 0
            while (events.none { it == "win" || it == "lost" }) {
                // The bot's turns all run inside the player's shot call, so control only comes
                // back here on the player's turn.
                assertTrue(player.isPlayerTurn)
                val before = player.shotsFired
                player.shootNext()
                // shootNext always picks (0, 0) first, so that cell is known by now and this
                // repeat shot must not change shotsFired.
                player.shoot(0, 0) // already known: ignored
                assertEquals(before + 1, player.shotsFired)
                // The board has 100 cells, so any run past 100 shots means a cell was shot twice
                // or the turn is stuck.
                assertTrue(++shots <= 100)
            }
            val won = events.last() == "win"
            // The winner's opposing fleet is sunk and its own fleet is not, whichever side won.
            assertTrue(if (won) rules.isDefeated(player.enemyBoard) else rules.isDefeated(player.board))
            assertFalse(rules.isDefeated(if (won) player.board else player.enemyBoard))
            assertEquals(1, events.count { it == "win" || it == "lost" })
            assertFalse(player.isPlayerTurn)
            // A full fleet has 20 ship cells, so no run of hits can be longer; every seeded game
            // is expected to contain at least one hit.
            assertTrue(player.longestCombo in 1..20)
            assertTrue(player.gameStartTime > 0)
        }
    }

    /** The target side of the bot: answers with Rules, records the aims, and passes its turn back. */
    private class Target(seed: Long) : Opponent {
        override val name = "target"
        /**
         * The target places its fleet with its own Rules and the same seed, and the bot never sees
         * this board.
         */
        val board = Board().also { Rules().placeAutomatically(it, Random(seed)) }
        val aims = mutableListOf<Vector>()
        lateinit var ai: Opponent
        override fun setOpponent(opponent: BaseOpponent) { ai = opponent as Opponent }
        override fun onEnemyBid(bid: Int) {}
        override fun onShotAt(aim: Vector) {
            aims += aim
            // Answers with real Rules results, and on a miss hands the turn back with go(); after
            // a hit the bot is expected to keep shooting without being asked.
            val result = Rules().shoot(board, aim)
            ai.onShotResult(result)
            if (result.isMiss) ai.go()
        }
        override fun onShotResult(result: PokeResult) {}
        override fun go() {}
        override fun onEnemyResigned() {}
        override fun onNewMessage(text: String) {}
    }

    @Test
    fun androidNeverRepeatsACellAndFinishesAHitShip() {
        for (seed in 1L..10L) {
            val target = Target(seed)
            val ai = AiPlayerFactoryImpl(RussianBot(Random(seed)), Random(seed), rules).createPlayer("android")
            Session.bindOpponents(target, ai)
            // Because every answer comes back synchronously, the whole game runs inside this
            // single go() call.
            ai.go()
            assertTrue(rules.isDefeated(target.board))
            // No aim appears twice.
            assertEquals(target.aims.size, target.aims.toSet().size)
            // Replay: while a ship is hit but not sunk, every shot is next to its hits, in line.
            val replay = Board().also { b -> target.board.ships.forEach { rules.place(b, Ship(it.size, it.isHorizontal), it.x, it.y) } }
            // The picture is rebuilt from the results alone, the way the shooter would see them.
            val picture = Board()
            for (aim in target.aims) {
                // Open cells are hits that belong to no ship on the picture yet; markResult puts a
                // ship there only on a kill, so these are the cells of a ship that is hit but not
                // sunk.
                val open = cells.filter { picture.getCell(it) == Cell.HIT && picture.shipAt(it) == null }
                assertEquals("seed $seed $aim", Cell.EMPTY, picture.getCell(aim))
                if (open.isNotEmpty()) {
                    // The next aim must share a side with an open hit, that is, lie at Manhattan
                    // distance 1 from it.
                    assertTrue("seed $seed $aim", open.any { Math.abs(it.x - aim.x) + Math.abs(it.y - aim.y) == 1 })
                    // Two or more open hits fix the line: with hits at (3,4) and (4,4), the aim
                    // must also have y = 4.
                    if (open.size > 1) assertTrue(open.all { it.x == aim.x } || open.all { it.y == aim.y })
                }
                // The replay board holds the same fleet on fresh cells and supplies the results in
                // the same order as the game.
                rules.markResult(picture, rules.shoot(replay, aim))
            }
        }
    }

    /** Delivers each encoded call to the other copy's online opponent, as a connection would. */
    private class Link(name: String) : AbstractOnlineOpponent(name) {
        lateinit var peer: Link
        val sent = mutableListOf<String>()
        override fun send(message: String) {
            sent += message
            // Delivery is synchronous, so one call completes the whole exchange between the
            // copies.
            peer.onMessage(message)
        }
    }

    /** Binds [a] and [b] as two copies of the game; returns the link [a] sends through. */
    private fun connect(a: PlayerOpponent, b: PlayerOpponent): Link {
        // toB carries b's name and is a's opponent; what a sends goes through toB into toA, which
        // stands for a on b's side.
        val toB = Link(b.name)
        val toA = Link(a.name)
        toB.peer = toA
        toA.peer = toB
        Session.bindOpponents(a, toB)
        Session.bindOpponents(b, toA)
        return toB
    }

    @Test
    fun twoCopiesTalkingThroughStringsPlayToAResult() {
        val a = player("a", 7)
        val b = player("b", 8)
        val linkToB = connect(a, b)
        val chat = mutableListOf<String>()
        b.chatListener = object : ChatListener { override fun showChatCrouton(message: String) { chat += message } }

        a.markReady()
        // With only one side ready nobody has the turn; once both are ready, exactly one side has
        // it.
        assertFalse(a.isPlayerTurn || b.isPlayerTurn)
        b.markReady()
        assertNotEquals(a.isPlayerTurn, b.isPlayerTurn)
        a.sendChatMessage("hi, there")
        // b's chat listener receives the message during a's send call.
        assertEquals(listOf("hi, there"), chat)

        var shots = 0
        while (a.isPlayerTurn || b.isPlayerTurn) {
            (if (a.isPlayerTurn) a else b).shootNext()
            // 200 is both boards' 100 cells together.
            assertTrue(++shots <= 200)
        }
        val (winner, loser) = if (rules.isDefeated(a.board)) b to a else a to b
        assertTrue(rules.isDefeated(winner.enemyBoard))
        // Kill results carried each ship's position, size and orientation across.
        assertEquals(loser.board.ships.map { it.cells() }.toSet(), winner.enemyBoard.ships.map { it.cells() }.toSet())
        // Some message sent toward b starts with R and has exactly six commas, that is, seven
        // fields.
        assertTrue(linkToB.sent.any { it.startsWith("R") && it.count { c -> c == ',' } == 6 })
    }

    @Test
    fun passingTheTurnAndResigningReachTheOtherCopy() {
        val a = player("a", 3)
        val b = player("b", 4)
        connect(a, b)
        a.markReady()
        b.markReady()
        val first = if (a.isPlayerTurn) a else b
        val second = if (first === a) b else a
        // passTurn hands the turn over without a shot.
        first.passTurn()
        assertTrue(second.isPlayerTurn)
        assertFalse(first.isPlayerTurn)
        var won = false
        // Only onWin is overridden, so the other PlayerListener methods are left to their
        // defaults.
        first.setPlayerListener(object : PlayerListener { override fun onWin() { won = true } })
        // When one side resigns, the other side wins and neither side keeps the turn.
        second.resign()
        assertTrue(won)
        assertFalse(first.isPlayerTurn || second.isPlayerTurn)
    }
}
