/*
 * Provides the application-wide game logic as singletons: one Rules, one GameConfiguration, a
 * RussianScoresCalculator as the ScoresCalculator, and an AI player factory built on a RussianBot.
 */
package com.zenrebex.morskoiboi.di

import com.zenrebex.GameConfiguration
import com.zenrebex.battleship.Rules
import com.zenrebex.battleship.ai.AiPlayerFactory
import com.zenrebex.battleship.ai.AiPlayerFactoryImpl
import com.zenrebex.battleship.ai.RussianBot
import com.zenrebex.morskoiboi.russian.RussianScoresCalculator
import com.zenrebex.morskoiboi.screen.gameplay.ScoresCalculator

import dagger.Module
import dagger.Provides

import java.util.Random

import javax.inject.Singleton

@Module
class BattleshipApplicationModule {

    /**
     * The bot and the factory share the same injected Random and the same Rules.
     */
    @Provides
    @Singleton
    fun provideAiPlayerFactory(random: Random, rules: Rules): AiPlayerFactory =
        AiPlayerFactoryImpl(RussianBot(random), random, rules)

    @Provides
    @Singleton
    fun provideScoresCalculator(): ScoresCalculator = RussianScoresCalculator()

    @Provides
    @Singleton
    fun provideRules(): Rules = Rules()

    @Provides
    @Singleton
    fun provideGameConfiguration(): GameConfiguration = GameConfiguration()

}
