/*
 * Builds each Battleship screen the app moves through, and supplies the dependencies that the
 * shared BaseScreenCreator does not keep for this game. Constructor parameters declared without
 * val are only forwarded to the base. The private vals are kept for the factory methods, and
 * several of them, such as the music player and screen manager, are both forwarded and kept. Each
 * factory method returns a new screen and passes the creator itself into it. The settings are
 * narrowed to BattleshipSettings once, and that typed value is what every screen receives.
 */
package com.zenrebex.morskoiboi.screen

import androidx.appcompat.app.AppCompatActivity

import com.zenrebex.GameConfiguration
import com.zenrebex.battleship.Rules
import com.zenrebex.battleship.ai.AiPlayerFactory
import com.zenrebex.battleship.player.PlayerFactory
import com.zenrebex.bluetooth.peer.BluetoothPeer
import com.zenrebex.common.AndroidDevice
import com.zenrebex.common.ChatListener
import com.zenrebex.common.ads.AdProvider
import com.zenrebex.common.googleapi.ApiClient
import com.zenrebex.common.multiplayer.InvitationManager
import com.zenrebex.common.multiplayer.MultiplayerApiClient
import com.zenrebex.common.multiplayer.RealTimeMultiplayer
import com.zenrebex.common.progress.ProgressManager
import com.zenrebex.common.timer.TurnTimerControllerFactory
import com.zenrebex.common.ui.ScreenManager
import com.zenrebex.morskoiboi.BattleshipSettings
import com.zenrebex.morskoiboi.achievement.AchievementsProcessor
import com.zenrebex.morskoiboi.screen.boardsetup.BoardSetupScreen
import com.zenrebex.morskoiboi.screen.gameplay.ChatAdapter
import com.zenrebex.morskoiboi.screen.gameplay.GameNotification
import com.zenrebex.morskoiboi.screen.gameplay.GameplayScreen
import com.zenrebex.morskoiboi.screen.gameplay.GameplaySoundsFactory
import com.zenrebex.morskoiboi.screen.gameplay.ScoresCalculator
import com.zenrebex.morskoiboi.screen.internet.BattleshipInternetGameScreen
import com.zenrebex.morskoiboi.screen.lost.LostScreen
import com.zenrebex.morskoiboi.screen.ranks.RanksListScreen
import com.zenrebex.morskoiboi.screen.selectgame.BattleshipSelectGameScreen
import com.zenrebex.morskoiboi.screen.win.WinScreen
import com.zenrebex.morskoiboi.screen.win.WinScreenModel
import com.zenrebex.template1.BaseScreenCreator
import com.zenrebex.template1.CroutonManager
import com.zenrebex.template1.Game
import com.zenrebex.template1.GameSettings
import com.zenrebex.template1.Session
import com.zenrebex.template1.VibratorWrapperFactory
import com.zenrebex.template1.music.MusicPlayer
import com.zenrebex.template1.purchase.PurchaserWrapper
import com.zenrebex.template1.screen.BluetoothGameCreator
import com.zenrebex.template1.screen.GameScreen
import com.zenrebex.template1.screen.bluetooth.BluetoothDiscoverability
import com.zenrebex.template1.screen.bluetooth.BluetoothScanListener
import com.zenrebex.template1.screen.devicelist.BluetoothDiscoveryListener
import com.zenrebex.template1.screen.selectgame.BluetoothEnabler

import java.util.Random

/**
 * The parameter list is the full set of dependencies for all the screens built below. The
 * arguments to BaseScreenCreator are positional, so their order must match the base constructor.
 */
