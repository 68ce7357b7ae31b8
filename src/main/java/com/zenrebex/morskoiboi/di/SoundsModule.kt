/*
 * Dagger module that builds the gameplay sound factory from the injected Context and GameSettings.
 * The factory hands each screen a GameplaySounds tied to those settings.
 */
package com.zenrebex.morskoiboi.di

import android.content.Context

import com.zenrebex.morskoiboi.screen.gameplay.GameplaySoundsFactory
import com.zenrebex.morskoiboi.screen.gameplay.GameplaySoundsFactoryImpl
import com.zenrebex.template1.GameSettings

import dagger.Module
import dagger.Provides

/**
 * Unscoped: each injection gets a new factory.
 */
@Module
class SoundsModule {

    @Provides
    fun provideGameplaySoundsFactory(context: Context, gameSettings: GameSettings): GameplaySoundsFactory =
        GameplaySoundsFactoryImpl(context, gameSettings)
}
