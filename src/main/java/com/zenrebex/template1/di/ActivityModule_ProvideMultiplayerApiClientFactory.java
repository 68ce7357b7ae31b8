/*
 * Adapts ActivityModule.provideMultiplayerApiClient to the Factory interface, holding only the
 * module and delegating each get to the static helper.
 */
package com.zenrebex.template1.di;

import com.zenrebex.common.multiplayer.MultiplayerApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideMultiplayerApiClientFactory
    implements Factory<MultiplayerApiClient> {
  private final ActivityModule module;

  public ActivityModule_ProvideMultiplayerApiClientFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MultiplayerApiClient get() {
    // Each call invokes the module afresh; this class keeps no earlier result.
    return provideMultiplayerApiClient(module);
  }

  public static ActivityModule_ProvideMultiplayerApiClientFactory create(ActivityModule module) {
    return new ActivityModule_ProvideMultiplayerApiClientFactory(module);
  }

  /** Proxies {@link ActivityModule#provideMultiplayerApiClient()}. */
  public static MultiplayerApiClient provideMultiplayerApiClient(ActivityModule instance) {
    // The module's MultiplayerApiClient must not be null; if it is, a NullPointerException is
    // thrown here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideMultiplayerApiClient());
  }
}
