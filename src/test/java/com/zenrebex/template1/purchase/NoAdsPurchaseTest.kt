/*
 * Drives the no-ads button in a launched activity, with the purchase first unpaid and then marked
 * paid. Each test launches a second activity afterwards to act as a restart, which checks whether
 * the outcome was stored rather than held only by the first activity.
 */
package com.zenrebex.template1.purchase

import android.view.View
import com.zenrebex.morskoiboi.BattleshipGameActivity
import com.zenrebex.template1.GameApplication
import com.zenrebex.template1.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoAdsPurchaseTest {

    /**
     * Each call builds and resumes a new activity, so a second call stands for the app being
     * opened again.
     */
    private fun launch() = Robolectric.buildActivity(BattleshipGameActivity::class.java).setup().get()

    /**
     * This is a getter, so the application component is looked up again on each use.
     */
    private val component get() = GameApplication.get().applicationComponent

    @Test
    fun unpaidPurchaseLeavesAdsOn() {
        val activity = launch()
        activity.findViewById<View>(R.id.no_ads).performClick()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.no_ads).visibility)
        assertFalse(component.gameSettings.noAds())
        // A fresh launch still shows the banner, so an unpaid attempt leaves nothing stored.
        assertEquals(View.VISIBLE, launch().findViewById<View>(R.id.banner).visibility)
    }

    @Test
    fun paidPurchaseTurnsAdsOffAndHidesTheButton() {
        val activity = launch()
        // This must be set before the click so that the purchase flow started by the button sees a
        // paid result.
        component.purchaseManager.setPaidForTesting(true)
        activity.findViewById<View>(R.id.no_ads).performClick()

        assertEquals(View.GONE, activity.findViewById<View>(R.id.no_ads).visibility)
        assertTrue(component.purchaserWrapper.hasNoAds())
        // The new activity can only hide the button and banner by reading the no-ads state stored
        // by the first one.
        val restarted = launch()
        assertEquals(View.GONE, restarted.findViewById<View>(R.id.no_ads).visibility)
        assertEquals(View.GONE, restarted.findViewById<View>(R.id.banner).visibility)
    }
}
