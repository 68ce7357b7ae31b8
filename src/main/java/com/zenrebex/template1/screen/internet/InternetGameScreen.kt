package com.zenrebex.template1.screen.internet

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.zenrebex.common.googleapi.Multiplayer
import com.zenrebex.common.googleapi.RealTimeMessageReceivedListener
import com.zenrebex.common.invitations.GameInvitation
import com.zenrebex.common.multiplayer.GameCreationListener
import com.zenrebex.common.multiplayer.InvitationManager
import com.zenrebex.common.multiplayer.InvitationToShowListener
import com.zenrebex.common.multiplayer.MultiplayerApiClient
import com.zenrebex.common.multiplayer.RealTimeMultiplayer
import com.zenrebex.common.ui.BackPressListener
import com.zenrebex.common.ui.ScreenManager
import com.zenrebex.morskoiboi.screen.OnlineConnectionLostListener
import com.zenrebex.morskoiboi.screen.OnlineGameScreen
import com.zenrebex.template1.BaseOpponent
import com.zenrebex.template1.Game
import com.zenrebex.template1.GameSettings
import com.zenrebex.template1.R
import com.zenrebex.template1.ScreenCreator
import com.zenrebex.template1.Session
import com.zenrebex.template1.databinding.InternetGameBinding
import com.zenrebex.template1.databinding.WaitBinding
import com.zenrebex.template1.music.MusicPlayer
import com.zenrebex.template1.screen.GameScreen
import com.zenrebex.template1.screen.ToNextScreenCommand

/**
 * Forms a room with one internet opponent: Quick game, Invite player (Play Games' select-opponents
 * screen) or Invitations (its inbox), whose answers come back through onActivityResult; the wait
 * view covers the screen meanwhile and Back, or leaving the waiting room, leaves the room being
 * formed. When the room connects, both sides go to the game screen; from then on this screen shows
 * the opponent-left and connection-lost dialogs (through OnlineConnectionLostListener): the game
 * is finished when one opens, and its OK returns to select-game.
 */
abstract class InternetGameScreen(
    activity: AppCompatActivity,
    musicPlayer: MusicPlayer,
    screenManager: ScreenManager,
    screenCreator: ScreenCreator,
    private val apiClient: MultiplayerApiClient,
    private val gameSettings: GameSettings,
    /** Forms the room; the internet opponent also sends its moves through it. */
    protected val rtmSender: RealTimeMultiplayer,
    private val invitationManager: InvitationManager
) : GameScreen(activity, musicPlayer, screenManager, screenCreator), BackPressListener, GameCreationListener,
    OnlineGameScreen {

    private lateinit var layout: InternetGameLayout
    private var invitationListener: InvitationToShowListener? = null
    private var game: Game? = null

    abstract fun newPlayer(): BaseOpponent

    abstract fun getOpponent(): BaseOpponent

    abstract fun newGame(): Game

    abstract fun getRtmListener(): RealTimeMessageReceivedListener

    override fun onAttach(inflater: LayoutInflater, container: ViewGroup): View {
        val binding = InternetGameBinding.inflate(inflater, container, false)
        layout = binding.root
        binding.playerName.text = gameSettings.playerName.ifEmpty { getString(R.string.player) }
        binding.quickGameButton.setOnClickListener {
            showWait()
            rtmSender.quickGame(this, getRtmListener())
        }
        binding.invitePlayerButton.setOnClickListener { apiClient.selectOpponents(REQUEST_SELECT_OPPONENTS, 1, 1) }
        binding.viewInvitationsButton.setOnClickListener { apiClient.showInvitationInbox(REQUEST_INVITATION_INBOX) }
        invitationListener = InvitationToShowListener(invitationManager, binding.viewInvitationsButton).also {
            invitationManager.registerInvitationListener(it)
        }
        return layout
    }

    override fun onDetach() {
        invitationListener?.let { invitationManager.unregisterInvitationListener(it) }
    }

    /**
     * The player chosen in select-opponents is invited, the invitation accepted in the inbox is
     * joined; cancelling either changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (rtmSender.onActivityResult(requestCode, resultCode, data)) {
            layout.hideWait()
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SELECT_OPPONENTS) {
            showWait()
            val opponent = data!!.getStringArrayListExtra(Multiplayer.EXTRA_PLAYER_IDS)!![0]
            rtmSender.invitePlayer(opponent, this, getRtmListener())
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_INVITATION_INBOX) {
            showWait()
            val invitation = data!!.getParcelableExtra<GameInvitation>(Multiplayer.EXTRA_INVITATION)!!
            rtmSender.acceptInvitation(invitation, this, getRtmListener())
        }
    }

    private fun showWait() {
        val wait = WaitBinding.inflate(layoutInflater(), layout, false)
        wait.header.setText(R.string.internet_waiting)
        layout.showWait(wait.root)
    }

    override fun gameStarted() {
        layout.hideWait()
        val player = newPlayer()
        val opponent = getOpponent()
        Session.bindOpponents(player, opponent)
        val game = newGame()
        this.game = game
        rtmSender.setConnectionLostListener(OnlineConnectionLostListener(this))
        setScreen(screenCreator().newGameScreen(game, Session(player, opponent)))
    }

    override fun gameAborted() {
        layout.hideWait()
        Toast.makeText(activity, R.string.internet_game_failed, Toast.LENGTH_SHORT).show()
    }

    override fun onBackPressed() {
        if (layout.isWaiting) {
            rtmSender.leaveRoom()
            layout.hideWait()
        } else {
            setScreen(screenCreator().newSelectGameScreen())
        }
    }

    override fun showOpponentLeftDialog() = showLostDialog(R.string.internet_opponent_left)

    override fun showConnectionLostDialog() = showLostDialog(R.string.internet_connection_lost)

    /**
     * Posted, so that the end of a match already queued (the last shot, then the opponent leaving)
     * finishes the game first and no dialog covers the win or lost screen.
     */
    private fun showLostDialog(@StringRes message: Int) {
        Handler(Looper.getMainLooper()).post {
            if (game?.finish() == true) {
                AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        ToNextScreenCommand(screenManager(), screenCreator().newSelectGameScreen()).run()
                    }
                    .show()
            }
        }
    }

    private companion object {
        const val REQUEST_SELECT_OPPONENTS = 2219
        const val REQUEST_INVITATION_INBOX = 2220
    }
}
