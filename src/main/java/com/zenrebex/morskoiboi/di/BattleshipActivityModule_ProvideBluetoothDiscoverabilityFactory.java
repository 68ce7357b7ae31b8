/*
 * Dagger factory that obtains a BluetoothDiscoverability from BattleshipActivityModule, with no
 * other inputs. get() delegates to the static method on every call and throws if the module
 * returns null.
 */
package com.zenrebex.morskoiboi.di;

import com.zenrebex.template1.screen.bluetooth.BluetoothDiscoverability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BattleshipActivityModule_ProvideBluetoothDiscoverabilityFactory implements Factory<BluetoothDiscoverability> {
  private final BattleshipActivityModule module;

  public BattleshipActivityModule_ProvideBluetoothDiscoverabilityFactory(
      BattleshipActivityModule module) {
    this.module = module;
  }

  @Override
  public BluetoothDiscoverability get() {
    return provideBluetoothDiscoverability(module);
  }

  public static BattleshipActivityModule_ProvideBluetoothDiscoverabilityFactory create(
      BattleshipActivityModule module) {
    return new BattleshipActivityModule_ProvideBluetoothDiscoverabilityFactory(module);
  }

  public static BluetoothDiscoverability provideBluetoothDiscoverability(
      BattleshipActivityModule module) {
    // A null from provideBluetoothDiscoverability is turned into a NullPointerException here
    // rather than reaching the injected class.
    return Preconditions.checkNotNullFromProvides(module.provideBluetoothDiscoverability());
  }
}
