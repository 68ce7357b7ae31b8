/*
 * Exposes ActivityModule.provideGameScreenManager through the Factory interface; the only state is
 * the module reference, and get delegates to the static helper.
 */
package com.zenrebex.template1.di;

import com.zenrebex.template1.GameScreenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideGameScreenManagerFactory
    implements Factory<GameScreenManager> {
  private final ActivityModule module;

  public ActivityModule_ProvideGameScreenManagerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public GameScreenManager get() {
    // Nothing is cached: every call goes back to the module, so whether instances repeat is
    // decided by the module method.
    return provideGameScreenManager(module);
  }

  public static ActivityModule_ProvideGameScreenManagerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideGameScreenManagerFactory(module);
  }

  /** Proxies {@link ActivityModule#provideGameScreenManager()}. */
  public static GameScreenManager provideGameScreenManager(ActivityModule instance) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGameScreenManager());
  }
}