class BattleshipScreenCreator(
    private val activity: AppCompatActivity,
    discoverability: BluetoothDiscoverability,
    private val bluetoothEnabler: BluetoothEnabler,
    gameCreator: BluetoothGameCreator,
    private val gameNotification: GameNotification,
    discoveryListener: BluetoothDiscoveryListener,
    scanListener: BluetoothScanListener,
    private val croutonManager: CroutonManager,
    private val chatAdapter: ChatAdapter,
    purchaserWrapper: PurchaserWrapper,
    private val screenManager: ScreenManager,
    private val apiClient: ApiClient,
    private val multiplayerApiClient: MultiplayerApiClient,
    settings: GameSettings,
    private val invitationManager: InvitationManager,
    private val progressManager: ProgressManager,
    private val timerControllerFactory: TurnTimerControllerFactory,
    private val musicPlayer: MusicPlayer,
    private val multiplayer: RealTimeMultiplayer,
    private val rules: Rules,
    private val playerFactory: PlayerFactory,
    private val bluetooth: BluetoothPeer,
    private val device: AndroidDevice,
    private val vibratorFactory: VibratorWrapperFactory,
    private val opponentFactory: AiPlayerFactory,
    private val chatListener: ChatListener,
    private val adProvider: AdProvider,
    private val random: Random,
    private val scoresCalculator: ScoresCalculator,
    private val soundsFactory: GameplaySoundsFactory,
    private val achievementsProcessor: AchievementsProcessor,
    private val gameConfiguration: GameConfiguration
) : BaseScreenCreator(
    activity,
    discoverability,
    gameCreator,
    discoveryListener,
    scanListener,
    purchaserWrapper,
    apiClient,
    settings,
    invitationManager,
    musicPlayer,
    screenManager,
    device,
    vibratorFactory,
    bluetooth
) {
    // The cast happens at construction, so a GameSettings that is not a BattleshipSettings fails
    // with ClassCastException as soon as the creator is built, not later when a screen opens. This
    // property shadows the constructor parameter of the same name, so the methods below see only
    // the narrowed type.
    private val settings: BattleshipSettings = settings as BattleshipSettings

    // Only this screen gets the AI opponent factory and the Bluetooth enabler.
    override fun newSelectGameScreen(): GameScreen {
        return BattleshipSelectGameScreen(
            activity, bluetoothEnabler, screenManager, musicPlayer, this, opponentFactory,
            playerFactory, settings, chatListener, apiClient, invitationManager, device, adProvider, gameConfiguration
        )
    }

    // Only this screen gets the multiplayer API client, and it shares the crouton manager with the
    // board setup screen alone.
    override fun newInternetGameScreen(): GameScreen {
        return BattleshipInternetGameScreen(
            activity, musicPlayer, screenManager, this, multiplayerApiClient, settings,
            multiplayer, invitationManager, playerFactory, croutonManager
        )
    }

    // A new game starts at board setup rather than going straight into play. This screen is given
    // the same rules and random instances that the gameplay screen receives.
    override fun newGameScreen(game: Game, session: Session): GameScreen {
        return BoardSetupScreen(
            activity, game, session, croutonManager, musicPlayer, screenManager, this, multiplayer,
            bluetooth, settings, device, rules, random
        )
    }

    // A turn timer controller is requested from the factory on each call, using the game's
    // turnTimeout, rather than being held as a field.
    override fun newGameplayScreen(game: Game, session: Session): GameScreen {
        return GameplayScreen(
            activity, game, session, timerControllerFactory.create(game.turnTimeout), gameNotification, chatAdapter,
            musicPlayer, screenManager, this, multiplayer, bluetooth, settings, rules,
            random, scoresCalculator, soundsFactory, vibratorFactory, adProvider,
            achievementsProcessor, gameConfiguration
        )
    }

    // This is not an override, so callers must hold a BattleshipScreenCreator to reach it and must
    // supply the WinScreenModel themselves. It gets the client from apiClient() instead of the
    // constructor field used elsewhere, and it is the only screen given the progress manager.
    fun newWinScreen(game: Game, session: Session, model: WinScreenModel): GameScreen {
        return WinScreen(
            activity, game, session, model, apiClient(), progressManager, musicPlayer, screenManager,
            this, multiplayer, bluetooth, settings
        )
    }

    // Unlike the win screen, this one takes no model and gets neither an API client nor the
    // progress manager.
    override fun newLostScreen(game: Game, session: Session): GameScreen {
        return LostScreen(
            activity, game, session, musicPlayer, screenManager, this, multiplayer, bluetooth, settings
        )
    }

    // This is not an override, and it takes no game or session. It needs only the settings plus
    // the navigation and music objects.
    fun newRanksScreen(): GameScreen {
        return RanksListScreen(activity, musicPlayer, screenManager, this, settings)
    }
}
