/*
 * Plays two BattleshipGameActivity instances against each other in one Robolectric process. Before
 * each test both are opened on the internet screen, and after it any still alive are destroyed.
 * The helpers read the current screen from the activity component, click, and run the main looper.
 * For Play Games' screens, answer pops the intent an activity started for a result, checks its
 * action, and delivers the result code and data a user's choice would give. The tests cover a
 * quick game played to the end, an opponent leaving in two ways, leaving the waiting room, and an
 * invitation.
 */
package com.zenrebex.morskoiboi.rt

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import com.zenrebex.common.googleapi.GamesActivityResultCodes
import com.zenrebex.common.googleapi.Multiplayer
import com.zenrebex.common.googleapi.RealTimeMultiplayerClient
import com.zenrebex.common.invitations.GameInvitation
import com.zenrebex.morskoiboi.BattleshipGameActivity
import com.zenrebex.morskoiboi.R
import com.zenrebex.morskoiboi.aim
import com.zenrebex.morskoiboi.screen.boardsetup.BoardSetupScreen
import com.zenrebex.morskoiboi.screen.gameplay.GameplayScreen
import com.zenrebex.morskoiboi.screen.lost.LostScreen
import com.zenrebex.morskoiboi.screen.selectgame.BattleshipSelectGameScreen
import com.zenrebex.morskoiboi.screen.win.WinScreen
import com.zenrebex.morskoiboi.tap
import com.zenrebex.morskoiboi.view.BoardView
import com.zenrebex.template1.databinding.InternetGameBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Two activities of one process meet on the internet screen through the in-process hub that
 * stands in for Play Games' real-time rooms; the test answers Play Games' own screens as the host.
 */
@RunWith(RobolectricTestRunner::class)
class InternetGameTest {

    private lateinit var a: ActivityController<BattleshipGameActivity>
    private lateinit var b: ActivityController<BattleshipGameActivity>

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun screen(c: ActivityController<BattleshipGameActivity>) =
        c.get().getActivityComponent().gameScreenManager.currentScreen
    private fun internet(c: ActivityController<BattleshipGameActivity>) =
        InternetGameBinding.bind(screen(c)!!.view)
    private fun click(c: ActivityController<BattleshipGameActivity>, id: Int) {
        c.get().findViewById<View>(id).performClick()
        idle()
    }

    @Before
    fun bothOnTheInternetScreen() {
        a = Robolectric.buildActivity(BattleshipGameActivity::class.java).setup()
        b = Robolectric.buildActivity(BattleshipGameActivity::class.java).setup()
        for (c in listOf(a, b)) {
            click(c, R.id.play)
            click(c, R.id.via_internet)
        }
    }

    @After
    fun leave() {
        // One test destroys an activity itself to close the app mid-game, so only activities not
        // yet destroyed are destroyed here.
        for (c in listOf(a, b)) if (!c.get().isDestroyed) c.destroy()
    }

    /** The host's answer to the screen [c] started last, which must have [action]. */
    private fun answer(c: ActivityController<BattleshipGameActivity>, action: String, resultCode: Int,
                       result: (Intent) -> Intent? = { null }) {
        // nextStartedActivityForResult removes the entry it returns, so each answer uses up one
        // started screen. By default no data Intent is returned.
        val request = shadowOf(c.get()).nextStartedActivityForResult.intent
        assertEquals(action, request.action)
        shadowOf(c.get()).receiveResult(request, resultCode, result(request))
        idle()
    }

    private fun quickGame() {
        internet(a).quickGameButton.performClick()
        idle()
        // The header appears while a waits for an opponent. Neither side reaches board setup until
        // both have asked for a quick game.
        assertNotNull(a.get().findViewById(R.id.header)) // waiting
        internet(b).quickGameButton.performClick()
        idle()
        assertTrue(screen(a) is BoardSetupScreen && screen(b) is BoardSetupScreen)
    }

    private fun quickGameToGameplay() {
        quickGame()
        // Each side places its fleet automatically and confirms. Both must reach gameplay only
        // after both have done so.
        for (c in listOf(a, b)) {
            click(c, R.id.auto_button)
            click(c, R.id.done_button)
        }
        assertTrue(screen(a) is GameplayScreen && screen(b) is GameplayScreen)
    }

