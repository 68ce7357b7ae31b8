package com.zenrebex.common.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows one screen at a time in the container: the old screen is detached and its view removed
 * before the new one is attached.
 */
open class ScreenManager(
  private val inflater: LayoutInflater,
  private val container: ViewGroup,
  private val activity: AppCompatActivity,
) {

  var currentScreen: Screen? = null
    private set

  open fun setScreen(screen: Screen) {
    currentScreen?.let {
      it.onDetach()
      container.removeView(it.view)
    }
    currentScreen = screen
    container.addView(screen.attach(inflater, container))
  }
}
