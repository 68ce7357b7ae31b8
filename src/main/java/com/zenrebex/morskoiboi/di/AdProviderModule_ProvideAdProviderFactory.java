/*
 * Lets the activity graph get an AdProvider from AdProviderModule. get() reads GameSettings from
 * its provider at each call and passes it to the module method, so every get builds a new
 * AdProvider. DaggerBattleshipActivityComponent wraps this factory in DoubleCheck to keep one per
 * graph.
 */
package com.zenrebex.morskoiboi.di;

import com.zenrebex.common.ads.AdProvider;
import com.zenrebex.template1.GameSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Supplies AdProvider from AdProviderModule.provideAdProvider; written by hand in the form Dagger generates. */
public final class AdProviderModule_ProvideAdProviderFactory implements Factory<AdProvider> {
  private final AdProviderModule module;

  private final Provider<GameSettings> settingsProvider;

  public AdProviderModule_ProvideAdProviderFactory(AdProviderModule module, Provider<GameSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AdProvider get() {
    // The settings are fetched on each call and not kept here.
    return provideAdProvider(module, settingsProvider.get());
  }

  public static AdProviderModule_ProvideAdProviderFactory create(AdProviderModule module, Provider<GameSettings> settingsProvider) {
    return new AdProviderModule_ProvideAdProviderFactory(module, settingsProvider);
  }

  public static AdProvider provideAdProvider(AdProviderModule instance, GameSettings settings) {
    // Throws if the module method returns null, so null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAdProvider(settings));
  }
}
