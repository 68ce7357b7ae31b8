/*
 * Builds the ScreenCreator for a Dagger graph by passing 27 resolved dependencies to
 * BattleshipActivityModule.provideScreenCreator. The constructor, or the create method that wraps
 * it, stores the module and one Provider per dependency without calling any of them. Each get call
 * then resolves every provider, forwards the values through the static provideScreenCreator and
 * returns what the module method built, after a null check. Nothing is cached in this class, so
 * repeated get calls repeat all 27 lookups and the module call; whether the same objects come back
 * depends on the providers and the module, not on this factory.
 */
package com.zenrebex.morskoiboi.di;

import com.zenrebex.GameConfiguration;
import com.zenrebex.battleship.Rules;
import com.zenrebex.battleship.ai.AiPlayerFactory;
import com.zenrebex.battleship.player.PlayerFactory;
import com.zenrebex.bluetooth.peer.BluetoothPeer;
import com.zenrebex.common.AndroidDevice;
import com.zenrebex.common.ads.AdProvider;
import com.zenrebex.common.googleapi.ApiClient;
import com.zenrebex.common.multiplayer.InvitationManager;
import com.zenrebex.common.multiplayer.MultiplayerApiClient;
import com.zenrebex.common.multiplayer.RealTimeMultiplayer;
import com.zenrebex.common.progress.ProgressManager;
import com.zenrebex.common.timer.TurnTimerControllerFactory;
import com.zenrebex.morskoiboi.achievement.AchievementsProcessor;
import com.zenrebex.morskoiboi.screen.gameplay.GameNotification;
import com.zenrebex.morskoiboi.screen.gameplay.GameplaySoundsFactory;
import com.zenrebex.morskoiboi.screen.gameplay.ScoresCalculator;
import com.zenrebex.template1.CroutonManager;
import com.zenrebex.template1.GameScreenManager;
import com.zenrebex.template1.GameSettings;
import com.zenrebex.template1.ScreenCreator;
import com.zenrebex.template1.VibratorWrapperFactory;
import com.zenrebex.template1.music.MusicPlayer;
import com.zenrebex.template1.purchase.PurchaserWrapper;
import com.zenrebex.template1.screen.BluetoothGameCreator;
import com.zenrebex.template1.screen.bluetooth.BluetoothDiscoverability;
import com.zenrebex.template1.screen.selectgame.BluetoothEnabler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Random;

import javax.inject.Provider;

public final class BattleshipActivityModule_ProvideScreenCreatorFactory implements Factory<ScreenCreator> {
  /**
   * Module instance that holds the real construction logic; it is fixed at construction and passed
   * as the receiver to the static helper on every get call.
   */
  private final BattleshipActivityModule module;

  /**
   * Each Provider field below matches one parameter of the module method and is declared in the
   * same order as those parameters. None of them is queried until get runs, so a failure inside a
   * dependency shows up when a ScreenCreator is requested, not when this factory is built.
   */
  private final Provider<BluetoothDiscoverability> bluetoothDiscoverabilityProvider;

  private final Provider<BluetoothEnabler> bluetoothEnablerProvider;

  private final Provider<BluetoothGameCreator> gameCreatorProvider;

  private final Provider<GameNotification> gameNotificationProvider;

  private final Provider<CroutonManager> croutonManagerProvider;

  private final Provider<PurchaserWrapper> purchaserWrapperProvider;

  private final Provider<GameScreenManager> screenManagerProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<MultiplayerApiClient> multiplayerApiClientProvider;

  private final Provider<GameSettings> settingsProvider;

  private final Provider<InvitationManager> invitationManagerProvider;

  private final Provider<ProgressManager> progressManagerProvider;

  private final Provider<TurnTimerControllerFactory> turnTimerControllerFactoryProvider;

  private final Provider<MusicPlayer> musicPlayerProvider;

  /**
   * Supplies the RealTimeMultiplayer that becomes the multiplayer argument; this field name does
   * not repeat the type name, so match fields to parameters by type and position rather than by
   * name.
   */
  private final Provider<RealTimeMultiplayer> multiplayerProvider;

  private final Provider<Rules> rulesProvider;

  private final Provider<PlayerFactory> playerFactoryProvider;

  /**
   * Supplies the BluetoothPeer passed as the bluetooth argument, another field whose name differs
   * from its type.
   */
  private final Provider<BluetoothPeer> bluetoothProvider;

  private final Provider<AndroidDevice> deviceProvider;

  private final Provider<VibratorWrapperFactory> vibratorFactoryProvider;

  /**
   * This field is a Provider of AdProvider, so adProvider.get() yields the AdProvider instance
   * itself; in the static helper the name adProvider refers to that resolved instance, not to this
   * Provider.
   */
  private final Provider<AdProvider> adProvider;

  private final Provider<AiPlayerFactory> aiPlayerFactoryProvider;

  private final Provider<Random> randomProvider;

  private final Provider<ScoresCalculator> scoresCalculatorProvider;

