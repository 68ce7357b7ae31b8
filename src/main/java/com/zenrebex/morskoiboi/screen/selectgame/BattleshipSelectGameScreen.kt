/*
 * On attach, inflates the select-game layout, makes this screen its action handler, and fills in
 * the tutorial, saved name, rank and Bluetooth option. It also registers an invitation listener,
 * which onDetach unregisters. Each of the three game choices saves the typed name first. vsAndroid
 * builds both players and the session here, while the Bluetooth and Internet choices get their
 * screens from creator. onDetach also cancels any pending Bluetooth enable request.
 */
package com.zenrebex.morskoiboi.screen.selectgame

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.zenrebex.GameConfiguration
import com.zenrebex.battleship.ai.AiPlayerFactory
import com.zenrebex.battleship.player.PlayerFactory
import com.zenrebex.common.AndroidDevice
import com.zenrebex.common.ChatListener
import com.zenrebex.common.ads.AdProvider
import com.zenrebex.common.googleapi.ApiClient
import com.zenrebex.common.multiplayer.InvitationManager
import com.zenrebex.common.multiplayer.InvitationToShowListener
import com.zenrebex.common.ui.BackPressListener
import com.zenrebex.common.ui.ScreenManager
import com.zenrebex.morskoiboi.AndroidGame
import com.zenrebex.morskoiboi.BattleshipSettings
import com.zenrebex.morskoiboi.R
import com.zenrebex.morskoiboi.Rank
import com.zenrebex.morskoiboi.screen.BattleshipScreenCreator
import com.zenrebex.template1.Session
import com.zenrebex.template1.music.MusicPlayer
import com.zenrebex.template1.screen.GameScreen
import com.zenrebex.template1.screen.selectgame.BluetoothEnabler

/**
 * Chooses the opponent: Android, a Bluetooth peer or an Internet player. Keeps the player's name
 * in the settings and shows the player's rank (with a one-time tutorial pointing at it).
 */
class BattleshipSelectGameScreen(
    activity: AppCompatActivity,
    private val bluetoothEnabler: BluetoothEnabler,
    screenManager: ScreenManager,
    musicPlayer: MusicPlayer,
    private val creator: BattleshipScreenCreator,
    private val aiPlayerFactory: AiPlayerFactory,
    private val playerFactory: PlayerFactory,
    private val settings: BattleshipSettings,
    private val chatListener: ChatListener,
    apiClient: ApiClient,
    private val invitationManager: InvitationManager,
    private val device: AndroidDevice,
    adProvider: AdProvider,
    gameConfiguration: GameConfiguration
) : GameScreen(activity, musicPlayer, screenManager, creator),
    BattleshipSelectGameLayout.BattleshipSelectGameActions, BackPressListener {

    private lateinit var layout: BattleshipSelectGameLayout
    private lateinit var tutView: View
    private lateinit var invitationListener: InvitationToShowListener

    override fun onAttach(inflater: LayoutInflater, container: ViewGroup): View {
        // The cast expects the root of select_game to be a BattleshipSelectGameLayout.
        layout = inflate(inflater, R.layout.select_game, container) as BattleshipSelectGameLayout
        layout.setScreenActions(this)
        // The tutorial view is always inflated and kept, but added only while showTutorial is set.
        tutView = layout.setTutView(inflate(inflater, R.layout.tutorial, layout))
        if (settings.showTutorial) layout.addView(tutView)
        layout.playerName = settings.playerName
        layout.setRank(Rank.forScore(settings.progress))
        // Devices without Bluetooth get no Bluetooth option.
        if (!device.hasBluetooth()) layout.hideBluetooth()

        invitationListener = InvitationToShowListener(invitationManager, layout)
        // Registered on attach and unregistered in onDetach, so invitations reach this layout only
        // while it is attached.
        invitationManager.registerInvitationListener(invitationListener)
        return layout
    }

    override fun onDetach() {
        invitationManager.unregisterInvitationListener(invitationListener)
        bluetoothEnabler.cancel()
        // Saving on detach keeps the typed name even when leaving by help, ranks or Back.
        saveName()
        super.onDetach()
    }

    private fun saveName() {
        settings.playerName = layout.playerName
    }

    override fun vsAndroid() {
        // Saving first means the player is created with the name typed now.
        saveName()
        val player = playerFactory.createPlayer(settings.playerName)
        // Only the local player gets the shared chat listener; the AI opponent is created without
        // one.
        player.chatListener = chatListener
        val opponent = aiPlayerFactory.createPlayer(getString(R.string.screens_android_name))
        val session = Session(player, opponent)
        // Each side is linked to the other before the game screen starts.
        Session.bindOpponents(player, opponent)
        setScreen(creator.newGameScreen(AndroidGame(), session))
    }

    /**
     * Android 12+ lets only an app granted BLUETOOTH_CONNECT ask to turn Bluetooth on: without it
     * the user is asked for it, and taps again once it is granted.
     */
    override fun viaBlueTooth() {
        saveName()
        // With Bluetooth already on, the Bluetooth screen opens at once. A null adapter counts as
        // off and falls through to the branches below.
        if (device.bluetoothAdapter?.isEnabled == true) {
            setScreen(creator.newBluetoothScreen())
        } else if (Build.VERSION.SDK_INT >= 31 &&
            activity.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED
        ) {
            // REQUEST_BLUETOOTH_CONNECT identifies this request in the activity's permission
            // result.
            activity.requestPermissions(arrayOf(Manifest.permission.BLUETOOTH_CONNECT), REQUEST_BLUETOOTH_CONNECT)
        } else {
            // bluetoothEnabler gets the platform's enable request together with the step that
            // opens the Bluetooth screen.
            bluetoothEnabler.enable(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)) {
                setScreen(creator.newBluetoothScreen())
            }
        }
    }

    override fun viaInternet() {
        saveName()
        setScreen(creator.newInternetGameScreen())
    }

    override fun dismissTutorial() {
        // Cleared in settings so later attaches no longer add the tutorial.
        settings.showTutorial = false
        layout.removeView(tutView)
    }

    override fun showHelp() {
        setScreen(creator.newHelpScreen())
    }

    override fun showRanks() {
        setScreen(creator.newRanksScreen())
    }

    override fun onBackPressed() {
        setScreen(creator.newMainScreen())
    }

    private companion object {
        const val REQUEST_BLUETOOTH_CONNECT = 2221
    }
}
