/*
 * Supplies ProgressManager objects by calling ActivityModule.provideProgressManager with an
 * ApiClient and GameSettings drawn from two providers. Both providers are held unresolved from
 * construction and queried on each get. The static provideProgressManager runs the module call
 * directly when the arguments are already at hand.
 */
package com.zenrebex.template1.di;

import com.zenrebex.common.googleapi.ApiClient;
import com.zenrebex.common.progress.ProgressManager;
import com.zenrebex.template1.GameSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideProgressManagerFactory
    implements Factory<ProgressManager> {
  private final ActivityModule module;

  /**
   * Queried on every get call, so sharing of the ApiClient depends on this provider, not on this
   * class.
   */
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<GameSettings> settingsProvider;

  public ActivityModule_ProvideProgressManagerFactory(
      ActivityModule module,
      Provider<ApiClient> apiClientProvider,
      Provider<GameSettings> settingsProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ProgressManager get() {
    // The ApiClient is requested before the GameSettings, matching the parameter order of the
    // module method.
    return provideProgressManager(module, apiClientProvider.get(), settingsProvider.get());
  }

  public static ActivityModule_ProvideProgressManagerFactory create(
      ActivityModule module,
      Provider<ApiClient> apiClientProvider,
      Provider<GameSettings> settingsProvider) {
    return new ActivityModule_ProvideProgressManagerFactory(
        module, apiClientProvider, settingsProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideProgressManager(ApiClient, GameSettings)}.
   */
  public static ProgressManager provideProgressManager(
      ActivityModule instance, ApiClient apiClient, GameSettings settings) {
    // A null ProgressManager from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideProgressManager(apiClient, settings));
  }
}
