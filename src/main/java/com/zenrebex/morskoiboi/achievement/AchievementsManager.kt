package com.zenrebex.morskoiboi.achievement

import com.zenrebex.battleship.ship.Ship
import com.zenrebex.common.achievements.AchievementsApi
import com.zenrebex.common.achievements.AchievementsSettings
import com.zenrebex.morskoiboi.screen.gameplay.GameplayUtils

/**
 * Decides which achievements a won game earns. Each is earned at its threshold or better; [api]
 * reports each only once.
 */
class AchievementsManager(private val api: AchievementsApi, @Suppress("UNUSED_PARAMETER") settings: AchievementsSettings) {

    fun processCombo(combo: Int) {
        if (combo >= COMBO_MIN) api.unlock(COMBO)
    }

    fun processShellsLeft(shells: Int) {
        if (shells >= SHELLS_LEFT_MIN) api.unlock(SHELLS_LEFT)
    }

    fun processTimeSpent(timeSpent: Long) {
        if (timeSpent <= FAST_GAME_MAX_MS) api.unlock(FAST_GAME)
    }

    fun processShipsLeft(fleet: Collection<Ship>) {
        if (GameplayUtils.getWorkingShips(fleet).size >= SHIPS_LEFT_MIN) api.unlock(SHIPS_LEFT)
    }

    fun processScores(score: Int) {
        if (score >= SCORE_MIN) api.unlock(SCORE)
    }

    companion object {
        /** Hits and kills in a row. */
        const val COMBO_MIN = 6
        /** Shells left of 100: the game won with at most 40 shots. */
        const val SHELLS_LEFT_MIN = 60
        const val FAST_GAME_MAX_MS = 2 * 60 * 1000L
        /** Ships afloat at the end: no ship lost. */
        const val SHIPS_LEFT_MIN = 10
        const val SCORE_MIN = 4000

        const val COMBO = "achievement_combo"
        const val SHELLS_LEFT = "achievement_sharpshooter"
        const val FAST_GAME = "achievement_lightning"
        const val SHIPS_LEFT = "achievement_untouchable"
        const val SCORE = "achievement_high_score"
    }
}