    @Test
    fun quickGamePlaysToAResult() {
        quickGameToGameplay()

        var shots = 0
        while (screen(a) is GameplayScreen && screen(b) is GameplayScreen) {
            // Bounds the loop so that a match which never ends fails instead of hanging.
            assertTrue("the game does not end", ++shots <= 400)
            for (c in listOf(a, b)) {
                // A side without an enemy board in its layout is skipped in this pass.
                val view = c.get().findViewById<BoardView>(R.id.enemy_board) ?: continue
                val v = aim(view.board!!)
                // The board is 10 cells wide, so the tap lands in the centre of cell v. With a 500
                // px view, cell (2, 4) is tapped at (125, 225).
                val cell = view.width / 10f
                tap(view, (v.x + 0.5f) * cell, (v.y + 0.5f) * cell)
            }
        }
        val aWon = screen(a) is WinScreen
        // Either a won and b lost, or a lost and b won. Any other pair of screens fails.
        assertTrue(if (aWon) screen(b) is LostScreen else screen(a) is LostScreen && screen(b) is WinScreen)
        // An ordinary end of the match must not raise the opponent-left dialog.
        assertNull("the end of the match is not an opponent leaving", ShadowAlertDialog.getLatestAlertDialog())
    }

    private fun assertOpponentLeftAndBackToSelectGame() {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The dialog is checked against b's string resource: b is the side that stays when a
        // leaves.
        assertEquals(b.get().getString(R.string.internet_opponent_left), shadowOf(dialog).message.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(screen(b) is BattleshipSelectGameScreen)
    }

    @Test
    fun opponentLeavingIsToldAndReturnsToSelectGame() {
        quickGame()
        // Back on a during board setup leaves the match, and b must then be told.
        a.get().onBackPressed()
        idle()
        assertOpponentLeftAndBackToSelectGame()
    }

    @Test
    fun appClosedMidGameEndsItForTheOpponent() {
        quickGameToGameplay()
        // Taking a through pause, stop and destroy closes the app in the middle of gameplay.
        a.pause().stop().destroy()
        idle()
        assertOpponentLeftAndBackToSelectGame()
    }

    @Test
    fun leavingTheWaitingRoomLeavesTheRoom() {
        internet(a).quickGameButton.performClick()
        idle()
        // Answering the waiting room with RESULT_LEFT_ROOM takes a off the waiting header. b's
        // quick game then finds no room and waits on its own.
        answer(a, RealTimeMultiplayerClient.ACTION_SHOW_WAITING_ROOM, GamesActivityResultCodes.RESULT_LEFT_ROOM)
        assertNull(a.get().findViewById(R.id.header))
        internet(b).quickGameButton.performClick()
        idle()
        assertNotNull("b waits: a's room is gone", b.get().findViewById(R.id.header))
    }

    @Test
    fun invitationThroughSelectOpponentsAndTheInbox() {
        val mark = internet(b).viewInvitationsButton
        // compoundDrawables[2] is the right-hand drawable. It is empty while b has no invitation.
        assertNull(mark.compoundDrawables[2])
        internet(a).invitePlayerButton.performClick()
        idle()
        // A cancelled opponent selection must leave a on the internet screen.
        answer(a, RealTimeMultiplayerClient.ACTION_SELECT_OPPONENTS, Activity.RESULT_CANCELED)
        assertNull("cancel stays on the internet screen", a.get().findViewById(R.id.header))
        internet(a).invitePlayerButton.performClick()
        idle()
        answer(a, RealTimeMultiplayerClient.ACTION_SELECT_OPPONENTS, Activity.RESULT_OK) {
            // The request lists the player ids offered to choose from. The answer keeps only the
            // first of them.
            val ids = it.getStringArrayListExtra(Multiplayer.EXTRA_PLAYER_IDS)!!
            Intent().putStringArrayListExtra(Multiplayer.EXTRA_PLAYER_IDS, arrayListOf(ids[0])) // b came last
        }
        // The invitation mark appears on b as soon as a's invitation is sent.
        assertNotNull(mark.compoundDrawables[2])

        internet(b).viewInvitationsButton.performClick()
        idle()
        answer(b, RealTimeMultiplayerClient.ACTION_SHOW_INVITATIONS, Activity.RESULT_OK) {
            // The inbox request must carry exactly one invitation, shown with the default player
            // name. Returning it as EXTRA_INVITATION accepts it.
            val invitation = it.getParcelableArrayListExtra<GameInvitation>(RealTimeMultiplayerClient.EXTRA_INVITATIONS)!!.single()
            assertEquals(b.get().getString(R.string.player), invitation.name)
            Intent().putExtra(Multiplayer.EXTRA_INVITATION, invitation)
        }
        // Accepting the invitation puts both sides into board setup.
        assertTrue(screen(a) is BoardSetupScreen && screen(b) is BoardSetupScreen)
    }
}
