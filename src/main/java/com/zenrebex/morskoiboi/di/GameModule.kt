/*
 * Supplies a new TurnTimerControllerFactory on every request, because the provider has no scope
 * annotation.
 */
package com.zenrebex.morskoiboi.di

import com.zenrebex.common.timer.TurnTimerControllerFactory

import dagger.Module
import dagger.Provides

@Module
class GameModule {

    @Provides
    fun provideTurnTimerControllerFactory(): TurnTimerControllerFactory {
        return TurnTimerControllerFactory()
    }
}
