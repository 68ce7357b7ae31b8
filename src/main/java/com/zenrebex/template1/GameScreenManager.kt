/*
 * Screen manager that also keeps the current screen as a GameScreen, so activity results can be
 * passed on to it.
 */
package com.zenrebex.template1

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.zenrebex.common.ui.Screen
import com.zenrebex.common.ui.ScreenManager
import com.zenrebex.template1.screen.GameScreen

class GameScreenManager(
  inflater: LayoutInflater,
  container: ViewGroup,
  activity: AppCompatActivity,
) : ScreenManager(inflater, container, activity) {

  private var gameScreen: GameScreen? = null

  /**
   * Throws if no screen has been set yet, because gameScreen starts as null.
   */
  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    gameScreen!!.onActivityResult(requestCode, resultCode, data)
  }

  override fun setScreen(screen: Screen) {
    super.setScreen(screen)
    // Only GameScreen instances are accepted here, and this cast runs after the base class has
    // already switched screens.
    gameScreen = screen as GameScreen
  }
}
