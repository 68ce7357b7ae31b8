/*
 * Assembles PurchaserWrapper objects by calling PurchaserWrapperModule.providePurchaserWrapper
 * with GameSettings, an AndroidDevice and a PurchaseManager, each taken from its own provider. The
 * constructor and create only store the module and the three providers. Every get resolves all
 * three and makes the module call. The static providePurchaserWrapper makes the same call for code
 * that already holds the arguments.
 */
package com.zenrebex.template1.di;

import com.zenrebex.common.AndroidDevice;
import com.zenrebex.common.billing.PurchaseManager;
import com.zenrebex.template1.GameSettings;
import com.zenrebex.template1.purchase.PurchaserWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaserWrapperModule_ProvidePurchaserWrapperFactory
    implements Factory<PurchaserWrapper> {

  private final PurchaserWrapperModule module;

  /**
   * This and the two providers below are kept unresolved, so none of the dependencies is requested
   * until get runs.
   */
  private final Provider<GameSettings> settingsProvider;

  private final Provider<AndroidDevice> deviceProvider;

  private final Provider<PurchaseManager> purchaseManagerProvider;

  public PurchaserWrapperModule_ProvidePurchaserWrapperFactory(
      PurchaserWrapperModule module,
      Provider<GameSettings> settingsProvider,
      Provider<AndroidDevice> deviceProvider,
      Provider<PurchaseManager> purchaseManagerProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.deviceProvider = deviceProvider;
    this.purchaseManagerProvider = purchaseManagerProvider;
  }

  @Override
  public PurchaserWrapper get() {
    // The providers are resolved left to right, settings, then device, then purchase manager,
    // before the module is called; an exception in an earlier provider stops the later ones from
    // being queried.
    return providePurchaserWrapper(
        module, settingsProvider.get(), deviceProvider.get(), purchaseManagerProvider.get());
  }

  public static PurchaserWrapperModule_ProvidePurchaserWrapperFactory create(
      PurchaserWrapperModule module,
      Provider<GameSettings> settingsProvider,
      Provider<AndroidDevice> deviceProvider,
      Provider<PurchaseManager> purchaseManagerProvider) {
    // Create only forwards to the constructor, in the same argument order.
    return new PurchaserWrapperModule_ProvidePurchaserWrapperFactory(
        module, settingsProvider, deviceProvider, purchaseManagerProvider);
  }

  /**
   * Proxies {@link
   * PurchaserWrapperModule#providePurchaserWrapper(GameSettings, AndroidDevice,
   * PurchaseManager)}.
   */
  public static PurchaserWrapper providePurchaserWrapper(
      PurchaserWrapperModule instance,
      GameSettings gameSettings,
      AndroidDevice device,
      PurchaseManager purchaseManager) {
    // A null PurchaserWrapper from the module is turned into a NullPointerException, so get
    // returns a non-null result or throws.
    return Preconditions.checkNotNullFromProvides(
        instance.providePurchaserWrapper(gameSettings, device, purchaseManager));
  }
}
