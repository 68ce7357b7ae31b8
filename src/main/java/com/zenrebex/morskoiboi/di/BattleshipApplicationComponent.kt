/*
 * Declares the Singleton-scoped application graph over the listed modules. Besides what
 * ApplicationComponent declares, it injects BattleshipGameActivity and exposes five bindings as
 * vals. Java sees these as getters such as getRules() and getScoresCalculator(), and the activity
 * graph's Get...Provider classes call them.
 */
package com.zenrebex.morskoiboi.di

import com.zenrebex.GameConfiguration
import com.zenrebex.battleship.Rules
import com.zenrebex.battleship.ai.AiPlayerFactory
import com.zenrebex.battleship.player.PlayerFactory
import com.zenrebex.morskoiboi.BattleshipGameActivity
import com.zenrebex.morskoiboi.screen.gameplay.ScoresCalculator
import com.zenrebex.template1.di.ApplicationComponent
import com.zenrebex.template1.di.ApplicationModule
import com.zenrebex.template1.di.PurchaseModule
import com.zenrebex.template1.di.PurchaserWrapperModule

import dagger.Component

import javax.inject.Singleton

/**
 * The application graph. No annotation processor runs: DaggerBattleshipApplicationComponent is
 * written by hand. The vals below are what the activity graph reads from this one.
 */
@Singleton
@Component(
    modules = [
        BattleshipApplicationModule::class,
        ApplicationModule::class,
        PlayerModule::class,
        PurchaseModule::class,
        PurchaserWrapperModule::class,
        SettingsModule::class,
    ]
)
interface BattleshipApplicationComponent : ApplicationComponent {

    /**
     * Members injection fills the activity's injected fields from this graph.
     */
    fun inject(activity: BattleshipGameActivity)

    val aiPlayerFactory: AiPlayerFactory

    val scoresCalculator: ScoresCalculator

    val rules: Rules

    val playerFactory: PlayerFactory

    val gameConfiguration: GameConfiguration
}
