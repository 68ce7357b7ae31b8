/*
 * Supplies an AiPlayerFactory to a Dagger graph by handing a Random and the Rules to
 * BattleshipApplicationModule.provideAiPlayerFactory. The constructor and create only store
 * references; get resolves the random provider first and the rules provider second, then the
 * static helper calls the module and rejects a null result.
 */
package com.zenrebex.morskoiboi.di;

import com.zenrebex.battleship.Rules;
import com.zenrebex.battleship.ai.AiPlayerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Random;

import javax.inject.Provider;

public final class BattleshipApplicationModule_ProvideAiPlayerFactoryFactory implements Factory<AiPlayerFactory> {
  private final BattleshipApplicationModule module;

  private final Provider<Random> randomProvider;

  private final Provider<Rules> rulesProvider;

  public BattleshipApplicationModule_ProvideAiPlayerFactoryFactory(
      BattleshipApplicationModule module, Provider<Random> randomProvider,
      Provider<Rules> rulesProvider) {
    this.module = module;
    this.randomProvider = randomProvider;
    this.rulesProvider = rulesProvider;
  }

  @Override
  public AiPlayerFactory get() {
    // Nothing is cached, so every call repeats both lookups and the module call; if randomProvider
    // throws, rulesProvider is never asked.
    return provideAiPlayerFactory(module, randomProvider.get(), rulesProvider.get());
  }

  public static BattleshipApplicationModule_ProvideAiPlayerFactoryFactory create(
      BattleshipApplicationModule module, Provider<Random> randomProvider,
      Provider<Rules> rulesProvider) {
    return new BattleshipApplicationModule_ProvideAiPlayerFactoryFactory(module, randomProvider, rulesProvider);
  }

  public static AiPlayerFactory provideAiPlayerFactory(BattleshipApplicationModule instance,
      Random random, Rules rules) {
    return Preconditions.checkNotNullFromProvides(instance.provideAiPlayerFactory(random, rules));
  }
}
