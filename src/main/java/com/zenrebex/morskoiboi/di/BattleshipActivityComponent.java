package com.zenrebex.morskoiboi.di;

import com.zenrebex.template1.di.ActivityComponent;
import com.zenrebex.template1.di.ActivityContext;
import com.zenrebex.template1.di.ActivityModule;
import com.zenrebex.template1.screen.bluetooth.BluetoothDiscoverability;
import com.zenrebex.template1.screen.selectgame.BluetoothEnabler;

import dagger.Component;

/**
 * The graph of one BattleshipGameActivity. Java, so that the two getters below are methods (the
 * activity calls them as such). DaggerBattleshipActivityComponent is written by hand.
 */
@ActivityContext
@Component(
    dependencies = BattleshipApplicationComponent.class,
    modules = {
        ActivityModule.class,
        BattleshipActivityModule.class,
        AdProviderModule.class,
        AchievementsProcessorModule.class,
        GameModule.class,
        SoundsModule.class
    })
public interface BattleshipActivityComponent extends ActivityComponent {

  BluetoothDiscoverability getBluetoothDiscoverability();

  BluetoothEnabler getBluetoothEnabler();
}
