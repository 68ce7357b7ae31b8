/*
 * Creates RealTimeMultiplayer objects by handing a MultiplayerApiClient, obtained from its
 * provider, to ActivityModule.provideMultiplayer. Construction only stores the module and
 * provider. The client is resolved and the module invoked on each get call, or directly through
 * the static provideMultiplayer.
 */
package com.zenrebex.template1.di;

import com.zenrebex.common.multiplayer.MultiplayerApiClient;
import com.zenrebex.common.multiplayer.RealTimeMultiplayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMultiplayerFactory
    implements Factory<RealTimeMultiplayer> {
  private final ActivityModule module;

  /**
   * Stored as a Provider so that no client is requested until get runs.
   */
  private final Provider<MultiplayerApiClient> apiClientProvider;

  public ActivityModule_ProvideMultiplayerFactory(
      ActivityModule module, Provider<MultiplayerApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public RealTimeMultiplayer get() {
    // The client is resolved first and then passed to the module, so a failure in the provider
    // stops the call before the module is reached.
    return provideMultiplayer(module, apiClientProvider.get());
  }

  public static ActivityModule_ProvideMultiplayerFactory create(
      ActivityModule module, Provider<MultiplayerApiClient> apiClientProvider) {
    return new ActivityModule_ProvideMultiplayerFactory(module, apiClientProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideMultiplayer(MultiplayerApiClient)}.
   */
  public static RealTimeMultiplayer provideMultiplayer(
      ActivityModule instance, MultiplayerApiClient apiClient) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideMultiplayer(apiClient));
  }
}
