/*
 * Passes a game's results to the AchievementsManager in a fixed order: combo, shells left, time
 * spent, the remaining fleet, then the score.
 */
package com.zenrebex.morskoiboi.achievement

import com.zenrebex.battleship.ship.Ship
import com.zenrebex.morskoiboi.ScoreStatistics

class AchievementsProcessorImpl(
    private val achievementsManager: AchievementsManager,
) : AchievementsProcessor {

    override fun process(fleet: Collection<Ship>, statistics: ScoreStatistics, score: Int) {
        // A combo of zero or less is never reported.
        statistics.combo.takeIf { it > 0 }?.let { achievementsManager.processCombo(it) }

        achievementsManager.processShellsLeft(statistics.shells)

        achievementsManager.processTimeSpent(statistics.timeSpent)

        achievementsManager.processShipsLeft(fleet)

        achievementsManager.processScores(score)
    }
}
