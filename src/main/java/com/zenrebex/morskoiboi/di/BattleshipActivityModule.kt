/*
 * Supplies the Dagger objects that depend on the AppCompatActivity passed to the module's
 * constructor. The Bluetooth helpers and the game notification are built straight from the
 * activity. The Bluetooth game creator turns an open connection into either a Session, which pairs
 * the local player with a remote opponent, or a BluetoothGame. The screen creator provider takes
 * the other dependencies from the graph, adds a few helpers that only need the activity, and
 * passes everything to BattleshipScreenCreator.
 */
package com.zenrebex.morskoiboi.di

import androidx.appcompat.app.AppCompatActivity

import com.zenrebex.GameConfiguration
import com.zenrebex.battleship.Rules
import com.zenrebex.battleship.ai.AiPlayerFactory
import com.zenrebex.battleship.player.PlayerFactory
import com.zenrebex.battleship.player.PlayerOpponent
import com.zenrebex.bluetooth.peer.BluetoothConnection
import com.zenrebex.bluetooth.peer.BluetoothPeer
import com.zenrebex.common.AndroidDevice
import com.zenrebex.common.ads.AdProvider
import com.zenrebex.common.googleapi.ApiClient
import com.zenrebex.common.multiplayer.InvitationManager
import com.zenrebex.common.multiplayer.MultiplayerApiClient
import com.zenrebex.common.multiplayer.RealTimeMultiplayer
import com.zenrebex.common.progress.ProgressManager
import com.zenrebex.common.timer.TurnTimerControllerFactory
import com.zenrebex.morskoiboi.R
import com.zenrebex.morskoiboi.achievement.AchievementsProcessor
import com.zenrebex.morskoiboi.screen.BattleshipScreenCreator
import com.zenrebex.morskoiboi.screen.bluetooth.BluetoothGame
import com.zenrebex.morskoiboi.screen.bluetooth.BluetoothOpponent
import com.zenrebex.morskoiboi.screen.gameplay.ChatAdapter
import com.zenrebex.morskoiboi.screen.gameplay.GameNotification
import com.zenrebex.morskoiboi.screen.gameplay.GameplaySoundsFactory
import com.zenrebex.morskoiboi.screen.gameplay.ScoresCalculator
import com.zenrebex.template1.CroutonManager
import com.zenrebex.template1.Game
import com.zenrebex.template1.GameScreenManager
import com.zenrebex.template1.GameSettings
import com.zenrebex.template1.ScreenCreator
import com.zenrebex.template1.Session
import com.zenrebex.template1.VibratorWrapperFactory
import com.zenrebex.template1.di.ActivityContext
import com.zenrebex.template1.music.MusicPlayer
import com.zenrebex.template1.purchase.PurchaserWrapper
import com.zenrebex.template1.screen.BluetoothGameCreator
import com.zenrebex.template1.screen.bluetooth.BluetoothDiscoverability
import com.zenrebex.template1.screen.bluetooth.BluetoothScanListener
import com.zenrebex.template1.screen.devicelist.BluetoothDiscoveryListener
import com.zenrebex.template1.screen.selectgame.BluetoothEnabler

import dagger.Module
import dagger.Provides

import java.util.Random

/**
 * Every provider here that needs Android resources, an inflater or Bluetooth UI helpers takes them
 * from this activity.
 */
@Module
class BattleshipActivityModule(private val activity: AppCompatActivity) {

    @ActivityContext
    @Provides
    fun provideBluetoothDiscoverability() = BluetoothDiscoverability(activity)

    @ActivityContext
    @Provides
    fun provideBluetoothEnabler() = BluetoothEnabler(activity)

    /**
     * Returns an anonymous BluetoothGameCreator that captures the injected player factory, crouton
     * manager and settings, so every later call uses those same instances.
     */
    @ActivityContext
    @Provides
    fun provideBluetoothGameCreator(
        playerFactory: PlayerFactory,
        croutonManager: CroutonManager,
        settings: GameSettings,
    ) = object : BluetoothGameCreator {
        override fun createBluetoothSession(connection: BluetoothConnection): Session {
            // The remote side gets its name from the localized player string resource, not from
            // anything received over the connection.
            val opponent = BluetoothOpponent(activity.getString(R.string.player), connection)
            // Messages arriving on the connection go to this opponent, and the receiver is set
            // before the session exists.
            connection.setMessageReceiver(opponent)
            // The local player takes its name from the stored settings.
            val player: PlayerOpponent = playerFactory.createPlayer(settings.getPlayerName())
            player.setChatListener(croutonManager)
            val session = Session(player, opponent)
            // The session is built first, and then Session's static helper binds the two
            // participants to each other.
            Session.bindOpponents(player, opponent)
            return session
        }

        // Wraps a connection in a BluetoothGame without building a session, so this method and the
        // one above are independent.
        override fun createBluetoothGame(connection: BluetoothConnection): Game {
            return BluetoothGame(connection)
        }
    }

    @ActivityContext
    @Provides
    fun provideGameNotification() = GameNotification(activity)

    /**
     * Dagger resolves every parameter, so adding a screen dependency means adding it both here and
     * to the argument list below.
     */
    @ActivityContext
    @Provides
    fun provideScreenCreator(
        bluetoothDiscoverability: BluetoothDiscoverability,
        bluetoothEnabler: BluetoothEnabler,
        gameCreator: BluetoothGameCreator,
        gameNotification: GameNotification,
        croutonManager: CroutonManager,
        purchaserWrapper: PurchaserWrapper,
        screenManager: GameScreenManager,
        apiClient: ApiClient,
        multiplayerApiClient: MultiplayerApiClient,
        settings: GameSettings,
        invitationManager: InvitationManager,
        progressManager: ProgressManager,
        turnTimerControllerFactory: TurnTimerControllerFactory,
        musicPlayer: MusicPlayer,
        multiplayer: RealTimeMultiplayer,
        rules: Rules,
        playerFactory: PlayerFactory,
        bluetooth: BluetoothPeer,
        device: AndroidDevice,
        vibratorFactory: VibratorWrapperFactory,
        adProvider: AdProvider,
        aiPlayerFactory: AiPlayerFactory,
        random: Random,
        scoresCalculator: ScoresCalculator,
        soundsFactory: GameplaySoundsFactory,
        achievementsProcessor: AchievementsProcessor,
        gameConfiguration: GameConfiguration,
    ): ScreenCreator {
        // The discovery and scan listeners and the chat adapter are made from the activity on each
        // call rather than taken from the graph.
        val discoveryListener = BluetoothDiscoveryListener(activity)
        val scanListener = BluetoothScanListener(activity)
        val chatAdapter = ChatAdapter(activity.layoutInflater)
        // Arguments are passed by position, so their order must match the BattleshipScreenCreator
        // constructor exactly. Swapping two arguments of the same type would still compile but
        // would hand the wrong object to the screens.
        return BattleshipScreenCreator(
            activity,
            bluetoothDiscoverability,
            bluetoothEnabler,
            gameCreator,
            gameNotification,
            discoveryListener,
            scanListener,
            croutonManager,
            chatAdapter,
            purchaserWrapper,
            screenManager,
            apiClient,
            multiplayerApiClient,
            settings,
            invitationManager,
            progressManager,
            turnTimerControllerFactory,
            musicPlayer,
            multiplayer,
            rules,
            playerFactory,
            bluetooth,
            device,
            vibratorFactory,
            aiPlayerFactory,
            croutonManager,
            adProvider,
            random,
            scoresCalculator,
            soundsFactory,
            achievementsProcessor,
            gameConfiguration
        )
    }
}
