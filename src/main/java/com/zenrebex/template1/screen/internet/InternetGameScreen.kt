package com.zenrebex.template1.screen.internet

import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.zenrebex.common.googleapi.RealTimeMessageReceivedListener
import com.zenrebex.common.googleapi.RealTimeMultiplayerClient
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

/**
 * Forms a room with one internet opponent: Quick game, Invite player (a list of the players
 * online) or Invitations (the inbox); the wait view covers the screen meanwhile and Back leaves
 * the room being formed. When the room connects, both sides go to the game screen; from then on
 * this screen shows the opponent-left and connection-lost dialogs (through
 * OnlineConnectionLostListener), which finish the game and return to select-game.
 * The Play Games screens for choosing opponents and the inbox can't be had: plain list dialogs
 * stand in for them, fed by the in-process hub (RealTimeMultiplayerClient.otherPlayers) and by
 * the InvitationManager.
 */
abstract class InternetGameScreen(
    activity: AppCompatActivity,
    musicPlayer: MusicPlayer,
    screenManager: ScreenManager,
    screenCreator: ScreenCreator,
    @Suppress("UNUSED_PARAMETER") apiClient: MultiplayerApiClient,
    private val gameSettings: GameSettings,
    /** Forms the room; the internet opponent also sends its moves through it. */
    protected val rtmSender: RealTimeMultiplayer,
    private val invitationManager: InvitationManager
) : GameScreen(activity, musicPlayer, screenManager, screenCreator), BackPressListener, GameCreationListener,
    OnlineGameScreen {

    private lateinit var layout: InternetGameLayout
    private var invitationListener: InvitationToShowListener? = null
    private var listDialog: AlertDialog? = null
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
        binding.invitePlayerButton.setOnClickListener {
            val players = RealTimeMultiplayerClient.otherPlayers(activity)
            showList(R.string.internet_invite_title, players, R.string.internet_no_players) {
                showWait()
                rtmSender.invitePlayer(players[it], this, getRtmListener())
            }
        }
        binding.viewInvitationsButton.setOnClickListener {
            val invitations = invitationManager.invitations
            val names = invitations.map { getString(R.string.internet_invitation_from, it.name) }
            showList(R.string.internet_invitations_title, names, R.string.internet_no_invitations) {
                showWait()
                rtmSender.acceptInvitation(invitations[it], this, getRtmListener())
            }
        }
        invitationListener = InvitationToShowListener(invitationManager, binding.viewInvitationsButton).also {
            invitationManager.registerInvitationListener(it)
        }
        return layout
    }

    override fun onDetach() {
        invitationListener?.let { invitationManager.unregisterInvitationListener(it) }
        listDialog?.dismiss()
    }

    private fun showList(@StringRes title: Int, items: List<String>, @StringRes empty: Int, onPick: (Int) -> Unit) {
        val builder = AlertDialog.Builder(activity).setTitle(title)
        if (items.isEmpty()) {
            builder.setMessage(empty)
        } else {
            builder.setItems(items.toTypedArray()) { _, which -> onPick(which) }
        }
        listDialog = builder.show()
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
            if (game?.isFinished == false) {
                AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        game?.finish()
                        setScreen(screenCreator().newSelectGameScreen())
                    }
                    .show()
            }
        }
    }
}
