/*
 * Dagger module that gives the activity graph its AdProvider. It builds the provider from the
 * activity passed to the constructor and the GameSettings the graph injects.
 * DaggerBattleshipActivityComponent requires an instance in its builder.
 */
package com.zenrebex.morskoiboi.di

import androidx.appcompat.app.AppCompatActivity

import com.zenrebex.common.ads.AdProvider
import com.zenrebex.template1.GameSettings
import com.zenrebex.template1.di.ActivityContext

import dagger.Module
import dagger.Provides

@Module
class AdProviderModule(private val activity: AppCompatActivity) {

    @Provides
    @ActivityContext
    fun provideAdProvider(settings: GameSettings): AdProvider = AdProvider(activity, settings)
}
