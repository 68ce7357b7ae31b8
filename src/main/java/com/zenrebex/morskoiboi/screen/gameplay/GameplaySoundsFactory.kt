/*
 * Defines a factory that builds the GameplaySounds for a given Screen.
 */
package com.zenrebex.morskoiboi.screen.gameplay

import com.zenrebex.common.ui.Screen

interface GameplaySoundsFactory {
    fun create(screen: Screen): GameplaySounds
}
