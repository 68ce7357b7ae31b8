/*
 * Dagger module that builds the achievements chain. An AchievementsManager is made from the
 * achievements API and the game settings, and the processor wraps that manager. Dagger resolves
 * the manager first because the processor provider takes it as a parameter.
 */
package com.zenrebex.morskoiboi.di

import com.zenrebex.common.achievements.AchievementsApi
import com.zenrebex.morskoiboi.achievement.AchievementsManager
import com.zenrebex.morskoiboi.achievement.AchievementsProcessor
import com.zenrebex.morskoiboi.achievement.AchievementsProcessorImpl
import com.zenrebex.template1.GameSettings
import com.zenrebex.template1.di.ActivityContext

import dagger.Module
import dagger.Provides

@Module
class AchievementsProcessorModule {

    /**
     * The processor is given whatever manager the provider below returns.
     */
    @ActivityContext
    @Provides
    fun provideAchievementsProcessor(achievementsManager: AchievementsManager): AchievementsProcessor =
        AchievementsProcessorImpl(achievementsManager)

    @ActivityContext
    @Provides
    fun provideAchievementsManager(achievementsApi: AchievementsApi, settings: GameSettings) : AchievementsManager{
        // GameSettings is an AchievementsSettings, so the manager reads the same settings object.
        return AchievementsManager(achievementsApi, settings)
    }

}
