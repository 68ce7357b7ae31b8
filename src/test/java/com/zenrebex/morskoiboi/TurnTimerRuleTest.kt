/*
 * Runs TurnTimerController on Robolectric's main looper, moving virtual time forward with idleFor,
 * and records in events which TurnListener callback fired. A stop before the turn runs out gives
 * cancel. Expiries then give pass until the allowance is used, after which an expiry gives resign.
 * The second test checks the order of callbacks when stop is called from inside onFinish.
 */
package com.zenrebex.morskoiboi

import android.os.Looper
import com.zenrebex.common.timer.AsyncTurnTimerFactory
import com.zenrebex.common.timer.TurnListener
import com.zenrebex.common.timer.TurnTimerController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Online turn clock: expired turns within the allowance pass the turn, one more resigns.
 */
@RunWith(RobolectricTestRunner::class)
class TurnTimerRuleTest {

    private val events = mutableListOf<String>()
    private val listener = object : TurnListener {
        override fun onTick(timeout: Int) {}
        override fun onFinish() { events += "pass" }
        override fun onResign() { events += "resign" }
        override fun onCancel() { events += "cancel" }
    }

    @Test
    fun skipsWithinTheAllowancePassTheTurnAndOneMoreResigns() {
        val controller = TurnTimerController(5, 2, AsyncTurnTimerFactory())
        val looper = shadowOf(Looper.getMainLooper())

        controller.start(listener)
        // Four seconds stays under the five-second turn, so the stop reaches onCancel before any
        // expiry.
        looper.idleFor(Duration.ofSeconds(4))
        controller.stop() // the player shot in time
        assertEquals(listOf("cancel"), events)

        // Each start without a stop lets the turn expire. These two expiries use up the allowance
        // of 2.
        repeat(2) {
            controller.start(listener)
            looper.idleFor(Duration.ofSeconds(5))
        }
        assertEquals(listOf("cancel", "pass", "pass"), events)

        controller.start(listener)
        looper.idleFor(Duration.ofSeconds(5))
        // The third expiry goes past the allowance and resigns instead of passing. The turn that
        // was cancelled earlier did not count against the allowance.
        assertEquals(listOf("cancel", "pass", "pass", "resign"), events)
    }

    @Test
    fun aTurnPassedOnExpiryIsToldCancelled() {
        val controller = TurnTimerController(5, 2, AsyncTurnTimerFactory())
        controller.start(object : TurnListener by listener {
            override fun onFinish() {
                events += "pass"
                controller.stop() // as the turn passing does
            }
        })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Stopping from inside onFinish still reports cancel, after pass, so code handling a
        // passed turn sees both, in that order.
        assertEquals(listOf("pass", "cancel"), events)
    }
}
