/*
 * Drives BattleshipGameActivity through Robolectric with clicks and taps only, reading game state
 * from the boards held by the BoardView widgets. The shared aim and tap helpers choose and hit a
 * cell. The shooting loop ends when the enemy board view is no longer in the layout, which is how
 * the end of the game is detected.
 */
package com.zenrebex.morskoiboi

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.zenrebex.battleship.Cell
import com.zenrebex.battleship.Rules
import com.zenrebex.morskoiboi.view.BoardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A whole game as a user plays it: main screen, Play, vs Android, automatic placement, Done, shots
 * at the enemy board until the game ends, then the screen the boards call for.
 */
@RunWith(RobolectricTestRunner::class)
class PlayVsAndroidTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun playsAGameAgainstAndroidToTheWinOrLostScreen() {
        val activity = Robolectric.buildActivity(BattleshipGameActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.play).performClick()
        idle()
        activity.findViewById<View>(R.id.vs_android).performClick()
        idle()

        val done = activity.findViewById<View>(R.id.done_button)
        assertFalse(done.isEnabled)
        activity.findViewById<View>(R.id.auto_button).performClick()
        idle()
        assertTrue(done.isEnabled)
        done.performClick()
        idle()

        val enemyView = activity.findViewById<BoardView>(R.id.enemy_board)
        val enemyBoard = enemyView.board!!
        val ownBoard = activity.findViewById<BoardView>(R.id.my_board).board!!
        assertTrue(Rules().isFleetComplete(ownBoard))
        // The board view must have been laid out. With a width of 0, cell would be 0 and every tap
        // would land on cell 0,0.
        assertNotEquals(0, enemyView.width)
        val cell = enemyView.width / 10f
        var shots = 0
        while (activity.findViewById<View>(R.id.enemy_board) != null) {
            // A 10 by 10 board has 100 cells, and every shot must turn an EMPTY cell into
            // something else. So 100 shots must end any game, and more means the loop is stuck.
            assertTrue("the game does not end", ++shots <= 100)
            val v = aim(enemyBoard)
            // Taps the centre of cell v. For a 1000 px wide view, cell is 100, so cell (3, 7) is
            // tapped at (350, 750).
            tap(enemyView, (v.x + 0.5f) * cell, (v.y + 0.5f) * cell)
            // If the shot left the cell EMPTY, aim would choose it again on every pass and the
            // loop would never progress.
            assertNotEquals(Cell.EMPTY, enemyBoard.getCell(v))
        }

        val won = Rules().isDefeated(enemyBoard)
        // Exactly one side is defeated: the enemy board's defeat must differ from the own board's.
        assertNotEquals(won, Rules().isDefeated(ownBoard))
        val score = activity.findViewById<TextView>(R.id.score)
        // A win shows the saved total progress on the score label and the rank for that total. The
        // lost screen has no score view, so the lookup returns null.
        if (won) {
            val progress = BattleshipSettings(activity).progress
            assertEquals(activity.getString(R.string.win_score, progress), score.text.toString())
            assertEquals(activity.getString(Rank.forScore(progress).nameRes), activity.findViewById<TextView>(R.id.rank).text.toString())
        } else {
            assertNull(score)
        }
        // Play again must lead back to a screen that offers the vs Android choice.
        activity.findViewById<View>(R.id.play_again).performClick()
        idle()
        assertNotNull(activity.findViewById(R.id.vs_android))
    }
}
