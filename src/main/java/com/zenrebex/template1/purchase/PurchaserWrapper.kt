package com.zenrebex.template1.purchase

import android.app.Activity
import com.zenrebex.common.AndroidDevice
import com.zenrebex.common.billing.PurchaseManager
import com.zenrebex.template1.GameSettings

/**
 * The no-ads purchase: a paid answer is kept in [settings]; an unpaid one changes nothing.
 */
class PurchaserWrapper(
    private val settings: GameSettings,
    @Suppress("UNUSED_PARAMETER") device: AndroidDevice,
    private val purchaseManager: PurchaseManager,
) {

    fun hasNoAds(): Boolean = settings.noAds()

    /** [onPurchased] runs only on a paid answer. */
    fun buyNoAds(activity: Activity, onPurchased: () -> Unit) {
        purchaseManager.purchase(activity, SKU_NO_ADS) { paid ->
            if (paid) {
                settings.setNoAds()
                onPurchased()
            }
        }
    }

    companion object {
        const val SKU_NO_ADS = "no_ads"
    }
}
