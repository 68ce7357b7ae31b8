package com.zenrebex.morskoiboi.di

import com.zenrebex.battleship.player.PlayerFactory
import com.zenrebex.battleship.player.PlayerFactoryImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * defaultName is the localized name of a player who has not set one.
 */
@Module
class PlayerModule(private val defaultName: String) {

    @Provides
    @Singleton
    fun providePlayerFactory(): PlayerFactory = PlayerFactoryImpl(defaultName)
}
