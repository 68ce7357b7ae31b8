package com.zenrebex.morskoiboi.screen.gameplay

import com.zenrebex.morskoiboi.ScoreStatistics

/** The score of a won game. */
interface ScoresCalculator {
    fun calcScore(statistics: ScoreStatistics): Int
}
