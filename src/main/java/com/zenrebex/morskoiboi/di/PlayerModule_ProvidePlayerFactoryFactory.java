/*
 * Lets Dagger obtain a PlayerFactory from a PlayerModule. Both get() and the static
 * providePlayerFactory call the module's providePlayerFactory, and checkNotNullFromProvides throws
 * instead of handing on a null result.
 */
package com.zenrebex.morskoiboi.di;

import com.zenrebex.battleship.player.PlayerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Supplies PlayerFactory from PlayerModule.providePlayerFactory; written by hand in the form Dagger generates. */
public final class PlayerModule_ProvidePlayerFactoryFactory implements Factory<PlayerFactory> {
  private final PlayerModule module;

  public PlayerModule_ProvidePlayerFactoryFactory(PlayerModule module) {
    this.module = module;
  }

  @Override
  public PlayerFactory get() {
    // Each call asks the module again, so this class caches no instance.
    return providePlayerFactory(module);
  }

  public static PlayerModule_ProvidePlayerFactoryFactory create(PlayerModule module) {
    return new PlayerModule_ProvidePlayerFactoryFactory(module);
  }

  public static PlayerFactory providePlayerFactory(PlayerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerFactory());
  }
}
