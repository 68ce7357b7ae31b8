/*
 * Supplies a TurnTimerControllerFactory from GameModule.provideTurnTimerControllerFactory, which
 * takes no arguments, so only the module is stored.
 */
package com.zenrebex.morskoiboi.di;

import com.zenrebex.common.timer.TurnTimerControllerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameModule_ProvideTurnTimerControllerFactoryFactory implements Factory<TurnTimerControllerFactory> {
  private final GameModule module;

  public GameModule_ProvideTurnTimerControllerFactoryFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public TurnTimerControllerFactory get() {
    return provideTurnTimerControllerFactory(module);
  }

  public static GameModule_ProvideTurnTimerControllerFactoryFactory create(GameModule module) {
    return new GameModule_ProvideTurnTimerControllerFactoryFactory(module);
  }

  public static TurnTimerControllerFactory provideTurnTimerControllerFactory(GameModule instance) {
    // Each get reaches this line and calls the module again; a null return throws a
    // NullPointerException instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideTurnTimerControllerFactory());
  }
}
