/*
 * Specialises the generic internet game screen for battleship by supplying the local player, the
 * remote opponent, the game object and the listener for real-time messages. A single
 * InternetOpponent serves both as the opponent and as the message listener, so incoming messages
 * go straight to the side the player is facing.
 */
package com.zenrebex.morskoiboi.screen.internet

import androidx.appcompat.app.AppCompatActivity
import com.zenrebex.battleship.player.PlayerFactory
import com.zenrebex.common.ChatListener
import com.zenrebex.common.googleapi.RealTimeMessageReceivedListener
import com.zenrebex.common.multiplayer.InvitationManager
import com.zenrebex.common.multiplayer.MultiplayerApiClient
import com.zenrebex.common.multiplayer.RealTimeMultiplayer
import com.zenrebex.common.ui.ScreenManager
import com.zenrebex.morskoiboi.R
import com.zenrebex.morskoiboi.rt.InternetGame
import com.zenrebex.morskoiboi.rt.InternetOpponent
import com.zenrebex.template1.BaseOpponent
import com.zenrebex.template1.Game
import com.zenrebex.template1.GameSettings
import com.zenrebex.template1.ScreenCreator
import com.zenrebex.template1.music.MusicPlayer
import com.zenrebex.template1.screen.internet.InternetGameScreen

class BattleshipInternetGameScreen(
    activity: AppCompatActivity,
    musicPlayer: MusicPlayer,
    screenManager: ScreenManager,
    screenCreator: ScreenCreator,
    apiClient: MultiplayerApiClient,
    private val settings: GameSettings,
    private val multiplayer: RealTimeMultiplayer,
    invitationManager: InvitationManager,
    private val playerFactory: PlayerFactory,
    private val chatListener: ChatListener
) : InternetGameScreen(activity, musicPlayer, screenManager, screenCreator, apiClient, settings, multiplayer, invitationManager) {

    /**
     * Built once with the screen, so getOpponent and getRtmListener always return this same
     * instance.
     */
    private val internetOpponent = InternetOpponent(getString(R.string.player), rtmSender)

    /**
     * Each call makes a new player named from the settings and wires in this screen's chat
     * listener.
     */
    override fun newPlayer(): BaseOpponent = playerFactory.createPlayer(settings.playerName).apply {
        chatListener = this@BattleshipInternetGameScreen.chatListener
    }

    override fun getOpponent(): BaseOpponent {
        return internetOpponent
    }

    /**
     * Each call makes a fresh game, and every game shares the one multiplayer instance.
     */
    override fun newGame(): Game {
        return InternetGame(multiplayer)
    }

    override fun getRtmListener(): RealTimeMessageReceivedListener {
        return internetOpponent
    }
}
