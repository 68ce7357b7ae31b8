/*
 * Supplies GameSettings built by SettingsModule.provideGameSettings from an Android Context. The
 * constructor keeps the Context provider unresolved; get asks it for a Context on each call,
 * passes that Context to the module and rejects a null result with a NullPointerException.
 */
package com.zenrebex.morskoiboi.di;

import android.content.Context;

import com.zenrebex.template1.GameSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideGameSettingsFactory implements Factory<GameSettings> {
  private final SettingsModule module;

  private final Provider<Context> contextProvider;

  public SettingsModule_ProvideGameSettingsFactory(SettingsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GameSettings get() {
    // No settings object is kept here, so repeated calls obtain it again through the module.
    return provideGameSettings(module, contextProvider.get());
  }

  public static SettingsModule_ProvideGameSettingsFactory create(SettingsModule module,
      Provider<Context> contextProvider) {
    return new SettingsModule_ProvideGameSettingsFactory(module, contextProvider);
  }

  public static GameSettings provideGameSettings(SettingsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGameSettings(context));
  }
}
