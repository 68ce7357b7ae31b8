/*
 * Builds the application-wide Dagger component on start-up and, on request, a per-activity
 * component that depends on it. onCreate must assign applicationComponent before anything reads
 * it, because buildActivityComponent hands that component to the activity builder. Subclasses can
 * override buildApplicationComponent to supply a different graph.
 */
package com.zenrebex.morskoiboi

import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.zenrebex.battleship.BattleshipConfiguration
import com.zenrebex.morskoiboi.di.AdProviderModule
import com.zenrebex.morskoiboi.di.BattleshipActivityModule
import com.zenrebex.morskoiboi.di.BattleshipApplicationComponent
import com.zenrebex.morskoiboi.di.BattleshipApplicationModule
import com.zenrebex.morskoiboi.di.DaggerBattleshipActivityComponent
import com.zenrebex.morskoiboi.di.DaggerBattleshipApplicationComponent
import com.zenrebex.morskoiboi.di.PlayerModule
import com.zenrebex.template1.GameApplication
import com.zenrebex.template1.di.ActivityComponent
import com.zenrebex.template1.di.ActivityModule
import com.zenrebex.template1.di.ApplicationModule
import com.zenrebex.template1.di.PurchaseModule
import com.zenrebex.template1.di.PurchaserWrapperModule

import org.commons.logger.Ln
import org.commons.logger.LoggerUtils

open class BattleshipApplication : GameApplication() {
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var applicationComponent: BattleshipApplicationComponent

    override fun onCreate() {
        super.onCreate()

        // these objects live as long as the application lives
        applicationComponent = buildApplicationComponent()

        // The logger comes from the new component, so Ln receives it only after the component is
        // built.
        Ln.injectLogger(applicationComponent.logger)

        // Debug mode is switched off on every launch, whatever value the configuration held
        // before.
        BattleshipConfiguration.DEBUG = false

        Ln.v("... application initialization complete")
    }

    /**
     * Open so a subclass can replace the graph; the player module takes its name from the
     * R.string.player resource.
     */
    protected open fun buildApplicationComponent(): BattleshipApplicationComponent {
        return DaggerBattleshipApplicationComponent.builder()
                .battleshipApplicationModule(BattleshipApplicationModule())
                .applicationModule(ApplicationModule(this, "battleship"))
                .playerModule(PlayerModule(getString(R.string.player)))
                .purchaseModule(PurchaseModule(this))
                .purchaserWrapperModule(PurchaserWrapperModule())
                .build()
    }

    /**
     * Called per activity and container; the result depends on applicationComponent, so onCreate
     * must have run first.
     */
    override fun buildActivityComponent(activity: AppCompatActivity, container: ViewGroup): ActivityComponent {
        return DaggerBattleshipActivityComponent.builder()
                .activityModule(ActivityModule(activity, container))
                .battleshipActivityModule(BattleshipActivityModule(activity))
                .adProviderModule(AdProviderModule(activity))
                .battleshipApplicationComponent(applicationComponent)
                .build()
    }

    override fun toString(): String {
        return LoggerUtils.getSimpleName(this)
    }
}
