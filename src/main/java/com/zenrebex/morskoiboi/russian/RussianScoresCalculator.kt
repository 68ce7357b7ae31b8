package com.zenrebex.morskoiboi.russian

import com.zenrebex.morskoiboi.ScoreStatistics
import com.zenrebex.morskoiboi.screen.gameplay.ScoresCalculator

/**
 * [SHELL_POINTS] for each shell left, [COMBO_POINTS] for each shot of the longest combo, and a
 * time bonus: [FAST_BONUS] for a game won within [FAST_MS], [QUICK_BONUS] within [QUICK_MS].
 */
class RussianScoresCalculator : ScoresCalculator {
    override fun calcScore(statistics: ScoreStatistics): Int {
        val timeBonus = when {
            statistics.timeSpent <= FAST_MS -> FAST_BONUS
            statistics.timeSpent <= QUICK_MS -> QUICK_BONUS
            else -> 0
        }
        return statistics.shells * SHELL_POINTS + statistics.combo * COMBO_POINTS + timeBonus
    }

    companion object {
        const val SHELL_POINTS = 30
        const val COMBO_POINTS = 100
        const val FAST_MS = 2 * 60 * 1000L
        const val QUICK_MS = 5 * 60 * 1000L
        const val FAST_BONUS = 1500
        const val QUICK_BONUS = 500
    }
}
