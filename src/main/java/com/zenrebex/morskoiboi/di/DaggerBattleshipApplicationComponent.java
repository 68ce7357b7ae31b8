/*
 * Builds the app-wide object graph: a Builder collects module instances, creates defaults for the
 * modules it can construct itself, and hands them to a private implementation. That
 * implementation's initialize step wraps every module factory in a caching provider. Each
 * component getter then returns the one instance its provider makes on first request and reuses
 * afterwards. Bindings that depend on others receive those providers rather than values, so a
 * dependency is only created when something that needs it is first requested. Assignment order in
 * initialize matters, because a provider must be set before another is built from it.
 */
package com.zenrebex.morskoiboi.di;

import android.content.Context;

import com.zenrebex.GameConfiguration;
import com.zenrebex.battleship.Rules;
import com.zenrebex.battleship.ai.AiPlayerFactory;
import com.zenrebex.battleship.player.PlayerFactory;
import com.zenrebex.bluetooth.peer.BluetoothPeer;
import com.zenrebex.common.AndroidDevice;
import com.zenrebex.common.billing.PurchaseManager;
import com.zenrebex.morskoiboi.BattleshipGameActivity;
import com.zenrebex.morskoiboi.screen.gameplay.ScoresCalculator;
import com.zenrebex.template1.GameSettings;
import com.zenrebex.template1.VibratorWrapperFactory;
import com.zenrebex.template1.di.ApplicationModule;
import com.zenrebex.template1.di.ApplicationModule_ProvideAndroidDeviceFactory;
import com.zenrebex.template1.di.ApplicationModule_ProvideApplicationContextFactory;
import com.zenrebex.template1.di.ApplicationModule_ProvideBluetoothPeerFactory;
import com.zenrebex.template1.di.ApplicationModule_ProvideLoggerFactory;
import com.zenrebex.template1.di.ApplicationModule_ProvideMusicPlayerFactory;
import com.zenrebex.template1.di.ApplicationModule_ProvidePainterFactoryFactory;
import com.zenrebex.template1.di.ApplicationModule_ProvideRandomFactory;
import com.zenrebex.template1.di.ApplicationModule_ProvideVibratorWrapperFactoryFactory;
import com.zenrebex.template1.di.PurchaseModule;
import com.zenrebex.template1.di.PurchaseModule_ProvidePurchaseManagerFactory;
import com.zenrebex.template1.di.PurchaserWrapperModule;
import com.zenrebex.template1.di.PurchaserWrapperModule_ProvidePurchaserWrapperFactory;
import com.zenrebex.template1.music.MusicPlayer;
import com.zenrebex.template1.purchase.PurchaserWrapper;
import com.zenrebex.template1.view.PainterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Random;

import org.commons.logger.Logger;

