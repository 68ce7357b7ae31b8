/*
 * Dagger factory that yields an AchievementsProcessor by fetching an AchievementsManager from its
 * provider and passing it to the module's provideAchievementsProcessor. Each get() call asks the
 * provider again and then uses the static method, which can also be called directly with an
 * existing manager. A null from the module becomes a NullPointerException.
 */
package com.zenrebex.morskoiboi.di;

import com.zenrebex.morskoiboi.achievement.AchievementsManager;
import com.zenrebex.morskoiboi.achievement.AchievementsProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AchievementsProcessorModule_ProvideAchievementsProcessorFactory implements Factory<AchievementsProcessor> {
  private final AchievementsProcessorModule module;

  private final Provider<AchievementsManager> achievementsManagerProvider;

  public AchievementsProcessorModule_ProvideAchievementsProcessorFactory(
      AchievementsProcessorModule module,
      Provider<AchievementsManager> achievementsManagerProvider) {
    this.module = module;
    this.achievementsManagerProvider = achievementsManagerProvider;
  }

  @Override
  public AchievementsProcessor get() {
    // The manager is resolved lazily here, not when the factory is created.
    return provideAchievementsProcessor(module, achievementsManagerProvider.get());
  }

  public static AchievementsProcessorModule_ProvideAchievementsProcessorFactory create(
      AchievementsProcessorModule module,
      Provider<AchievementsManager> achievementsManagerProvider) {
    return new AchievementsProcessorModule_ProvideAchievementsProcessorFactory(module, achievementsManagerProvider);
  }

  public static AchievementsProcessor provideAchievementsProcessor(
      AchievementsProcessorModule module, AchievementsManager manager) {
    // Fails fast if the module returns null for the processor.
    return Preconditions.checkNotNullFromProvides(module.provideAchievementsProcessor(manager));
  }
}
