/*
 * Pins the scoring formula of RussianScoresCalculator and the rank thresholds of Rank.forScore to
 * fixed numbers. The score helper builds ScoreStatistics from shells, a time in minutes converted
 * to milliseconds, and a combo count.
 */
package com.zenrebex.morskoiboi

import com.zenrebex.morskoiboi.russian.RussianScoresCalculator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ScoreAndRankTest {
    private val calculator = RussianScoresCalculator()
    /**
     * Minutes become milliseconds: 2.0 minutes is 120000 ms, 10.0 minutes is 600000 ms.
     */
    private fun score(shells: Int, minutes: Double, combo: Int) =
        calculator.calcScore(ScoreStatistics(shells, (minutes * 60_000).toLong(), combo))

    @Test
    fun scoreCountsShellsComboAndATimeBonus() {
        assertEquals(40 * 30 + 3 * 100, score(40, 10.0, 3)) // slow: no time bonus
        assertEquals(40 * 30 + 3 * 100 + 500, score(40, 5.0, 3)) // within 5 minutes
        assertEquals(40 * 30 + 3 * 100 + 1500, score(40, 2.0, 3)) // within 2 minutes
        // With no shells and no combo, only the time bonus remains. 4 minutes is within 5 but not
        // within 2, so the score is 500.
        assertEquals(500, score(0, 4.0, 0))
        assertTrue(score(41, 10.0, 3) > score(40, 10.0, 3))
        assertTrue(score(40, 10.0, 4) > score(40, 10.0, 3))
    }

    @Test
    fun rankFollowsTheThresholdsOfTotalProgress() {
        assertEquals(Rank.SEAMAN, Rank.forScore(0))
        assertEquals(Rank.SEAMAN, Rank.forScore(4_999))
        assertEquals(Rank.PETTY_OFFICER, Rank.forScore(5_000))
        assertEquals(Rank.MIDSHIPMAN, Rank.forScore(49_999))
        assertEquals(Rank.ENSIGN, Rank.forScore(50_000))
        // Int.MAX_VALUE still maps to the top rank, so the highest rank has no upper bound.
        assertEquals(Rank.ADMIRAL, Rank.forScore(Int.MAX_VALUE))
        assertTrue(Rank.forScore(49_999) < Rank.ENSIGN)
        // Thresholds rise with the order of the ranks, and each rank is reachable.
        Rank.entries.zipWithNext().forEach { (low, high) -> assertTrue(low.score < high.score) }
        // Each rank's own threshold must map back to that rank, so no two ranks share a threshold
        // and none is hidden behind another.
        Rank.entries.forEach { assertEquals(it, Rank.forScore(it.score)) }
        // No two ranks may share a bitmap resource.
        assertEquals(Rank.entries.size, Rank.entries.map { it.bitmapRes }.toSet().size)
    }
}
