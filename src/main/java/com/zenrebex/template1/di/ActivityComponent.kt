/*
 * Declares the activity-level objects a holder of this interface can read: screen and crouton
 * managers, real-time multiplayer and invitations, ads, progress, achievements, the two API
 * clients and the screen creator. Each is a read-only property, and ActivityModule has providers
 * for all of them except AdProvider and ScreenCreator.
 */
package com.zenrebex.template1.di

import com.zenrebex.common.achievements.AchievementsApi
import com.zenrebex.common.ads.AdProvider
import com.zenrebex.common.googleapi.ApiClient
import com.zenrebex.common.multiplayer.InvitationManager
import com.zenrebex.common.multiplayer.MultiplayerApiClient
import com.zenrebex.common.multiplayer.RealTimeMultiplayer
import com.zenrebex.common.progress.ProgressManager
import com.zenrebex.template1.CroutonManager
import com.zenrebex.template1.GameScreenManager
import com.zenrebex.template1.ScreenCreator

interface ActivityComponent {

    val multiplayer: RealTimeMultiplayer

    val gameScreenManager: GameScreenManager

    val croutonManager: CroutonManager

    val invitationManager: InvitationManager

    val adProvider: AdProvider

    val progressManager: ProgressManager

    val achievementsApi: AchievementsApi

    val apiClient: ApiClient

    val multiplayerApiClient: MultiplayerApiClient

    val screenCreator: ScreenCreator
}
