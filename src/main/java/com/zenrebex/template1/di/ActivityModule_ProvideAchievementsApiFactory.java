/*
 * Supplies AchievementsApi instances by calling ActivityModule.provideAchievementsApi with an
 * ApiClient and GameSettings taken from injected providers. A caller builds it through the
 * constructor or create, then calls get whenever an instance is needed. The static
 * provideAchievementsApi does the same module call for code that already holds both arguments,
 * with no providers involved.
 */
package com.zenrebex.template1.di;

import com.zenrebex.common.achievements.AchievementsApi;
import com.zenrebex.common.googleapi.ApiClient;
import com.zenrebex.template1.GameSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAchievementsApiFactory
    implements Factory<AchievementsApi> {
  private final ActivityModule module;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<GameSettings> settingsProvider;

  public ActivityModule_ProvideAchievementsApiFactory(
      ActivityModule module,
      Provider<ApiClient> apiClientProvider,
      Provider<GameSettings> settingsProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AchievementsApi get() {
    // Both providers are asked for a value on every call, so whether the ApiClient and
    // GameSettings are shared or rebuilt depends on those providers; the argument order follows
    // the module method.
    return provideAchievementsApi(module, apiClientProvider.get(), settingsProvider.get());
  }

  public static ActivityModule_ProvideAchievementsApiFactory create(
      ActivityModule module,
      Provider<ApiClient> apiClientProvider,
      Provider<GameSettings> settingsProvider) {
    return new ActivityModule_ProvideAchievementsApiFactory(
        module, apiClientProvider, settingsProvider);
  }

  /** Proxies {@link ActivityModule#provideAchievementsApi(ApiClient, GameSettings)}. */
  public static AchievementsApi provideAchievementsApi(
      ActivityModule instance, ApiClient apiClient, GameSettings settings) {
    // A null from the module method becomes a NullPointerException here, so callers get a non-null
    // result or an exception.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAchievementsApi(apiClient, settings));
  }
}
