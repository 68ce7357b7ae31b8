/*
 * Adapts BattleshipApplicationModule.provideGameConfiguration to Dagger's Factory, and get() calls
 * the module method on every call without caching. The static create and provideGameConfiguration
 * let a component build the factory or call the method directly. A null result throws in
 * checkNotNullFromProvides instead of reaching a consumer.
 */
package com.zenrebex.morskoiboi.di;

import com.zenrebex.GameConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Supplies GameConfiguration from BattleshipApplicationModule.provideGameConfiguration; written by hand in the form Dagger generates. */
public final class BattleshipApplicationModule_ProvideGameConfigurationFactory implements Factory<GameConfiguration> {
  private final BattleshipApplicationModule module;

  public BattleshipApplicationModule_ProvideGameConfigurationFactory(BattleshipApplicationModule module) {
    this.module = module;
  }

  @Override
  public GameConfiguration get() {
    return provideGameConfiguration(module);
  }

  public static BattleshipApplicationModule_ProvideGameConfigurationFactory create(BattleshipApplicationModule module) {
    return new BattleshipApplicationModule_ProvideGameConfigurationFactory(module);
  }

  public static GameConfiguration provideGameConfiguration(BattleshipApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGameConfiguration());
  }
}
