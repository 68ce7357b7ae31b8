package com.zenrebex.morskoiboi.screen.win

import com.zenrebex.morskoiboi.ScoreStatistics

/**
 * What the win screen shows: the score of the won game and the statistics it came from.
 */
data class WinScreenModel(val score: Int, val statistics: ScoreStatistics)
