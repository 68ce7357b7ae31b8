package com.zenrebex.common.ads

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zenrebex.template1.GameSettings
import org.commons.logger.Ln

/**
 * STAND-IN for the ad network, which this build cannot use: shows nothing, only logs what it
 * would show, and shows nothing at all once the player bought no-ads.
 */
class AdProvider(private val activity: AppCompatActivity, private val settings: GameSettings) {

    /** Hides [banner] after no-ads is bought. */
    fun showBanner(banner: View) {
        if (settings.noAds()) {
            banner.visibility = View.GONE
            return
        }
        Ln.d("ads stand-in: would show a banner in ${activity.javaClass.simpleName}")
    }

    fun showAfterGame() {
        if (!settings.noAds()) {
            Ln.d("ads stand-in: would show a full-screen ad after the game")
        }
    }
}
