/*
 * Checks when AchievementsManager reports each achievement. The ApiClient is a
 * java.lang.reflect.Proxy that records every unlock id in reported and answers isSignedIn from a
 * flag. Each threshold is fed a value just short of it and then the value exactly at it. Because
 * every manager gets new settings, whatever must be remembered between calls has to be in the
 * settings storage.
 */
package com.zenrebex.morskoiboi.achievement

import com.zenrebex.battleship.Rules
import com.zenrebex.battleship.board.Board
import com.zenrebex.common.achievements.AchievementsApi
import com.zenrebex.common.googleapi.ApiClient
import com.zenrebex.morskoiboi.BattleshipSettings
import com.zenrebex.morskoiboi.achievement.AchievementsManager.Companion as A
import java.lang.reflect.Proxy
import java.util.Random
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AchievementsManagerTest {

    private val reported = mutableListOf<String>()
    private var signedIn = true
    /**
     * Every other ApiClient method gets null from the proxy, as does unlock once recorded. A
     * method with a primitive return type would therefore throw NullPointerException when unboxed.
     */
    private val apiClient = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApiClient::class.java)) { _, method, args ->
        when (method.name) {
            "isSignedIn" -> signedIn
            "unlock" -> reported.add(args[0] as String).let { null }
            else -> null
        }
    } as ApiClient

    /** A new settings instance each time: what is remembered must be in its storage. */
    private fun manager(): AchievementsManager {
        val settings = BattleshipSettings(RuntimeEnvironment.getApplication())
        return AchievementsManager(AchievementsApi(apiClient, settings), settings)
    }

    /**
     * below and atEdge run on separate manager instances. The value short of the threshold must
     * report nothing, and the edge value alone must report exactly one id.
     */
    private fun assertEarnedOnlyAtEdge(id: String, below: AchievementsManager.() -> Unit, atEdge: AchievementsManager.() -> Unit) {
        manager().below()
        assertEquals(emptyList<String>(), reported)
        manager().atEdge()
        assertEquals(listOf(id), reported)
    }

    @Test
    fun combo() = assertEarnedOnlyAtEdge(A.COMBO, { processCombo(A.COMBO_MIN - 1) }, { processCombo(A.COMBO_MIN) })

    @Test
    fun shellsLeft() = assertEarnedOnlyAtEdge(A.SHELLS_LEFT,
        { processShellsLeft(A.SHELLS_LEFT_MIN - 1) }, { processShellsLeft(A.SHELLS_LEFT_MIN) })

    /**
     * The fast-game limit is a maximum: one millisecond over it earns nothing, and the limit
     * itself earns the achievement.
     */
    @Test
    fun fastGame() = assertEarnedOnlyAtEdge(A.FAST_GAME,
        { processTimeSpent(A.FAST_GAME_MAX_MS + 1) }, { processTimeSpent(A.FAST_GAME_MAX_MS) })

    @Test
    fun score() = assertEarnedOnlyAtEdge(A.SCORE, { processScores(A.SCORE_MIN - 1) }, { processScores(A.SCORE_MIN) })

    @Test
    fun shipsLeft() {
        val rules = Rules()
        val board = Board()
        // Seeding Random with 1 makes the automatic fleet the same on every run.
        rules.placeAutomatically(board, Random(1))
        assertEarnedOnlyAtEdge(A.SHIPS_LEFT, {
            // Shooting every cell of one single-cell ship leaves the fleet one ship short, which
            // must not earn the achievement. A complete new fleet is the edge case that does.
            board.ships.first { it.size == 1 }.cells().forEach { rules.shoot(board, it) }
            processShipsLeft(board.ships)
        }, { processShipsLeft(rules.newFleet()) })
    }

    @Test
    fun nothingIsReportedTwice() {
        // Both rounds pass every threshold, yet each id must appear once. The second manager has
        // to learn from settings that the id was already reported.
        repeat(2) {
            manager().apply {
                processCombo(20)
                processShellsLeft(80)
                processTimeSpent(1000)
                processScores(A.SCORE_MIN * 2)
            }
        }
        assertEquals(listOf(A.COMBO, A.SHELLS_LEFT, A.FAST_GAME, A.SCORE), reported)
    }

    @Test
    fun signedOutAchievementIsReportedWhenEarnedAfterSigningIn() {
        // Earned while signed out, nothing is unlocked. A later manager earns it again after
        // sign-in and only then reports it.
        signedIn = false
        manager().processCombo(A.COMBO_MIN)
        assertEquals(emptyList<String>(), reported)
        signedIn = true
        manager().processCombo(A.COMBO_MIN)
        assertEquals(listOf(A.COMBO), reported)
    }
}
