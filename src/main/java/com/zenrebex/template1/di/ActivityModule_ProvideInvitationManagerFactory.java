/*
 * Produces InvitationManager objects by passing a MultiplayerApiClient from its provider into
 * ActivityModule.provideInvitationManager. The provider is stored unresolved, so the client is
 * obtained only when get runs. The static provideInvitationManager makes the same call for callers
 * that already hold a client.
 */
package com.zenrebex.template1.di;

import com.zenrebex.common.multiplayer.InvitationManager;
import com.zenrebex.common.multiplayer.MultiplayerApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideInvitationManagerFactory
    implements Factory<InvitationManager> {
  private final ActivityModule module;

  /**
   * Kept as a Provider rather than a client so that resolving it is put off until each get call.
   */
  private final Provider<MultiplayerApiClient> apiClientProvider;

  public ActivityModule_ProvideInvitationManagerFactory(
      ActivityModule module, Provider<MultiplayerApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public InvitationManager get() {
    return provideInvitationManager(module, apiClientProvider.get());
  }

  public static ActivityModule_ProvideInvitationManagerFactory create(
      ActivityModule module, Provider<MultiplayerApiClient> apiClientProvider) {
    return new ActivityModule_ProvideInvitationManagerFactory(module, apiClientProvider);
  }

  /**
   * Proxies {@link
   * ActivityModule#provideInvitationManager(MultiplayerApiClient)}.
   */
  public static InvitationManager provideInvitationManager(
      ActivityModule instance, MultiplayerApiClient apiClient) {
    // Guards against a null InvitationManager from the module by throwing NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInvitationManager(apiClient));
  }
}
