/*
 * Builds the dependency graph of one BattleshipGameActivity with Dagger's runtime classes. The
 * Builder takes three modules and the application component, and build() checks all four before
 * creating BattleshipActivityComponentImpl, which makes the remaining three modules itself.
 * initialize assigns one Provider per binding, each after the providers it depends on. Activity
 * bindings come from module factories, while application bindings come through small adapters that
 * call the application component on every get. The getters only read these providers, so scoped
 * objects are made at their first get, not at build.
 */
package com.zenrebex.morskoiboi.di;

import android.content.Context;

import com.zenrebex.GameConfiguration;
import com.zenrebex.battleship.Rules;
import com.zenrebex.battleship.ai.AiPlayerFactory;
import com.zenrebex.battleship.player.PlayerFactory;
import com.zenrebex.bluetooth.peer.BluetoothPeer;
import com.zenrebex.common.AndroidDevice;
import com.zenrebex.common.achievements.AchievementsApi;
import com.zenrebex.common.ads.AdProvider;
import com.zenrebex.common.googleapi.ApiClient;
import com.zenrebex.common.multiplayer.InvitationManager;
import com.zenrebex.common.multiplayer.MultiplayerApiClient;
import com.zenrebex.common.multiplayer.RealTimeMultiplayer;
import com.zenrebex.common.progress.ProgressManager;
import com.zenrebex.common.timer.TurnTimerControllerFactory;
import com.zenrebex.morskoiboi.achievement.AchievementsManager;
import com.zenrebex.morskoiboi.achievement.AchievementsProcessor;
import com.zenrebex.morskoiboi.screen.gameplay.GameNotification;
import com.zenrebex.morskoiboi.screen.gameplay.GameplaySoundsFactory;
import com.zenrebex.morskoiboi.screen.gameplay.ScoresCalculator;
import com.zenrebex.template1.CroutonManager;
import com.zenrebex.template1.GameScreenManager;
import com.zenrebex.template1.GameSettings;
import com.zenrebex.template1.ScreenCreator;
import com.zenrebex.template1.VibratorWrapperFactory;
import com.zenrebex.template1.di.ActivityModule;
import com.zenrebex.template1.di.ActivityModule_ProvideAchievementsApiFactory;
import com.zenrebex.template1.di.ActivityModule_ProvideApiClientFactory;
import com.zenrebex.template1.di.ActivityModule_ProvideCroutonManagerFactory;
import com.zenrebex.template1.di.ActivityModule_ProvideGameScreenManagerFactory;
import com.zenrebex.template1.di.ActivityModule_ProvideInvitationManagerFactory;
import com.zenrebex.template1.di.ActivityModule_ProvideMultiplayerApiClientFactory;
import com.zenrebex.template1.di.ActivityModule_ProvideMultiplayerFactory;
import com.zenrebex.template1.di.ActivityModule_ProvideProgressManagerFactory;
import com.zenrebex.template1.music.MusicPlayer;
import com.zenrebex.template1.purchase.PurchaserWrapper;
import com.zenrebex.template1.screen.BluetoothGameCreator;
import com.zenrebex.template1.screen.bluetooth.BluetoothDiscoverability;
import com.zenrebex.template1.screen.selectgame.BluetoothEnabler;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Random;

