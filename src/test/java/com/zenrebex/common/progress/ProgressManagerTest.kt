/*
 * Checks how ProgressManager keeps the running total of scores. It is written to GameSettings, it
 * comes back after the local "settings" preferences are cleared, and it is held locally while
 * signed out until an addScore after sign-in writes it to the snapshot named "progress".
 */
package com.zenrebex.common.progress

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.zenrebex.common.googleapi.GoogleApiClientWrapper
import com.zenrebex.template1.GameSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProgressManagerTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()

    private fun progressManager(settings: GameSettings) =
        ProgressManager(GoogleApiClientWrapper(activity), settings, "progress")

    @Test
    fun progressAddsUpAndIsKeptAcrossRestarts() {
        val manager = progressManager(GameSettings(activity))
        manager.addScore(1200)
        manager.addScore(800)

        // A fresh GameSettings reads from storage, so 1200 + 800 = 2000 shows the sum was
        // persisted and not only held in memory.
        assertEquals(2000, GameSettings(activity).progress)
    }

    @Test
    fun savedProgressComesBackAfterReinstall() {
        progressManager(GameSettings(activity)).addScore(1500)
        // Clearing the "settings" preferences acts as a reinstall. The 1500 can then only come
        // from outside those preferences, giving 1500 + 100 = 1600.
        activity.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().clear().commit()

        val settings = GameSettings(activity)
        progressManager(settings).addScore(100)

        assertEquals(1600, settings.progress)
    }

    @Test
    fun signedOutProgressIsKeptLocallyAndSavedAfterSigningIn() {
        val apiClient = GoogleApiClientWrapper(activity)
        apiClient.signOut()
        val settings = GameSettings(activity)
        val manager = ProgressManager(apiClient, settings, "progress")
        manager.addScore(300)
        assertEquals(null, apiClient.loadSnapshot("progress"))

        apiClient.signIn()
        manager.addScore(200)
        // While signed out nothing reached the snapshot. The first addScore after signIn writes
        // the whole total, 300 + 200, as the decimal text "500".
        assertEquals("500", String(apiClient.loadSnapshot("progress")!!))
    }
}
