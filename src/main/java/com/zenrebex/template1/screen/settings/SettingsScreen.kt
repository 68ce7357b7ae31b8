/*
 * Builds the settings screen on attach and keeps its binding so that later clicks can redraw it.
 * Each switch click flips a flag in GameSettings and then showSwitches redraws both buttons from
 * the stored flags, so the images follow the settings, not the click. The sign-in bar is redrawn
 * after its own click and also from a connection listener that onAttach gives the API client and
 * onDetach clears. Back always replaces this screen with a new main screen.
 */
package com.zenrebex.template1.screen.settings

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import com.zenrebex.common.AndroidDevice
import com.zenrebex.common.PlayUtils
import com.zenrebex.common.Sharing
import com.zenrebex.common.googleapi.ApiClient
import com.zenrebex.common.googleapi.ApiConnectionListener
import com.zenrebex.common.ui.BackPressListener
import com.zenrebex.common.ui.ScreenManager
import com.zenrebex.template1.GameSettings
import com.zenrebex.template1.R
import com.zenrebex.template1.ScreenCreator
import com.zenrebex.template1.VibratorWrapperFactory
import com.zenrebex.template1.databinding.SettingsBinding
import com.zenrebex.template1.music.MusicPlayer
import com.zenrebex.template1.screen.GameScreen

/**
 * Sound and vibration switches (kept in GameSettings), rating, problem report, privacy policy and
 * the game-services sign-in. Back returns to the main screen.
 */
class SettingsScreen(
  activity: AppCompatActivity,
  musicPlayer: MusicPlayer,
  screenManager: ScreenManager,
  screenCreator: ScreenCreator,
  private val apiClient: ApiClient,
  private val settings: GameSettings,
  private val device: AndroidDevice,
  private val vibratorFactory: VibratorWrapperFactory,
) : GameScreen(activity, musicPlayer, screenManager, screenCreator), BackPressListener {

  /**
   * Assigned first in onAttach; showSwitches and showSignIn read it, so neither may run before
   * attach.
   */
  private lateinit var binding: SettingsBinding

  override fun onAttach(inflater: LayoutInflater, container: ViewGroup): View {
    binding = SettingsBinding.inflate(inflater, container, false)

    binding.soundBtn.setOnClickListener {
      // The flag is flipped before showSwitches so the redraw shows the new value.
      settings.isSoundEnabled = !settings.isSoundEnabled
      showSwitches()
    }
    // Without a vibrator the whole vibration row is hidden and gets no click handler, so its
    // stored flag stays as it was; showSwitches still sets the hidden button's image.
    if (device.hasVibrator()) {
      binding.vibrationBtn.setOnClickListener {
        settings.isVibrationEnabled = !settings.isVibrationEnabled
        showSwitches()
        // A short sample buzz plays only when vibration is turned on; turning it off gives no
        // buzz.
        if (settings.isVibrationEnabled) {
          vibratorFactory.create().vibrate(VIBRATION_MS)
        }
      }
    } else {
      binding.vibrationContainer.visibility = View.GONE
    }
    // Draws the starting state once after the handlers are set; without this call the buttons keep
    // their layout images until the first click.
    showSwitches()

    binding.rateBtn.setOnClickListener { openUrl(PlayUtils.getPlayUrl(activity.packageName)) }
    binding.reportProblem.setOnClickListener {
      activity.startActivity(
        Sharing.getEmailIntent(
          getString(R.string.core_report_title),
          getString(R.string.core_report_subject),
          device.getVersionName(),
        )
      )
    }
    binding.privacyBtn.setOnClickListener { openUrl(getString(R.string.core_privacy_url)) }

    binding.signInBar.signInButton.setOnClickListener {
      // A signed-in player is signed out, anyone else is asked to sign in; the bar is redrawn at
      // once, and the listener below redraws it again when the connection changes.
      if (apiClient.isSignedIn()) apiClient.signOut() else apiClient.signIn()
      showSignIn()
    }
    // Both callbacks only redraw the bar, because showSignIn reads the state again from the
    // client.
    apiClient.setConnectionListener(object : ApiConnectionListener {
      override fun onConnected() = showSignIn()
      override fun onDisconnected() = showSignIn()
    })
    showSignIn()
    return binding.root
  }

  override fun onDetach() {
    super.onDetach()
    // Clearing it stops the client from calling showSignIn on this screen's binding after the
    // screen has left.
    apiClient.setConnectionListener(null)
  }

  override fun onBackPressed() {
    setScreen(screenCreator().newMainScreen())
  }

  private fun showSwitches() {
    show(binding.soundBtn, settings.isSoundEnabled, R.drawable.core_sound_on, R.drawable.core_sound_off)
    show(binding.vibrationBtn, settings.isVibrationEnabled, R.drawable.core_vibration_on, R.drawable.core_vibration_off)
  }

  private fun show(button: ImageButton, on: Boolean, onRes: Int, offRes: Int) {
    // Setting isSelected lets selector-based styling follow the state together with the swapped
    // image.
    button.isSelected = on
    button.setImageResource(if (on) onRes else offRes)
  }

  /**
   * The sign-in button is shown only while the player is signed out.
   */
  private fun showSignIn() {
    // GONE removes the bar from the layout, so the rows below it move up while the player is
    // signed in.
    binding.signInBar.root.visibility = if (apiClient.isSignedIn()) View.GONE else View.VISIBLE
  }

  private fun openUrl(url: String) {
    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
  }

  private companion object {
    /**
     * Length of the sample buzz, in milliseconds.
     */
    const val VIBRATION_MS = 100L
  }
}
