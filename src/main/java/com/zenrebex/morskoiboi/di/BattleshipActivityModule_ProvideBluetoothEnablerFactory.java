/*
 * Dagger factory that supplies a BluetoothEnabler by calling the module's provideBluetoothEnabler,
 * taking no dependencies. get() delegates to the static method each time.
 */
package com.zenrebex.morskoiboi.di;

import com.zenrebex.template1.screen.selectgame.BluetoothEnabler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BattleshipActivityModule_ProvideBluetoothEnablerFactory implements Factory<BluetoothEnabler> {
  private final BattleshipActivityModule module;

  public BattleshipActivityModule_ProvideBluetoothEnablerFactory(BattleshipActivityModule module) {
    this.module = module;
  }

  @Override
  public BluetoothEnabler get() {
    return provideBluetoothEnabler(module);
  }

  public static BattleshipActivityModule_ProvideBluetoothEnablerFactory create(
      BattleshipActivityModule module) {
    return new BattleshipActivityModule_ProvideBluetoothEnablerFactory(module);
  }

  public static BluetoothEnabler provideBluetoothEnabler(BattleshipActivityModule module) {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideBluetoothEnabler());
  }
}