/**
 * Written by hand in the form Dagger 2.52 generates (no annotation processor runs in this build).
 * @ActivityContext bindings are wrapped in DoubleCheck; GameModule's and SoundsModule's are
 * unscoped. Bindings of the application graph are read through its provision methods.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerBattleshipActivityComponent {
  // Not instantiable: graphs are made only through builder().
  private DaggerBattleshipActivityComponent() {
  }

  // Each call starts a separate Builder, so a graph built from it keeps its own instances of the
  // scoped bindings, apart from every other graph.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Null until its setter runs; build() refuses to go on while any of the four is missing.
     */
    private ActivityModule activityModule;

    private BattleshipActivityModule battleshipActivityModule;

    private AdProviderModule adProviderModule;

    private BattleshipApplicationComponent battleshipApplicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null module throws NullPointerException here, at the setter, rather than later in
      // build(). Calling a setter twice keeps the last value.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder battleshipActivityModule(BattleshipActivityModule battleshipActivityModule) {
      this.battleshipActivityModule = Preconditions.checkNotNull(battleshipActivityModule);
      return this;
    }

    public Builder adProviderModule(AdProviderModule adProviderModule) {
      this.adProviderModule = Preconditions.checkNotNull(adProviderModule);
      return this;
    }

    public Builder battleshipApplicationComponent(
        BattleshipApplicationComponent battleshipApplicationComponent) {
      // Its provision methods are the only way this graph reaches application bindings.
      this.battleshipApplicationComponent = Preconditions.checkNotNull(
          battleshipApplicationComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class whose setter was never
     * called. The setters may be called in any order.
     */
    public BattleshipActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(battleshipActivityModule,
          BattleshipActivityModule.class);
      Preconditions.checkBuilderRequirement(adProviderModule, AdProviderModule.class);
      Preconditions.checkBuilderRequirement(battleshipApplicationComponent,
          BattleshipApplicationComponent.class);
      // AchievementsProcessorModule, GameModule and SoundsModule have no setter, so each build
      // gets new ones from their no-argument constructors. The arguments are positional and must
      // follow the constructor's parameter order.
      return new BattleshipActivityComponentImpl(activityModule, battleshipActivityModule,
          adProviderModule, new AchievementsProcessorModule(), new GameModule(), new SoundsModule(),
          battleshipApplicationComponent);
    }
  }

  // Holds one Provider per binding; every field is assigned once in initialize and never changed
  // after.
  private static final class BattleshipActivityComponentImpl
      implements BattleshipActivityComponent {
    private Provider<MultiplayerApiClient> provideMultiplayerApiClientProvider;

    private Provider<RealTimeMultiplayer> provideMultiplayerProvider;

    private Provider<GameScreenManager> provideGameScreenManagerProvider;

    private Provider<CroutonManager> provideCroutonManagerProvider;

    private Provider<InvitationManager> provideInvitationManagerProvider;

    /**
     * Application bindings are held bare, not in DoubleCheck, so whether they are shared is up to
     * the application component.
     */
    private Provider<GameSettings> getGameSettingsProvider;

    private Provider<AdProvider> provideAdProvider;

    private Provider<ApiClient> provideApiClientProvider;

    private Provider<ProgressManager> provideProgressManagerProvider;

    private Provider<AchievementsApi> provideAchievementsApiProvider;

    private Provider<BluetoothDiscoverability> provideBluetoothDiscoverabilityProvider;

    private Provider<BluetoothEnabler> provideBluetoothEnablerProvider;

    private Provider<PlayerFactory> getPlayerFactoryProvider;

    private Provider<BluetoothGameCreator> provideBluetoothGameCreatorProvider;

    private Provider<GameNotification> provideGameNotificationProvider;

    private Provider<PurchaserWrapper> getPurchaserWrapperProvider;

    /**
     * Unscoped: each get asks GameModule's factory again.
     */
    private Provider<TurnTimerControllerFactory> provideTurnTimerControllerFactoryProvider;

    private Provider<MusicPlayer> getMusicPlayerProvider;

    private Provider<Rules> getRulesProvider;

    private Provider<BluetoothPeer> getBluetoothPeerProvider;

    private Provider<AndroidDevice> getAndroidDeviceProvider;

    private Provider<VibratorWrapperFactory> getVibratorWrapperFactoryProvider;

    private Provider<AiPlayerFactory> getAiPlayerFactoryProvider;

    private Provider<Random> getRandomProvider;

    private Provider<ScoresCalculator> getScoresCalculatorProvider;

    private Provider<Context> getContextProvider;

    private Provider<GameplaySoundsFactory> provideGameplaySoundsFactoryProvider;

    private Provider<AchievementsManager> provideAchievementsManagerProvider;

    private Provider<AchievementsProcessor> provideAchievementsProcessorProvider;

    private Provider<GameConfiguration> getGameConfigurationProvider;

    private Provider<ScreenCreator> provideScreenCreatorProvider;

    private BattleshipActivityComponentImpl(ActivityModule activityModuleParam,
        BattleshipActivityModule battleshipActivityModuleParam,
        AdProviderModule adProviderModuleParam,
        AchievementsProcessorModule achievementsProcessorModuleParam, GameModule gameModuleParam,
        SoundsModule soundsModuleParam,
        BattleshipApplicationComponent battleshipApplicationComponentParam) {
      // Every provider is assigned before the constructor returns, so no getter can see a null
      // field.
      initialize(activityModuleParam, battleshipActivityModuleParam, adProviderModuleParam,
          achievementsProcessorModuleParam, gameModuleParam, soundsModuleParam,
          battleshipApplicationComponentParam);
    }

    private void initialize(final ActivityModule activityModuleParam,
        final BattleshipActivityModule battleshipActivityModuleParam,
        final AdProviderModule adProviderModuleParam,
        final AchievementsProcessorModule achievementsProcessorModuleParam,
        final GameModule gameModuleParam, final SoundsModule soundsModuleParam,
        final BattleshipApplicationComponent app) {
      // Order matters throughout. Each create call captures the provider fields as they are at
      // that moment, so a provider must be assigned above the line that passes it on. If it were
      // moved below, its user would hold null and fail at its first get.
      this.provideMultiplayerApiClientProvider = DoubleCheck.provider(
          ActivityModule_ProvideMultiplayerApiClientFactory.create(activityModuleParam));
      // Multiplayer and the invitation manager take this same DoubleCheck, so both work with one
      // MultiplayerApiClient instance.
      this.provideMultiplayerProvider = DoubleCheck.provider(
          ActivityModule_ProvideMultiplayerFactory.create(activityModuleParam,
              provideMultiplayerApiClientProvider));
      this.provideGameScreenManagerProvider = DoubleCheck.provider(
          ActivityModule_ProvideGameScreenManagerFactory.create(activityModuleParam));
      // Depends on the screen manager, so it is assigned after it.
      this.provideCroutonManagerProvider = DoubleCheck.provider(
          ActivityModule_ProvideCroutonManagerFactory.create(activityModuleParam,
              provideGameScreenManagerProvider));
      // At the first get, DoubleCheck calls the module factory; later gets return that same
      // InvitationManager.
      this.provideInvitationManagerProvider = DoubleCheck.provider(
          ActivityModule_ProvideInvitationManagerFactory.create(activityModuleParam,
              provideMultiplayerApiClientProvider));
      // Reads the application's GameSettings on each get; this graph keeps no copy.
      this.getGameSettingsProvider = new GetGameSettingsProvider(app);
      // Each DoubleCheck calls its factory at most once, then returns the kept instance to every
      // caller.
      this.provideAdProvider = DoubleCheck.provider(
          AdProviderModule_ProvideAdProviderFactory.create(adProviderModuleParam,
              getGameSettingsProvider));
      // The progress manager and achievements api below both take this provider, so they share one
      // ApiClient.
      this.provideApiClientProvider = DoubleCheck.provider(
          ActivityModule_ProvideApiClientFactory.create(activityModuleParam));
      this.provideProgressManagerProvider = DoubleCheck.provider(
          ActivityModule_ProvideProgressManagerFactory.create(activityModuleParam,
              provideApiClientProvider, getGameSettingsProvider));
      // Built, like the progress manager, from the shared ApiClient and the application settings.
      this.provideAchievementsApiProvider = DoubleCheck.provider(
          ActivityModule_ProvideAchievementsApiFactory.create(activityModuleParam,
              provideApiClientProvider, getGameSettingsProvider));
      // The getters below and the ScreenCreator read the same DoubleCheck, so both see one
      // BluetoothDiscoverability.
      this.provideBluetoothDiscoverabilityProvider = DoubleCheck.provider(
          BattleshipActivityModule_ProvideBluetoothDiscoverabilityFactory.create(
              battleshipActivityModuleParam));
      this.provideBluetoothEnablerProvider = DoubleCheck.provider(
          BattleshipActivityModule_ProvideBluetoothEnablerFactory.create(
              battleshipActivityModuleParam));
      this.getPlayerFactoryProvider = new GetPlayerFactoryProvider(app);
      // Assigned after the player factory, crouton manager and settings providers it takes.
      this.provideBluetoothGameCreatorProvider = DoubleCheck.provider(
          BattleshipActivityModule_ProvideBluetoothGameCreatorFactory.create(
              battleshipActivityModuleParam, getPlayerFactoryProvider,
              provideCroutonManagerProvider, getGameSettingsProvider));
      this.provideGameNotificationProvider = DoubleCheck.provider(
          BattleshipActivityModule_ProvideGameNotificationFactory.create(
              battleshipActivityModuleParam));
      this.getPurchaserWrapperProvider = new GetPurchaserWrapperProvider(app);
      // Not wrapped: every get calls GameModule's factory again, so no instance is kept per graph.
      this.provideTurnTimerControllerFactoryProvider =
          GameModule_ProvideTurnTimerControllerFactoryFactory.create(gameModuleParam);
      // These application bindings are needed only by the sounds factory and the ScreenCreator,
      // each reached through its adapter.
      this.getMusicPlayerProvider = new GetMusicPlayerProvider(app);
      this.getRulesProvider = new GetRulesProvider(app);
      this.getBluetoothPeerProvider = new GetBluetoothPeerProvider(app);
      this.getAndroidDeviceProvider = new GetAndroidDeviceProvider(app);
      this.getVibratorWrapperFactoryProvider = new GetVibratorWrapperFactoryProvider(app);
      this.getAiPlayerFactoryProvider = new GetAiPlayerFactoryProvider(app);
      this.getRandomProvider = new GetRandomProvider(app);
      this.getScoresCalculatorProvider = new GetScoresCalculatorProvider(app);
      this.getContextProvider = new GetContextProvider(app);
      // Also unscoped; it needs the context and settings providers, both assigned above.
      this.provideGameplaySoundsFactoryProvider =
          SoundsModule_ProvideGameplaySoundsFactoryFactory.create(soundsModuleParam,
              getContextProvider, getGameSettingsProvider);
      // Comes before the processor, whose factory takes this provider; both rest on the
      // achievements api assigned earlier.
      this.provideAchievementsManagerProvider = DoubleCheck.provider(
          AchievementsProcessorModule_ProvideAchievementsManagerFactory.create(
              achievementsProcessorModuleParam, provideAchievementsApiProvider,
              getGameSettingsProvider));
      this.provideAchievementsProcessorProvider = DoubleCheck.provider(
          AchievementsProcessorModule_ProvideAchievementsProcessorFactory.create(
              achievementsProcessorModuleParam, provideAchievementsManagerProvider));
      this.getGameConfigurationProvider = new GetGameConfigurationProvider(app);
      // Assigned last, since it takes 27 providers covering nearly every binding above. Passing
      // providers rather than objects leaves it to the ScreenCreator to decide when each
      // dependency is made. For the unscoped ones, each get calls the module again.
      this.provideScreenCreatorProvider = DoubleCheck.provider(
          BattleshipActivityModule_ProvideScreenCreatorFactory.create(
              battleshipActivityModuleParam, provideBluetoothDiscoverabilityProvider,
              provideBluetoothEnablerProvider, provideBluetoothGameCreatorProvider,
              provideGameNotificationProvider, provideCroutonManagerProvider,
              getPurchaserWrapperProvider, provideGameScreenManagerProvider,
              provideApiClientProvider, provideMultiplayerApiClientProvider,
              getGameSettingsProvider, provideInvitationManagerProvider,
              provideProgressManagerProvider, provideTurnTimerControllerFactoryProvider,
              getMusicPlayerProvider, provideMultiplayerProvider, getRulesProvider,
              getPlayerFactoryProvider, getBluetoothPeerProvider, getAndroidDeviceProvider,
              getVibratorWrapperFactoryProvider, provideAdProvider, getAiPlayerFactoryProvider,
              getRandomProvider, getScoresCalculatorProvider,
              provideGameplaySoundsFactoryProvider, provideAchievementsProcessorProvider,
              getGameConfigurationProvider));
    }

    /**
     * Each getter reads its provider, so for DoubleCheck bindings repeated calls return the
     * instance the ScreenCreator also gets.
     */
    @Override
    public RealTimeMultiplayer getMultiplayer() {
      return provideMultiplayerProvider.get();
    }

    @Override
    public GameScreenManager getGameScreenManager() {
      return provideGameScreenManagerProvider.get();
    }

    @Override
    public CroutonManager getCroutonManager() {
      return provideCroutonManagerProvider.get();
    }

    @Override
    public InvitationManager getInvitationManager() {
      return provideInvitationManagerProvider.get();
    }

    @Override
    public AdProvider getAdProvider() {
      return provideAdProvider.get();
    }

    @Override
    public ProgressManager getProgressManager() {
      return provideProgressManagerProvider.get();
    }

    @Override
    public AchievementsApi getAchievementsApi() {
      return provideAchievementsApiProvider.get();
    }

    @Override
    public ApiClient getApiClient() {
      // The ApiClient that the progress manager and achievements api were built with.
      return provideApiClientProvider.get();
    }

    @Override
    public MultiplayerApiClient getMultiplayerApiClient() {
      return provideMultiplayerApiClientProvider.get();
    }

    @Override
    public ScreenCreator getScreenCreator() {
      // Later calls return the same ScreenCreator.
      return provideScreenCreatorProvider.get();
    }

    @Override
    public BluetoothDiscoverability getBluetoothDiscoverability() {
      // Declared in BattleshipActivityComponent; the same instance that is handed to the
      // ScreenCreator.
      return provideBluetoothDiscoverabilityProvider.get();
    }

    @Override
    public BluetoothEnabler getBluetoothEnabler() {
      return provideBluetoothEnablerProvider.get();
    }

    /**
     * Adapts an application component provision method to a Provider. Every get calls it again and
     * keeps nothing, so the application graph decides what is shared. The other Get...Provider
     * classes below work the same way for their own getter.
     */
    private static final class GetGameSettingsProvider implements Provider<GameSettings> {
      private final BattleshipApplicationComponent battleshipApplicationComponent;

      GetGameSettingsProvider(BattleshipApplicationComponent battleshipApplicationComponent) {
        this.battleshipApplicationComponent = battleshipApplicationComponent;
      }

      @Override
      public GameSettings get() {
        // Throws if the application component returns null, so null never reaches a consumer.
        return Preconditions.checkNotNullFromComponent(
            battleshipApplicationComponent.getGameSettings());
      }
    }

    private static final class GetPlayerFactoryProvider implements Provider<PlayerFactory> {
      private final BattleshipApplicationComponent battleshipApplicationComponent;

      GetPlayerFactoryProvider(BattleshipApplicationComponent battleshipApplicationComponent) {
        this.battleshipApplicationComponent = battleshipApplicationComponent;
      }

      @Override
      public PlayerFactory get() {
        return Preconditions.checkNotNullFromComponent(
            battleshipApplicationComponent.getPlayerFactory());
      }
    }

    private static final class GetPurchaserWrapperProvider implements Provider<PurchaserWrapper> {
      private final BattleshipApplicationComponent battleshipApplicationComponent;

      GetPurchaserWrapperProvider(BattleshipApplicationComponent battleshipApplicationComponent) {
        this.battleshipApplicationComponent = battleshipApplicationComponent;
      }

      @Override
      public PurchaserWrapper get() {
        return Preconditions.checkNotNullFromComponent(
            battleshipApplicationComponent.getPurchaserWrapper());
      }
    }

    private static final class GetMusicPlayerProvider implements Provider<MusicPlayer> {
      private final BattleshipApplicationComponent battleshipApplicationComponent;

      GetMusicPlayerProvider(BattleshipApplicationComponent battleshipApplicationComponent) {
        this.battleshipApplicationComponent = battleshipApplicationComponent;
      }

      @Override
      public MusicPlayer get() {
        return Preconditions.checkNotNullFromComponent(
            battleshipApplicationComponent.getMusicPlayer());
      }
    }

    private static final class GetRulesProvider implements Provider<Rules> {
      private final BattleshipApplicationComponent battleshipApplicationComponent;

      GetRulesProvider(BattleshipApplicationComponent battleshipApplicationComponent) {
        this.battleshipApplicationComponent = battleshipApplicationComponent;
      }

      @Override
      public Rules get() {
        // getRules() is how Java reads the val rules declared in BattleshipApplicationComponent.
        return Preconditions.checkNotNullFromComponent(battleshipApplicationComponent.getRules());
      }
    }

    private static final class GetBluetoothPeerProvider implements Provider<BluetoothPeer> {
      private final BattleshipApplicationComponent battleshipApplicationComponent;

      GetBluetoothPeerProvider(BattleshipApplicationComponent battleshipApplicationComponent) {
        this.battleshipApplicationComponent = battleshipApplicationComponent;
      }

      @Override
      public BluetoothPeer get() {
        return Preconditions.checkNotNullFromComponent(
            battleshipApplicationComponent.getBluetoothPeer());
      }
    }

    private static final class GetAndroidDeviceProvider implements Provider<AndroidDevice> {
      private final BattleshipApplicationComponent battleshipApplicationComponent;

      GetAndroidDeviceProvider(BattleshipApplicationComponent battleshipApplicationComponent) {
        this.battleshipApplicationComponent = battleshipApplicationComponent;
      }

      @Override
      public AndroidDevice get() {
        return Preconditions.checkNotNullFromComponent(
            battleshipApplicationComponent.getAndroidDevice());
      }
    }

    private static final class GetVibratorWrapperFactoryProvider
        implements Provider<VibratorWrapperFactory> {
      private final BattleshipApplicationComponent battleshipApplicationComponent;

      GetVibratorWrapperFactoryProvider(
          BattleshipApplicationComponent battleshipApplicationComponent) {
        this.battleshipApplicationComponent = battleshipApplicationComponent;
      }

      @Override
      public VibratorWrapperFactory get() {
        return Preconditions.checkNotNullFromComponent(
            battleshipApplicationComponent.getVibratorWrapperFactory());
      }
    }

    private static final class GetAiPlayerFactoryProvider implements Provider<AiPlayerFactory> {
      private final BattleshipApplicationComponent battleshipApplicationComponent;

      GetAiPlayerFactoryProvider(BattleshipApplicationComponent battleshipApplicationComponent) {
        this.battleshipApplicationComponent = battleshipApplicationComponent;
      }

      @Override
      public AiPlayerFactory get() {
        return Preconditions.checkNotNullFromComponent(
            battleshipApplicationComponent.getAiPlayerFactory());
      }
    }

    /**
     * Used only by the ScreenCreator provider in this graph.
     */
    private static final class GetRandomProvider implements Provider<Random> {
      private final BattleshipApplicationComponent battleshipApplicationComponent;

      GetRandomProvider(BattleshipApplicationComponent battleshipApplicationComponent) {
        this.battleshipApplicationComponent = battleshipApplicationComponent;
      }

      @Override
      public Random get() {
        return Preconditions.checkNotNullFromComponent(battleshipApplicationComponent.getRandom());
      }
    }

    /**
     * ScoresCalculator, like the AI player factory, is one of the vals
     * BattleshipApplicationComponent declares.
     */
    private static final class GetScoresCalculatorProvider implements Provider<ScoresCalculator> {
      private final BattleshipApplicationComponent battleshipApplicationComponent;

      GetScoresCalculatorProvider(BattleshipApplicationComponent battleshipApplicationComponent) {
        this.battleshipApplicationComponent = battleshipApplicationComponent;
      }

      @Override
      public ScoresCalculator get() {
        return Preconditions.checkNotNullFromComponent(
            battleshipApplicationComponent.getScoresCalculator());
      }
    }

    /**
     * Feeds only the gameplay sounds factory in this graph.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final BattleshipApplicationComponent battleshipApplicationComponent;

      GetContextProvider(BattleshipApplicationComponent battleshipApplicationComponent) {
        this.battleshipApplicationComponent = battleshipApplicationComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(battleshipApplicationComponent.getContext());
      }
    }

    private static final class GetGameConfigurationProvider
        implements Provider<GameConfiguration> {
      private final BattleshipApplicationComponent battleshipApplicationComponent;

      GetGameConfigurationProvider(BattleshipApplicationComponent battleshipApplicationComponent) {
        this.battleshipApplicationComponent = battleshipApplicationComponent;
      }

      @Override
      public GameConfiguration get() {
        // Reads the val gameConfiguration declared in BattleshipApplicationComponent.
        return Preconditions.checkNotNullFromComponent(
            battleshipApplicationComponent.getGameConfiguration());
      }
    }
  }
}
