/*
 * Wraps PurchaseModule.providePurchaseManager as a Factory, holding the module and delegating each
 * get to the static helper.
 */
package com.zenrebex.template1.di;

import com.zenrebex.common.billing.PurchaseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseModule_ProvidePurchaseManagerFactory
    implements Factory<PurchaseManager> {
  private final PurchaseModule module;

  public PurchaseModule_ProvidePurchaseManagerFactory(PurchaseModule module) {
    this.module = module;
  }

  @Override
  public PurchaseManager get() {
    // Nothing is stored between calls; each call asks the module again.
    return providePurchaseManager(module);
  }

  public static PurchaseModule_ProvidePurchaseManagerFactory create(PurchaseModule module) {
    return new PurchaseModule_ProvidePurchaseManagerFactory(module);
  }

  /** Proxies {@link PurchaseModule#providePurchaseManager()}. */
  public static PurchaseManager providePurchaseManager(PurchaseModule instance) {
    // A null PurchaseManager from the module leads to a NullPointerException rather than a null
    // result.
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseManager());
  }
}
