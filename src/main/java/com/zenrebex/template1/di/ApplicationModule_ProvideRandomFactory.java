/*
 * Serves java.util.Random objects from ApplicationModule.provideRandom through the Factory
 * interface, delegating each get to the static helper.
 */
package com.zenrebex.template1.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Random;

public final class ApplicationModule_ProvideRandomFactory implements Factory<Random> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRandomFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Random get() {
    return provideRandom(module);
  }

  public static ApplicationModule_ProvideRandomFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRandomFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideRandom()}. */
  public static Random provideRandom(ApplicationModule instance) {
    // Calls the module every time and throws NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRandom());
  }
}
