package com.zenrebex.common.progress

import com.zenrebex.common.googleapi.ApiClient
import com.zenrebex.template1.GameSettings

/**
 * Keeps the player's progress (the sum of won games' scores) in [settings] and in the saved
 * snapshot [snapshotName]; whichever holds more wins (a reinstall keeps only the snapshot).
 */
class ProgressManager(
    private val apiClient: ApiClient,
    private val settings: GameSettings,
    private val snapshotName: String,
) {

    init {
        takeSavedProgress()
    }

    fun addScore(score: Int) {
        takeSavedProgress()
        settings.progress = settings.progress + score
        if (apiClient.isSignedIn()) {
            apiClient.saveSnapshot(snapshotName, settings.progress.toString().toByteArray())
        }
    }

    private fun takeSavedProgress() {
        val saved = apiClient.loadSnapshot(snapshotName)?.let { String(it).toIntOrNull() } ?: return
        if (saved > settings.progress) {
            settings.progress = saved
        }
    }
}
