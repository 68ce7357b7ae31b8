/*
 * Builds CroutonManager objects through ActivityModule.provideCroutonManager, feeding it the
 * GameScreenManager from the injected provider. The module and provider are fixed at construction,
 * and each get call repeats both the provider lookup and the module call.
 */
package com.zenrebex.template1.di;

import com.zenrebex.template1.CroutonManager;
import com.zenrebex.template1.GameScreenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideCroutonManagerFactory
    implements Factory<CroutonManager> {
  private final ActivityModule module;

  private final Provider<GameScreenManager> screenManagerProvider;

  public ActivityModule_ProvideCroutonManagerFactory(
      ActivityModule module, Provider<GameScreenManager> screenManagerProvider) {
    this.module = module;
    this.screenManagerProvider = screenManagerProvider;
  }

  @Override
  public CroutonManager get() {
    // The GameScreenManager is fetched only here, not in the constructor, so the provider is
    // consulted only when a CroutonManager is actually requested.
    return provideCroutonManager(module, screenManagerProvider.get());
  }

  public static ActivityModule_ProvideCroutonManagerFactory create(
      ActivityModule module, Provider<GameScreenManager> screenManagerProvider) {
    return new ActivityModule_ProvideCroutonManagerFactory(module, screenManagerProvider);
  }

  /** Proxies {@link ActivityModule#provideCroutonManager(GameScreenManager)}. */
  public static CroutonManager provideCroutonManager(
      ActivityModule instance, GameScreenManager screenManager) {
    // A null CroutonManager from the module is reported as a NullPointerException rather than
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCroutonManager(screenManager));
  }
}
