package com.zenrebex.template1.screen

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.zenrebex.common.ui.Screen
import com.zenrebex.common.ui.ScreenManager
import com.zenrebex.template1.ScreenCreator
import com.zenrebex.template1.music.MusicPlayer

/**
 * A screen of the game: it can build the next screen through the creator and switch to it.
 */
abstract class GameScreen protected constructor(
    activity: AppCompatActivity,
    private val musicPlayer: MusicPlayer,
    private val screenManager: ScreenManager,
    private val screenCreator: ScreenCreator
) : ActivityScreen(activity) {

    protected fun screenCreator(): ScreenCreator = screenCreator

    protected fun screenManager(): ScreenManager = screenManager

    protected fun setScreen(screen: Screen) {
        screenManager.setScreen(screen)
    }

    /**
     * GameScreenManager forwards the activity's results to the current screen.
     */
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
