/*
 * Adapts BattleshipApplicationModule.provideRules to Dagger's Factory. Each get() calls the module
 * method again through the static provideRules, which throws on a null result. Any caching is left
 * to whatever wraps this factory.
 */
package com.zenrebex.morskoiboi.di;

import com.zenrebex.battleship.Rules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Supplies Rules from BattleshipApplicationModule.provideRules; written by hand in the form Dagger generates. */
public final class BattleshipApplicationModule_ProvideRulesFactory implements Factory<Rules> {
  private final BattleshipApplicationModule module;

  public BattleshipApplicationModule_ProvideRulesFactory(BattleshipApplicationModule module) {
    this.module = module;
  }

  @Override
  public Rules get() {
    return provideRules(module);
  }

  public static BattleshipApplicationModule_ProvideRulesFactory create(BattleshipApplicationModule module) {
    return new BattleshipApplicationModule_ProvideRulesFactory(module);
  }

  public static Rules provideRules(BattleshipApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRules());
  }
}
