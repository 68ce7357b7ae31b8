package com.zenrebex.template1.screen.help

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.zenrebex.common.ui.BackPressListener
import com.zenrebex.common.ui.ScreenManager
import com.zenrebex.template1.ScreenCreator
import com.zenrebex.template1.databinding.HelpBinding
import com.zenrebex.template1.music.MusicPlayer
import com.zenrebex.template1.screen.GameScreen
import com.zenrebex.template1.screen.main.MainScreen

/**
 * The rules of the game (assets/help.html). Back returns to the screen help was opened from: the
 * main screen or the select-game screen.
 */
class HelpScreen(
  activity: AppCompatActivity,
  musicPlayer: MusicPlayer,
  screenManager: ScreenManager,
  screenCreator: ScreenCreator,
) : GameScreen(activity, musicPlayer, screenManager, screenCreator), BackPressListener {

  // Help is built by the screen that opens it, so that screen is still the current one here.
  private val openedFromMain = screenManager.currentScreen.let { it == null || it is MainScreen }

  override fun onAttach(inflater: LayoutInflater, container: ViewGroup): View {
    val binding = HelpBinding.inflate(inflater, container, false)
    binding.htmlContainer.loadUrl(HELP_URL)
    return binding.root
  }

  override fun onBackPressed() {
    setScreen(if (openedFromMain) screenCreator().newMainScreen() else screenCreator().newSelectGameScreen())
  }

  private companion object {
    const val HELP_URL = "file:///android_asset/help.html"
  }
}
