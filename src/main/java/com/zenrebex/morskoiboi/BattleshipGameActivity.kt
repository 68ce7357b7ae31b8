/*
 * Injects the activity from the application's Battleship component before the base class creates
 * it, then subscribes the Bluetooth discoverability and enabler helpers for results.
 */
package com.zenrebex.morskoiboi

import android.os.Bundle

import com.zenrebex.morskoiboi.di.BattleshipActivityComponent
import com.zenrebex.morskoiboi.di.BattleshipApplicationComponent
import com.zenrebex.template1.GameActivity
import com.zenrebex.template1.GameApplication

class BattleshipGameActivity : GameActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        (GameApplication.get().applicationComponent as BattleshipApplicationComponent).inject(this)
        // Runs after injection, so injected members are already set when the base setup runs.
        super.onCreate(savedInstanceState)
        val activityComponent = getActivityComponent() as BattleshipActivityComponent
        subscribeForResults(activityComponent.getBluetoothDiscoverability())
        subscribeForResults(activityComponent.getBluetoothEnabler())
    }
}
