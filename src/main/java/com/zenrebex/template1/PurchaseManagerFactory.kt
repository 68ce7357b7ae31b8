/*
 * Produces a PurchaseManager for a given Activity; implementations decide how.
 */
package com.zenrebex.template1

import android.app.Activity
import com.zenrebex.common.billing.PurchaseManager

interface PurchaseManagerFactory {
  fun getPurchaseManager(activity: Activity): PurchaseManager
}
