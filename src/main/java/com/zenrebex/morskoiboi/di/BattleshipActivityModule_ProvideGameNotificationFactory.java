/*
 * Dagger factory that returns a GameNotification from the module's provideGameNotification, with
 * no dependencies. get() forwards to the static method on each call.
 */
package com.zenrebex.morskoiboi.di;

import com.zenrebex.morskoiboi.screen.gameplay.GameNotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BattleshipActivityModule_ProvideGameNotificationFactory implements Factory<GameNotification> {
  private final BattleshipActivityModule module;

  public BattleshipActivityModule_ProvideGameNotificationFactory(BattleshipActivityModule module) {
    this.module = module;
  }

  @Override
  public GameNotification get() {
    return provideGameNotification(module);
  }

  public static BattleshipActivityModule_ProvideGameNotificationFactory create(
      BattleshipActivityModule module) {
    return new BattleshipActivityModule_ProvideGameNotificationFactory(module);
  }

  public static GameNotification provideGameNotification(BattleshipActivityModule module) {
    // A null from the module method is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideGameNotification());
  }
}
