/*
 * Dagger factory that builds a BluetoothGameCreator from a PlayerFactory, a CroutonManager and a
 * GameSettings, each taken from its own provider and passed to the module's
 * provideBluetoothGameCreator. Each get() call resolves all three providers again and then uses
 * the static method, which can also be called directly with ready instances. Whether repeated
 * calls share the creator or its inputs depends on how those providers are scoped. A null from the
 * module causes a NullPointerException.
 */
package com.zenrebex.morskoiboi.di;

import com.zenrebex.battleship.player.PlayerFactory;
import com.zenrebex.template1.CroutonManager;
import com.zenrebex.template1.GameSettings;
import com.zenrebex.template1.screen.BluetoothGameCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BattleshipActivityModule_ProvideBluetoothGameCreatorFactory implements Factory<BluetoothGameCreator> {
  private final BattleshipActivityModule module;

  private final Provider<PlayerFactory> playerFactoryProvider;

  private final Provider<CroutonManager> croutonManagerProvider;

  private final Provider<GameSettings> settingsProvider;

  public BattleshipActivityModule_ProvideBluetoothGameCreatorFactory(
      BattleshipActivityModule module, Provider<PlayerFactory> playerFactoryProvider,
      Provider<CroutonManager> croutonManagerProvider, Provider<GameSettings> settingsProvider) {
    this.module = module;
    this.playerFactoryProvider = playerFactoryProvider;
    this.croutonManagerProvider = croutonManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public BluetoothGameCreator get() {
    // Providers are resolved left to right, player factory, then crouton manager, then settings,
    // so any side effect of resolving one happens before the next.
    return provideBluetoothGameCreator(module, playerFactoryProvider.get(), croutonManagerProvider.get(), settingsProvider.get());
  }

  public static BattleshipActivityModule_ProvideBluetoothGameCreatorFactory create(
      BattleshipActivityModule module, Provider<PlayerFactory> playerFactoryProvider,
      Provider<CroutonManager> croutonManagerProvider, Provider<GameSettings> settingsProvider) {
    return new BattleshipActivityModule_ProvideBluetoothGameCreatorFactory(module, playerFactoryProvider, croutonManagerProvider, settingsProvider);
  }

  public static BluetoothGameCreator provideBluetoothGameCreator(BattleshipActivityModule module,
      PlayerFactory playerFactory, CroutonManager crouton, GameSettings settings) {
    // The crouton argument is the CroutonManager instance; a null return from the module is turned
    // into an exception here.
    return Preconditions.checkNotNullFromProvides(module.provideBluetoothGameCreator(playerFactory, crouton, settings));
  }
}
