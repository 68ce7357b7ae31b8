/*
 * Builds the first screen's views on attach and wires each button to the screen creator, the share
 * chooser, the game-services client or the no-ads purchase. Play, help and settings replace this
 * screen through setScreen. Achievements and high score pass through whenSignedIn, which either
 * runs the action or opens a sign-in dialog. While the screen is attached, an invitation listener
 * stays registered with the invitation manager; the field that holds it connects onAttach to
 * onDetach, which unregisters it.
 */
package com.zenrebex.template1.screen.main

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.zenrebex.common.Sharing
import com.zenrebex.common.googleapi.ApiClient
import com.zenrebex.common.multiplayer.InvitationManager
import com.zenrebex.common.multiplayer.InvitationToShowListener
import com.zenrebex.common.ui.ScreenManager
import com.zenrebex.template1.GameSettings
import com.zenrebex.template1.R
import com.zenrebex.template1.ScreenCreator
import com.zenrebex.template1.databinding.MainBinding
import com.zenrebex.template1.databinding.SignInDialogBinding
import com.zenrebex.template1.music.MusicPlayer
import com.zenrebex.template1.purchase.PurchaserWrapper
import com.zenrebex.template1.screen.GameScreen

/**
 * The first screen: play, help, settings, sharing, game services and the no-ads purchase. It does
 * not handle Back, so Back here leaves the app.
 */
class MainScreen(
  activity: AppCompatActivity,
  private val apiClient: ApiClient,
  private val purchaserWrapper: PurchaserWrapper,
  @Suppress("UNUSED_PARAMETER") settings: GameSettings,
  private val invitationManager: InvitationManager,
  musicPlayer: MusicPlayer,
  screenManager: ScreenManager,
  screenCreator: ScreenCreator,
) : GameScreen(activity, musicPlayer, screenManager, screenCreator) {

  /**
   * Set in onAttach and set back to null in onDetach, so a second onDetach, or one with no attach
   * before it, unregisters nothing.
   */
  private var invitationListener: InvitationToShowListener? = null

  override fun onAttach(inflater: LayoutInflater, container: ViewGroup): View {
    val binding = MainBinding.inflate(inflater, container, false)
    binding.play.setOnClickListener { setScreen(screenCreator().newSelectGameScreen()) }
    binding.help.setOnClickListener { setScreen(screenCreator().newHelpScreen()) }
    binding.settingsButton.setOnClickListener { setScreen(screenCreator().newSettingsScreen()) }
    // All five buttons run the same share(), so each one opens the same chooser with the same
    // text.
    listOf(
      binding.shareButton,
      binding.facebookButton,
      binding.twitterButton,
      binding.vkontakteButton,
      binding.odnoklassnikiButton,
    ).forEach { it.setOnClickListener { share() } }
    // A signed-out tap opens the sign-in dialog instead of the achievements or leaderboards
    // screen.
    binding.achievementsButton.setOnClickListener { whenSignedIn { apiClient.showAchievements() } }
    binding.highScore.setOnClickListener { whenSignedIn { apiClient.showLeaderboards() } }

    // Checked once per attach: an owner of no-ads never sees the button, and for anyone else the
    // callback passed to buyNoAds hides it.
    if (purchaserWrapper.hasNoAds()) {
      binding.noAds.visibility = View.GONE
    } else {
      binding.noAds.setOnClickListener {
        purchaserWrapper.buyNoAds(activity) { binding.noAds.visibility = View.GONE }
      }
    }

    // The play button shows the mark while invitations are pending.
    val listener = InvitationToShowListener(invitationManager, binding.play)
    invitationManager.registerInvitationListener(listener)
    // Kept so that onDetach unregisters this exact listener object.
    invitationListener = listener
    return binding.root
  }

  override fun onDetach() {
    super.onDetach()
    invitationListener?.let { invitationManager.unregisterInvitationListener(it) }
    invitationListener = null
  }

  /**
   * Runs the action at once for a signed-in player; else offers signing in first.
   */
  private fun whenSignedIn(action: () -> Unit) {
    if (apiClient.isSignedIn()) {
      action()
      return
    }
    val dialogBinding = SignInDialogBinding.inflate(layoutInflater())
    val dialog = AlertDialog.Builder(activity).setView(dialogBinding.root).show()
    dialogBinding.positiveButton.setOnClickListener {
      dialog.dismiss()
      // The action runs only if isSignedIn is already true when signIn returns; otherwise the tap
      // ends here and the player has to tap again.
      apiClient.signIn()
      if (apiClient.isSignedIn()) action()
    }
    // Declining only closes the dialog, so the action never runs.
    dialogBinding.negativeButton.setOnClickListener { dialog.dismiss() }
  }

  private fun share() {
    // The package name and the greeting string make up the shared text, and createChooser has
    // Android show its app picker on every tap.
    val intent = Sharing.createShareIntent(activity.packageName, getString(R.string.core_share_greeting))
    activity.startActivity(Intent.createChooser(intent, getString(R.string.core_share_title)))
  }
}
