/*
 * Factory for the PainterFactory. get and the static providePainterFactory both call the module's
 * providePainterFactory and pass the result through checkNotNullFromProvides, which throws if the
 * module returned null.
 */
package com.zenrebex.template1.di;

import com.zenrebex.template1.view.PainterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Supplies PainterFactory from ApplicationModule.providePainterFactory; written by hand in the form Dagger generates. */
public final class ApplicationModule_ProvidePainterFactoryFactory implements Factory<PainterFactory> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePainterFactoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PainterFactory get() {
    // Delegates to the static method, so each get call asks the module again; nothing is cached
    // here.
    return providePainterFactory(module);
  }

  public static ApplicationModule_ProvidePainterFactoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePainterFactoryFactory(module);
  }

  public static PainterFactory providePainterFactory(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePainterFactory());
  }
}