/**
 * Written by hand in the form Dagger 2.52 generates (no annotation processor runs in this build).
 * Every binding of this graph is @Singleton, so each provider is wrapped in DoubleCheck.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerBattleshipApplicationComponent {
  // Private, so the only way to get a component is builder().build().
  private DaggerBattleshipApplicationComponent() {
  }

  // Each call returns a fresh Builder, so two builds yield two independent graphs, each with its
  // own set of single instances.
  public static Builder builder() {
    return new Builder();
  }

  // Setters may be called in any order and more than once; the last value wins. A null argument is
  // rejected at once by checkNotNull rather than at build time.
  public static final class Builder {
    private BattleshipApplicationModule battleshipApplicationModule;

    private ApplicationModule applicationModule;

    private PlayerModule playerModule;

    private PurchaseModule purchaseModule;

    private PurchaserWrapperModule purchaserWrapperModule;

    private Builder() {
    }

    public Builder battleshipApplicationModule(
        BattleshipApplicationModule battleshipApplicationModule) {
      this.battleshipApplicationModule = Preconditions.checkNotNull(battleshipApplicationModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * PlayerModule can't be defaulted because its constructor needs the default player name, so
     * callers must always pass one or build() throws.
     */
    public Builder playerModule(PlayerModule playerModule) {
      this.playerModule = Preconditions.checkNotNull(playerModule);
      return this;
    }

    public Builder purchaseModule(PurchaseModule purchaseModule) {
      this.purchaseModule = Preconditions.checkNotNull(purchaseModule);
      return this;
    }

    public Builder purchaserWrapperModule(PurchaserWrapperModule purchaserWrapperModule) {
      this.purchaserWrapperModule = Preconditions.checkNotNull(purchaserWrapperModule);
      return this;
    }

    /**
     * Modules with no-argument constructors are created here when unset, so callers only need to
     * supply the three that take arguments.
     */
    public BattleshipApplicationComponent build() {
      if (battleshipApplicationModule == null) {
        this.battleshipApplicationModule = new BattleshipApplicationModule();
      }
      // ApplicationModule, PlayerModule and PurchaseModule are mandatory: checkBuilderRequirement
      // throws IllegalStateException naming the first missing class.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(playerModule, PlayerModule.class);
      Preconditions.checkBuilderRequirement(purchaseModule, PurchaseModule.class);
      if (purchaserWrapperModule == null) {
        this.purchaserWrapperModule = new PurchaserWrapperModule();
      }
      // A new SettingsModule is always created here; the builder has no setter for it.
      return new BattleshipApplicationComponentImpl(battleshipApplicationModule, applicationModule,
          playerModule, purchaseModule, purchaserWrapperModule, new SettingsModule());
    }
  }

  // Holds one provider field per binding. Each field is assigned once in initialize and only read
  // afterwards by the getters.
  private static final class BattleshipApplicationComponentImpl
      implements BattleshipApplicationComponent {
    private Provider<VibratorWrapperFactory> provideVibratorWrapperFactoryProvider;

    private Provider<MusicPlayer> provideMusicPlayerProvider;

    private Provider<Logger> provideLoggerProvider;

    private Provider<Random> provideRandomProvider;

    private Provider<AndroidDevice> provideAndroidDeviceProvider;

    private Provider<BluetoothPeer> provideBluetoothPeerProvider;

    private Provider<PainterFactory> providePainterFactoryProvider;

    private Provider<Context> provideApplicationContextProvider;

    private Provider<GameSettings> provideGameSettingsProvider;

    private Provider<PurchaseManager> providePurchaseManagerProvider;

    private Provider<PurchaserWrapper> providePurchaserWrapperProvider;

    private Provider<Rules> provideRulesProvider;

    private Provider<AiPlayerFactory> provideAiPlayerFactoryProvider;

    private Provider<ScoresCalculator> provideScoresCalculatorProvider;

    private Provider<PlayerFactory> providePlayerFactoryProvider;

    private Provider<GameConfiguration> provideGameConfigurationProvider;

    /**
     * The module objects are not kept as fields; they live on only inside the factories that
     * initialize builds from them.
     */
    private BattleshipApplicationComponentImpl(
        BattleshipApplicationModule battleshipApplicationModuleParam,
        ApplicationModule applicationModuleParam, PlayerModule playerModuleParam,
        PurchaseModule purchaseModuleParam, PurchaserWrapperModule purchaserWrapperModuleParam,
        SettingsModule settingsModuleParam) {
      initialize(battleshipApplicationModuleParam, applicationModuleParam, playerModuleParam,
          purchaseModuleParam, purchaserWrapperModuleParam, settingsModuleParam);
    }

    private void initialize(final BattleshipApplicationModule battleshipApplicationModuleParam,
        final ApplicationModule applicationModuleParam, final PlayerModule playerModuleParam,
        final PurchaseModule purchaseModuleParam,
        final PurchaserWrapperModule purchaserWrapperModuleParam,
        final SettingsModule settingsModuleParam) {
      // On the first get() a DoubleCheck provider calls the wrapped factory and caches the result.
      // Later calls, from any thread, return that same object.
      this.provideVibratorWrapperFactoryProvider = DoubleCheck.provider(
          ApplicationModule_ProvideVibratorWrapperFactoryFactory.create(applicationModuleParam));
      this.provideMusicPlayerProvider = DoubleCheck.provider(
          ApplicationModule_ProvideMusicPlayerFactory.create(applicationModuleParam));
      this.provideLoggerProvider = DoubleCheck.provider(
          ApplicationModule_ProvideLoggerFactory.create(applicationModuleParam));
      this.provideRandomProvider = DoubleCheck.provider(
          ApplicationModule_ProvideRandomFactory.create(applicationModuleParam));
      this.provideAndroidDeviceProvider = DoubleCheck.provider(
          ApplicationModule_ProvideAndroidDeviceFactory.create(applicationModuleParam));
      // Receives the AndroidDevice provider itself, so BluetoothPeer and getAndroidDevice() share
      // one AndroidDevice. This must come after that provider is assigned, or the factory would
      // capture null.
      this.provideBluetoothPeerProvider = DoubleCheck.provider(
          ApplicationModule_ProvideBluetoothPeerFactory.create(applicationModuleParam,
              provideAndroidDeviceProvider));
      this.providePainterFactoryProvider = DoubleCheck.provider(
          ApplicationModule_ProvidePainterFactoryFactory.create(applicationModuleParam));
      this.provideApplicationContextProvider = DoubleCheck.provider(
          ApplicationModule_ProvideApplicationContextFactory.create(applicationModuleParam));
      // GameSettings depends on the application Context, so the Context provider has to be
      // assigned on the line before.
      this.provideGameSettingsProvider = DoubleCheck.provider(
          SettingsModule_ProvideGameSettingsFactory.create(settingsModuleParam,
              provideApplicationContextProvider));
      this.providePurchaseManagerProvider = DoubleCheck.provider(
          PurchaseModule_ProvidePurchaseManagerFactory.create(purchaseModuleParam));
      // Takes three providers assigned above, so the GameSettings, AndroidDevice and
      // PurchaseManager it uses are the same instances the component's own getters return.
      this.providePurchaserWrapperProvider = DoubleCheck.provider(
          PurchaserWrapperModule_ProvidePurchaserWrapperFactory.create(purchaserWrapperModuleParam,
              provideGameSettingsProvider, provideAndroidDeviceProvider,
              providePurchaseManagerProvider));
      this.provideRulesProvider = DoubleCheck.provider(
          BattleshipApplicationModule_ProvideRulesFactory.create(battleshipApplicationModuleParam));
      // Shares the Random and Rules singletons with getRandom() and getRules(). For example,
      // calling getRules() and then getAiPlayerFactory() creates Rules once; the factory's
      // provider reuses the cached instance.
      this.provideAiPlayerFactoryProvider = DoubleCheck.provider(
          BattleshipApplicationModule_ProvideAiPlayerFactoryFactory.create(
              battleshipApplicationModuleParam, provideRandomProvider, provideRulesProvider));
      // Needs nothing from other bindings, so its place in this sequence is free.
      this.provideScoresCalculatorProvider = DoubleCheck.provider(
          BattleshipApplicationModule_ProvideScoresCalculatorFactory.create(
              battleshipApplicationModuleParam));
      // The single PlayerFactoryImpl is built with the default name passed to the PlayerModule
      // handed to the builder.
      this.providePlayerFactoryProvider = DoubleCheck.provider(
          PlayerModule_ProvidePlayerFactoryFactory.create(playerModuleParam));
      // Last in the sequence only by position; no other provider here depends on it.
      this.provideGameConfigurationProvider = DoubleCheck.provider(
          BattleshipApplicationModule_ProvideGameConfigurationFactory.create(
              battleshipApplicationModuleParam));
    }

    /**
     * Each getter just delegates to its provider. Repeated calls return the identical object, and
     * the first call may also create that object's dependencies.
     */
    @Override
    public VibratorWrapperFactory getVibratorWrapperFactory() {
      return provideVibratorWrapperFactoryProvider.get();
    }

    @Override
    public MusicPlayer getMusicPlayer() {
      return provideMusicPlayerProvider.get();
    }

    @Override
    public Logger getLogger() {
      return provideLoggerProvider.get();
    }

    @Override
    public Random getRandom() {
      return provideRandomProvider.get();
    }

    @Override
    public BluetoothPeer getBluetoothPeer() {
      // The first call here creates both BluetoothPeer and the AndroidDevice it depends on, if
      // getAndroidDevice() has not already done so.
      return provideBluetoothPeerProvider.get();
    }

    @Override
    public AndroidDevice getAndroidDevice() {
      return provideAndroidDeviceProvider.get();
    }

    @Override
    public PainterFactory getPainterFactory() {
      return providePainterFactoryProvider.get();
    }

    @Override
    public PurchaserWrapper getPurchaserWrapper() {
      // The first call may create GameSettings, and through it the application Context, along with
      // AndroidDevice and PurchaseManager, since its factory holds their providers.
      return providePurchaserWrapperProvider.get();
    }

    @Override
    public PurchaseManager getPurchaseManager() {
      return providePurchaseManagerProvider.get();
    }

    @Override
    public Context getContext() {
      return provideApplicationContextProvider.get();
    }

    @Override
    public GameSettings getGameSettings() {
      return provideGameSettingsProvider.get();
    }

    @Override
    public AiPlayerFactory getAiPlayerFactory() {
      // The first call may also create the Random and Rules singletons that later getRandom() and
      // getRules() calls return.
      return provideAiPlayerFactoryProvider.get();
    }

    @Override
    public ScoresCalculator getScoresCalculator() {
      return provideScoresCalculatorProvider.get();
    }

    @Override
    public Rules getRules() {
      return provideRulesProvider.get();
    }

    @Override
    public PlayerFactory getPlayerFactory() {
      return providePlayerFactoryProvider.get();
    }

    @Override
    public GameConfiguration getGameConfiguration() {
      return provideGameConfigurationProvider.get();
    }

    /**
     * Calling this touches no provider, so it creates no singletons and leaves the activity
     * unchanged.
     */
    @Override
    public void inject(BattleshipGameActivity activity) {
      // BattleshipGameActivity has no @Inject members.
    }
  }
}