  private final Provider<GameplaySoundsFactory> soundsFactoryProvider;

  private final Provider<AchievementsProcessor> achievementsProcessorProvider;

  private final Provider<GameConfiguration> gameConfigurationProvider;

  /**
   * Only assigns references, so it calls no provider and cannot throw; a null module or provider
   * is accepted here and only surfaces later as a NullPointerException inside get.
   */
  public BattleshipActivityModule_ProvideScreenCreatorFactory(BattleshipActivityModule module,
      Provider<BluetoothDiscoverability> bluetoothDiscoverabilityProvider,
      Provider<BluetoothEnabler> bluetoothEnablerProvider,
      Provider<BluetoothGameCreator> gameCreatorProvider,
      Provider<GameNotification> gameNotificationProvider,
      Provider<CroutonManager> croutonManagerProvider,
      Provider<PurchaserWrapper> purchaserWrapperProvider,
      Provider<GameScreenManager> screenManagerProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<MultiplayerApiClient> multiplayerApiClientProvider,
      Provider<GameSettings> settingsProvider,
      Provider<InvitationManager> invitationManagerProvider,
      Provider<ProgressManager> progressManagerProvider,
      Provider<TurnTimerControllerFactory> turnTimerControllerFactoryProvider,
      Provider<MusicPlayer> musicPlayerProvider,
      Provider<RealTimeMultiplayer> multiplayerProvider, Provider<Rules> rulesProvider,
      Provider<PlayerFactory> playerFactoryProvider, Provider<BluetoothPeer> bluetoothProvider,
      Provider<AndroidDevice> deviceProvider,
      Provider<VibratorWrapperFactory> vibratorFactoryProvider,
      Provider<AdProvider> adProvider, Provider<AiPlayerFactory> aiPlayerFactoryProvider,
      Provider<Random> randomProvider, Provider<ScoresCalculator> scoresCalculatorProvider,
      Provider<GameplaySoundsFactory> soundsFactoryProvider,
      Provider<AchievementsProcessor> achievementsProcessorProvider,
      Provider<GameConfiguration> gameConfigurationProvider) {
    this.module = module;
    this.bluetoothDiscoverabilityProvider = bluetoothDiscoverabilityProvider;
    this.bluetoothEnablerProvider = bluetoothEnablerProvider;
    this.gameCreatorProvider = gameCreatorProvider;
    this.gameNotificationProvider = gameNotificationProvider;
    this.croutonManagerProvider = croutonManagerProvider;
    this.purchaserWrapperProvider = purchaserWrapperProvider;
    this.screenManagerProvider = screenManagerProvider;
    this.apiClientProvider = apiClientProvider;
    this.multiplayerApiClientProvider = multiplayerApiClientProvider;
    this.settingsProvider = settingsProvider;
    this.invitationManagerProvider = invitationManagerProvider;
    this.progressManagerProvider = progressManagerProvider;
    this.turnTimerControllerFactoryProvider = turnTimerControllerFactoryProvider;
    this.musicPlayerProvider = musicPlayerProvider;
    this.multiplayerProvider = multiplayerProvider;
    this.rulesProvider = rulesProvider;
    this.playerFactoryProvider = playerFactoryProvider;
    this.bluetoothProvider = bluetoothProvider;
    this.deviceProvider = deviceProvider;
    this.vibratorFactoryProvider = vibratorFactoryProvider;
    this.adProvider = adProvider;
    this.aiPlayerFactoryProvider = aiPlayerFactoryProvider;
    this.randomProvider = randomProvider;
    this.scoresCalculatorProvider = scoresCalculatorProvider;
    this.soundsFactoryProvider = soundsFactoryProvider;
    this.achievementsProcessorProvider = achievementsProcessorProvider;
    this.gameConfigurationProvider = gameConfigurationProvider;
  }

