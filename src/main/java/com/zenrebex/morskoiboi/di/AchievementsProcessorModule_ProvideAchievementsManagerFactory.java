/*
 * Dagger factory that builds an AchievementsManager by taking an AchievementsApi and a
 * GameSettings from their providers and passing them to the module's provideAchievementsManager.
 * Each get() call asks both providers again and delegates to the static method, which can also be
 * called directly with ready instances. Whether the manager or its inputs are shared depends on
 * how those providers are scoped. A null result from the module is rejected with a
 * NullPointerException.
 */
package com.zenrebex.morskoiboi.di;

import com.zenrebex.common.achievements.AchievementsApi;
import com.zenrebex.morskoiboi.achievement.AchievementsManager;
import com.zenrebex.template1.GameSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AchievementsProcessorModule_ProvideAchievementsManagerFactory implements Factory<AchievementsManager> {
  private final AchievementsProcessorModule module;

  private final Provider<AchievementsApi> achievementsApiProvider;

  private final Provider<GameSettings> settingsProvider;

  public AchievementsProcessorModule_ProvideAchievementsManagerFactory(
      AchievementsProcessorModule module, Provider<AchievementsApi> achievementsApiProvider,
      Provider<GameSettings> settingsProvider) {
    this.module = module;
    this.achievementsApiProvider = achievementsApiProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AchievementsManager get() {
    // The API provider is resolved before the settings provider, matching the module method's
    // parameter order.
    return provideAchievementsManager(module, achievementsApiProvider.get(), settingsProvider.get());
  }

  /**
   * Only wraps the constructor; no provider is resolved until get() is called.
   */
  public static AchievementsProcessorModule_ProvideAchievementsManagerFactory create(
      AchievementsProcessorModule module, Provider<AchievementsApi> achievementsApiProvider,
      Provider<GameSettings> settingsProvider) {
    return new AchievementsProcessorModule_ProvideAchievementsManagerFactory(module, achievementsApiProvider, settingsProvider);
  }

  public static AchievementsManager provideAchievementsManager(AchievementsProcessorModule module,
      AchievementsApi achievementsApi, GameSettings settings) {
    // checkNotNullFromProvides turns a null return from the module method into an immediate
    // exception instead of handing null to the dependent.
    return Preconditions.checkNotNullFromProvides(module.provideAchievementsManager(achievementsApi, settings));
  }
}
