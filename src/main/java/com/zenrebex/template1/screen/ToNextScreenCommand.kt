/*
 * A Runnable that switches the screen manager to the screen fixed at construction, and each run
 * sets that same screen again.
 */
package com.zenrebex.template1.screen

import com.zenrebex.common.ui.Screen
import com.zenrebex.common.ui.ScreenManager
import org.commons.logger.Ln

class ToNextScreenCommand(private val screenManager: ScreenManager, private val nextScreen: Screen) : Runnable {
    override fun run() {
        Ln.d("returning to select game screen")
        screenManager.setScreen(nextScreen)
    }
}
