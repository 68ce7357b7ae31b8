/*
 * Exposes ApplicationModule.provideVibratorWrapperFactory through get, so the object that
 * VibratorWrapperFactory names is itself supplied by this Factory; only the module reference is
 * held.
 */
package com.zenrebex.template1.di;

import com.zenrebex.template1.VibratorWrapperFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideVibratorWrapperFactoryFactory
    implements Factory<VibratorWrapperFactory> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideVibratorWrapperFactoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public VibratorWrapperFactory get() {
    return provideVibratorWrapperFactory(module);
  }

  public static ApplicationModule_ProvideVibratorWrapperFactoryFactory create(
      ApplicationModule module) {
    // Takes only the module, since the module method needs no other inputs.
    return new ApplicationModule_ProvideVibratorWrapperFactoryFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideVibratorWrapperFactory()}. */
  public static VibratorWrapperFactory provideVibratorWrapperFactory(
      ApplicationModule instance) {
    // The module's result is checked for null, and a NullPointerException replaces any null value.
    return Preconditions.checkNotNullFromProvides(instance.provideVibratorWrapperFactory());
  }
}
