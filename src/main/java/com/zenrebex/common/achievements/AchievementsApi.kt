package com.zenrebex.common.achievements

import com.zenrebex.common.googleapi.ApiClient

/**
 * Reports each achievement to the game services once: what [settings] marks unlocked is never
 * sent again. While signed out nothing is sent or marked, so it is reported when next earned.
 */
class AchievementsApi(private val apiClient: ApiClient, private val settings: AchievementsSettings) {

    fun unlock(id: String) {
        if (settings.isUnlocked(id) || !apiClient.isSignedIn()) {
            return
        }
        apiClient.unlock(id)
        settings.setUnlocked(id)
    }
}
