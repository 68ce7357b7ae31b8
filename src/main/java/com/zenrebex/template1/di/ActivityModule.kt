/*
 * Builds the activity-scoped objects from the activity and root container passed in at
 * construction. Two client wrappers over the activity feed the rest. The RtmApiClient serves as
 * the MultiplayerApiClient behind real-time multiplayer and invitations. The
 * GoogleApiClientWrapper serves as the ApiClient behind achievements and saved progress, which
 * also take GameSettings. Every provider carries @ActivityContext, so in a component of that scope
 * each object is built once and shared by all its dependents.
 */
package com.zenrebex.template1.di

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.zenrebex.common.achievements.AchievementsApi
import com.zenrebex.common.googleapi.ApiClient
import com.zenrebex.common.googleapi.GoogleApiClientWrapper
import com.zenrebex.common.googleapi.RtmApiClient
import com.zenrebex.common.multiplayer.InvitationManager
import com.zenrebex.common.multiplayer.MultiplayerApiClient
import com.zenrebex.common.multiplayer.MultiplayerImpl
import com.zenrebex.common.multiplayer.RealTimeMultiplayer
import com.zenrebex.common.progress.ProgressManager
import com.zenrebex.template1.CroutonManager
import com.zenrebex.template1.GameScreenManager
import com.zenrebex.template1.GameSettings
import com.zenrebex.template1.R
import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val activity: AppCompatActivity, private val container: ViewGroup) {

    @Provides
    @ActivityContext
    fun provideGameScreenManager(): GameScreenManager {
        return GameScreenManager(activity.layoutInflater, container, activity)
    }

    @Provides
    @ActivityContext
    fun provideCroutonManager(screenManager: GameScreenManager): CroutonManager {
        // Takes the scoped GameScreenManager, so croutons work against the same screen manager the
        // rest of the activity uses.
        return CroutonManager(activity, container, screenManager)
    }

    @Provides
    @ActivityContext
    fun provideMultiplayer(apiClient: MultiplayerApiClient): RealTimeMultiplayer {
        return MultiplayerImpl(apiClient, 24422)
    }

    @Provides
    @ActivityContext
    fun provideInvitationManager(apiClient: MultiplayerApiClient): InvitationManager {
        return InvitationManager(apiClient)
    }

    @Provides
    @ActivityContext
    fun provideAchievementsApi(apiClient: ApiClient, settings: GameSettings): AchievementsApi {
        return AchievementsApi(apiClient, settings)
    }

    @Provides
    @ActivityContext
    fun provideProgressManager(apiClient: ApiClient, settings: GameSettings): ProgressManager {
        return ProgressManager(apiClient, settings, activity.getString(R.string.sea_battle_snapshot_name))
    }

    @Provides
    @ActivityContext
    fun provideApiClient(): ApiClient {
        return GoogleApiClientWrapper(activity)
    }

    @Provides
    @ActivityContext
    fun provideMultiplayerApiClient(): MultiplayerApiClient {
        return RtmApiClient(activity)
    }
}
