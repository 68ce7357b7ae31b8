package com.zenrebex.morskoiboi

import android.content.Context
import com.zenrebex.template1.GameSettings

/**
 * The game's own settings on top of the shared ones.
 */
class BattleshipSettings(context: Context) : GameSettings(context) {

  /**
   * True until the player dismisses the select-game tutorial.
   */
  var showTutorial: Boolean
    get() = mPreferences.getBoolean(SHOW_TUTORIAL, true)
    set(value) = mPreferences.edit().putBoolean(SHOW_TUTORIAL, value).apply()

  companion object {
    private const val SHOW_TUTORIAL = "show_tutorial"
  }
}
