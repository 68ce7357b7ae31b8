package com.zenrebex.morskoiboi

/**
 * Statistics of a won game: [shells] left (100 minus shots fired), [timeSpent] in ms, and the
 * longest [combo] of hits and kills without a miss.
 */
class ScoreStatistics(val shells: Int, val timeSpent: Long, val combo: Int)
