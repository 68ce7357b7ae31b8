/*
 * Exposes ApplicationModule.provideAndroidDevice as a Factory, holding the module and delegating
 * each get to the static helper.
 */
package com.zenrebex.template1.di;

import com.zenrebex.common.AndroidDevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAndroidDeviceFactory
    implements Factory<AndroidDevice> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAndroidDeviceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AndroidDevice get() {
    // Calls the module every time; no AndroidDevice is kept between calls.
    return provideAndroidDevice(module);
  }

  public static ApplicationModule_ProvideAndroidDeviceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAndroidDeviceFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideAndroidDevice()}. */
  public static AndroidDevice provideAndroidDevice(ApplicationModule instance) {
    // The module must return a non-null AndroidDevice, otherwise a NullPointerException is thrown
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideAndroidDevice());
  }
}
