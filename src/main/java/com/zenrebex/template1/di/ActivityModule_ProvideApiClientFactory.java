/*
 * Wraps ActivityModule.provideApiClient as a Factory, so the module's ApiClient can be requested
 * through get with no inputs beyond the module held since construction.
 */
package com.zenrebex.template1.di;

import com.zenrebex.common.googleapi.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideApiClientFactory implements Factory<ApiClient> {
  private final ActivityModule module;

  public ActivityModule_ProvideApiClientFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ApiClient get() {
    return provideApiClient(module);
  }

  public static ActivityModule_ProvideApiClientFactory create(ActivityModule module) {
    return new ActivityModule_ProvideApiClientFactory(module);
  }

  /** Proxies {@link ActivityModule#provideApiClient()}. */
  public static ApiClient provideApiClient(ActivityModule instance) {
    // Throws NullPointerException if the module returns null, so get either fails or returns a
    // real ApiClient.
    return Preconditions.checkNotNullFromProvides(instance.provideApiClient());
  }
}
