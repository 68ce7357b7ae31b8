/*
 * Adapts ApplicationModule.provideLogger to the Factory interface, holding only the module and
 * forwarding each get to the static helper.
 */
package com.zenrebex.template1.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.commons.logger.Logger;

public final class ApplicationModule_ProvideLoggerFactory implements Factory<Logger> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLoggerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    // Asks the module for a Logger on every call.
    return provideLogger(module);
  }

  public static ApplicationModule_ProvideLoggerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideLoggerFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideLogger()}. */
  public static Logger provideLogger(ApplicationModule instance) {
    // Throws NullPointerException if the module returns a null Logger.
    return Preconditions.checkNotNullFromProvides(instance.provideLogger());
  }
}
