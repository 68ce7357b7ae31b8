/*
 * Binds GameSettings to a single BattleshipSettings built from the injected Context. As a
 * singleton, every consumer shares that one settings object.
 */
package com.zenrebex.morskoiboi.di

import android.content.Context

import com.zenrebex.morskoiboi.BattleshipSettings
import com.zenrebex.template1.GameSettings

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class SettingsModule {

    @Provides
    @Singleton
    fun provideGameSettings(context: Context): GameSettings = BattleshipSettings(context)

}
