/*
 * Supplies a ScoresCalculator from BattleshipApplicationModule.provideScoresCalculator, which
 * needs no arguments, so the factory holds only the module.
 */
package com.zenrebex.morskoiboi.di;

import com.zenrebex.morskoiboi.screen.gameplay.ScoresCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BattleshipApplicationModule_ProvideScoresCalculatorFactory implements Factory<ScoresCalculator> {
  private final BattleshipApplicationModule module;

  public BattleshipApplicationModule_ProvideScoresCalculatorFactory(
      BattleshipApplicationModule module) {
    this.module = module;
  }

  @Override
  public ScoresCalculator get() {
    // Calls the module method again on every get, with no caching here; a null return is turned
    // into a NullPointerException by checkNotNullFromProvides.
    return provideScoresCalculator(module);
  }

  public static BattleshipApplicationModule_ProvideScoresCalculatorFactory create(
      BattleshipApplicationModule module) {
    return new BattleshipApplicationModule_ProvideScoresCalculatorFactory(module);
  }

  public static ScoresCalculator provideScoresCalculator(BattleshipApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScoresCalculator());
  }
}
