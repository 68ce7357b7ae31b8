package com.zenrebex.morskoiboi.screen.gameplay

import android.content.Context
import com.zenrebex.common.ui.Screen
import com.zenrebex.template1.GameSettings

/**
 * The factory SoundsModule provides: each gameplay screen gets its own GameplaySounds.
 */
class GameplaySoundsFactoryImpl(context: Context, private val settings: GameSettings) : GameplaySoundsFactory {
    override fun create(screen: Screen): GameplaySounds = GameplaySounds(settings)
}
