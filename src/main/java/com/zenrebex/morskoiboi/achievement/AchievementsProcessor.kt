package com.zenrebex.morskoiboi.achievement

import com.zenrebex.battleship.ship.Ship
import com.zenrebex.morskoiboi.ScoreStatistics

/**
 * Reports the achievements a won game earned; [fleet] is the winner's own fleet.
 */
interface AchievementsProcessor {
    fun process(fleet: Collection<Ship>, statistics: ScoreStatistics, score: Int)
}
