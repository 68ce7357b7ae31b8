/*
 * Supplies a GameplaySoundsFactory built by SoundsModule.provideGameplaySoundsFactory from an
 * Android Context and the GameSettings. get resolves the context provider first and the settings
 * provider second, then the static helper calls the module with both values and rejects a null
 * result with a NullPointerException.
 */
package com.zenrebex.morskoiboi.di;

import android.content.Context;

import com.zenrebex.morskoiboi.screen.gameplay.GameplaySoundsFactory;
import com.zenrebex.template1.GameSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SoundsModule_ProvideGameplaySoundsFactoryFactory implements Factory<GameplaySoundsFactory> {
  private final SoundsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GameSettings> settingsProvider;

  public SoundsModule_ProvideGameplaySoundsFactoryFactory(SoundsModule module,
      Provider<Context> contextProvider, Provider<GameSettings> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public GameplaySoundsFactory get() {
    // Nothing is cached, so each call repeats both lookups; if the settings provider throws, the
    // Context obtained just before it is discarded and no sounds factory is built.
    return provideGameplaySoundsFactory(module, contextProvider.get(), settingsProvider.get());
  }

  public static SoundsModule_ProvideGameplaySoundsFactoryFactory create(SoundsModule module,
      Provider<Context> contextProvider, Provider<GameSettings> settingsProvider) {
    return new SoundsModule_ProvideGameplaySoundsFactoryFactory(module, contextProvider, settingsProvider);
  }

  public static GameplaySoundsFactory provideGameplaySoundsFactory(SoundsModule instance,
      Context context, GameSettings gameSettings) {
    return Preconditions.checkNotNullFromProvides(instance.provideGameplaySoundsFactory(context, gameSettings));
  }
}
