/*
 * Supplies one PurchaserWrapper per singleton component, combining the game settings, the device
 * wrapper and the purchase manager that other modules provide.
 */
package com.zenrebex.template1.di

import com.zenrebex.common.AndroidDevice
import com.zenrebex.common.billing.PurchaseManager
import com.zenrebex.template1.GameSettings
import com.zenrebex.template1.purchase.PurchaserWrapper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PurchaserWrapperModule {

    @Provides
    @Singleton
    fun providePurchaserWrapper(settings: GameSettings, device: AndroidDevice, purchaseManager: PurchaseManager): PurchaserWrapper {
        return PurchaserWrapper(settings, device, purchaseManager)
    }
}