  /**
   * Returns a ScreenCreator by resolving every dependency and delegating to the static helper; the
   * class keeps no state between calls, so each call goes through the module method again.
   */
  @Override
  public ScreenCreator get() {
    // Java evaluates these arguments left to right: the module field, then each provider from
    // bluetoothDiscoverabilityProvider through gameConfigurationProvider. If one provider throws,
    // the ones after it are never called and no ScreenCreator is built; for example, if
    // deviceProvider throws, the eight providers from vibratorFactoryProvider to
    // gameConfigurationProvider are never queried.
    return provideScreenCreator(module, bluetoothDiscoverabilityProvider.get(), bluetoothEnablerProvider.get(), gameCreatorProvider.get(), gameNotificationProvider.get(), croutonManagerProvider.get(), purchaserWrapperProvider.get(), screenManagerProvider.get(), apiClientProvider.get(), multiplayerApiClientProvider.get(), settingsProvider.get(), invitationManagerProvider.get(), progressManagerProvider.get(), turnTimerControllerFactoryProvider.get(), musicPlayerProvider.get(), multiplayerProvider.get(), rulesProvider.get(), playerFactoryProvider.get(), bluetoothProvider.get(), deviceProvider.get(), vibratorFactoryProvider.get(), adProvider.get(), aiPlayerFactoryProvider.get(), randomProvider.get(), scoresCalculatorProvider.get(), soundsFactoryProvider.get(), achievementsProcessorProvider.get(), gameConfigurationProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same 28 arguments in the same order and
   * adds no checks or caching. Because Java generics are invariant, passing two Provider arguments
   * of different types in swapped positions does not compile, which keeps the order consistent
   * with the constructor.
   */
  public static BattleshipActivityModule_ProvideScreenCreatorFactory create(
      BattleshipActivityModule module,
      Provider<BluetoothDiscoverability> bluetoothDiscoverabilityProvider,
      Provider<BluetoothEnabler> bluetoothEnablerProvider,
      Provider<BluetoothGameCreator> gameCreatorProvider,
      Provider<GameNotification> gameNotificationProvider,
      Provider<CroutonManager> croutonManagerProvider,
      Provider<PurchaserWrapper> purchaserWrapperProvider,
      Provider<GameScreenManager> screenManagerProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<MultiplayerApiClient> multiplayerApiClientProvider,
      Provider<GameSettings> settingsProvider,
      Provider<InvitationManager> invitationManagerProvider,
      Provider<ProgressManager> progressManagerProvider,
      Provider<TurnTimerControllerFactory> turnTimerControllerFactoryProvider,
      Provider<MusicPlayer> musicPlayerProvider,
      Provider<RealTimeMultiplayer> multiplayerProvider, Provider<Rules> rulesProvider,
      Provider<PlayerFactory> playerFactoryProvider, Provider<BluetoothPeer> bluetoothProvider,
      Provider<AndroidDevice> deviceProvider,
      Provider<VibratorWrapperFactory> vibratorFactoryProvider,
      Provider<AdProvider> adProvider, Provider<AiPlayerFactory> aiPlayerFactoryProvider,
      Provider<Random> randomProvider, Provider<ScoresCalculator> scoresCalculatorProvider,
      Provider<GameplaySoundsFactory> soundsFactoryProvider,
      Provider<AchievementsProcessor> achievementsProcessorProvider,
      Provider<GameConfiguration> gameConfigurationProvider) {
    return new BattleshipActivityModule_ProvideScreenCreatorFactory(module, bluetoothDiscoverabilityProvider, bluetoothEnablerProvider, gameCreatorProvider, gameNotificationProvider, croutonManagerProvider, purchaserWrapperProvider, screenManagerProvider, apiClientProvider, multiplayerApiClientProvider, settingsProvider, invitationManagerProvider, progressManagerProvider, turnTimerControllerFactoryProvider, musicPlayerProvider, multiplayerProvider, rulesProvider, playerFactoryProvider, bluetoothProvider, deviceProvider, vibratorFactoryProvider, adProvider, aiPlayerFactoryProvider, randomProvider, scoresCalculatorProvider, soundsFactoryProvider, achievementsProcessorProvider, gameConfigurationProvider);
  }

  /**
   * Runs the module method on values that are already resolved, so a caller holding instances
   * rather than providers can build a ScreenCreator without creating this factory. Arguments are
   * forwarded unchanged and in the order of the module method's parameters.
   */
  public static ScreenCreator provideScreenCreator(BattleshipActivityModule instance,
      BluetoothDiscoverability bluetoothDiscoverability, BluetoothEnabler bluetoothEnabler,
      BluetoothGameCreator gameCreator, GameNotification gameNotification,
      CroutonManager croutonManager, PurchaserWrapper purchaserWrapper,
      GameScreenManager screenManager, ApiClient apiClient,
      MultiplayerApiClient multiplayerApiClient, GameSettings settings,
      InvitationManager invitationManager, ProgressManager progressManager,
      TurnTimerControllerFactory turnTimerControllerFactory, MusicPlayer musicPlayer,
      RealTimeMultiplayer multiplayer, Rules rules, PlayerFactory playerFactory,
      BluetoothPeer bluetooth, AndroidDevice device, VibratorWrapperFactory vibratorFactory,
      AdProvider adProvider, AiPlayerFactory aiPlayerFactory, Random random,
      ScoresCalculator scoresCalculator, GameplaySoundsFactory soundsFactory,
      AchievementsProcessor achievementsProcessor, GameConfiguration gameConfiguration) {
    // checkNotNullFromProvides returns the value when it is non-null and otherwise throws a
    // NullPointerException, so a module method that returns null fails here instead of handing
    // null to whatever injects ScreenCreator.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenCreator(bluetoothDiscoverability, bluetoothEnabler, gameCreator, gameNotification, croutonManager, purchaserWrapper, screenManager, apiClient, multiplayerApiClient, settings, invitationManager, progressManager, turnTimerControllerFactory, musicPlayer, multiplayer, rules, playerFactory, bluetooth, device, vibratorFactory, adProvider, aiPlayerFactory, random, scoresCalculator, soundsFactory, achievementsProcessor, gameConfiguration));
  }
}
