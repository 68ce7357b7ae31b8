package com.zenrebex.common.billing

import android.app.Activity
import android.app.Application
import androidx.annotation.VisibleForTesting
import org.commons.logger.Ln

/**
 * STAND-IN for the billing service, which this build cannot use: every purchase answers unpaid
 * and nothing is charged. Only a test's own call to [setPaidForTesting] makes it answer paid.
 */
class PurchaseManager(@Suppress("UNUSED_PARAMETER") application: Application) {

    private var paid = false

    /** Answers at once whether [sku] was paid for. */
    fun purchase(activity: Activity, sku: String, onResult: (paid: Boolean) -> Unit) {
        Ln.d("billing stand-in: purchase of $sku from ${activity.javaClass.simpleName} answers paid=$paid")
        onResult(paid)
    }

    @VisibleForTesting
    fun setPaidForTesting(paid: Boolean) {
        this.paid = paid
    }
}
