/*
 * Tests the main, help and settings screens of a running game activity under Robolectric. Each
 * test starts from the main screen, taps buttons, and reads the resulting screen, dialog or
 * started intent through Robolectric shadows. Back navigation, the sign-in dialog, share and rate
 * intents, stored settings, vibrator detection and the timed chat crouton are all covered this
 * way.
 */
package com.zenrebex.template1.screen

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.zenrebex.morskoiboi.BattleshipGameActivity
import com.zenrebex.morskoiboi.BattleshipSettings
import com.zenrebex.template1.GameActivity
import com.zenrebex.template1.R
import com.zenrebex.template1.databinding.MainBinding
import com.zenrebex.template1.databinding.SettingsBinding
import com.zenrebex.template1.screen.help.HelpScreen
import com.zenrebex.template1.screen.main.MainScreen
import com.zenrebex.template1.screen.settings.SettingsScreen
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The main, help and settings screens, driven through the running activity.
 */
@RunWith(RobolectricTestRunner::class)
class CoreScreensTest {

  /**
   * JUnit creates a new instance of the class for each test, so every test gets its own freshly
   * resumed activity on the main screen.
   */
  private val activity: GameActivity = Robolectric.buildActivity(BattleshipGameActivity::class.java).setup().get()
  /**
   * This is a getter, so it always returns the manager of the current activity component.
   */
  private val screens get() = activity.getActivityComponent().gameScreenManager
  /**
   * The binding is made anew on each call, so it matches whichever screen view is current after
   * navigation.
   */
  private fun main() = MainBinding.bind(screens.currentScreen!!.view)

  @Suppress("DEPRECATION")
  private fun back() = activity.onBackPressed()

  @Test
  fun mainButtonsOpenTheirScreensAndBackLeaves() {
    main().help.performClick()
    assertTrue(screens.currentScreen is HelpScreen)
    val web = screens.currentScreen!!.view.findViewById<WebView>(R.id.html_container)
    // The help screen loads its page from the app's assets, and the next line checks that the
    // asset itself exists and has content.
    assertEquals("file:///android_asset/help.html", shadowOf(web).lastLoadedUrl)
    assertTrue(activity.assets.open("help.html").bufferedReader().readText().contains("Sea Battle"))

    back()
    assertTrue(screens.currentScreen is MainScreen)
    main().settingsButton.performClick()
    assertTrue(screens.currentScreen is SettingsScreen)
    back()
    assertTrue(screens.currentScreen is MainScreen)
    assertFalse(activity.isFinishing)

    // Back on the main screen has no screen to return to, so it finishes the activity.
    back()
    assertTrue(activity.isFinishing)
  }

  @Test
  fun achievementsOfferSigningInFirst() {
    val apiClient = activity.getActivityComponent().apiClient
    // Signing out first makes the achievements button show the sign-in dialog instead of opening
    // achievements.
    apiClient.signOut()
    main().achievementsButton.performClick()
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.negative_button).performClick()
    // Declining the dialog starts no activity and leaves the client signed out.
    assertNull(shadowOf(activity).nextStartedActivity)
    assertFalse(apiClient.isSignedIn())

    main().achievementsButton.performClick()
    // A person taps the SignInButton's inner button, which reports the click to its listener.
    ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.positive_button).getChildAt(0).performClick()
    assertTrue(apiClient.isSignedIn())
    assertEquals("com.zenrebex.games.SHOW_ACHIEVEMENTS", shadowOf(activity).nextStartedActivity.action)
  }

  @Test
  fun shareButtonsOpenTheChooserWithTheStoreLink() {
    // Both share buttons are expected to produce the same chooser, with a send intent whose text
    // ends with the store link for this package.
    for (button in listOf(main().shareButton, main().vkontakteButton)) {
      button.performClick()
      val chooser = shadowOf(activity).nextStartedActivity
      assertEquals(Intent.ACTION_CHOOSER, chooser.action)
      @Suppress("DEPRECATION")
      val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
      assertEquals(Intent.ACTION_SEND, share.action)
      assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=" + activity.packageName))
    }
  }

  @Test
  fun settingsSwitchesPersistAndButtonsOpenPages() {
    main().settingsButton.performClick()
    val settings = SettingsBinding.bind(screens.currentScreen!!.view)
    assertTrue(settings.soundBtn.isSelected)

    settings.soundBtn.performClick()
    settings.vibrationBtn.performClick()
    assertFalse(settings.soundBtn.isSelected)
    // A new settings object reads the stored values, so this shows the switches were saved and not
    // only changed in memory.
    val restarted = BattleshipSettings(RuntimeEnvironment.getApplication())
    assertFalse(restarted.isSoundEnabled)
    assertFalse(restarted.isVibrationEnabled)

    settings.rateBtn.performClick()
    val rate = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_VIEW, rate.action)
    assertTrue(rate.dataString!!.endsWith("details?id=" + activity.packageName))
    settings.reportProblem.performClick()
    assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
  }

  @Test
  fun vibrationIsHiddenWithoutVibrator() {
    val vibrator = RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // This has to be set before settings is opened, because the screen checks for a vibrator when
    // it is built.
    shadowOf(vibrator).setHasVibrator(false)
    main().settingsButton.performClick()
    assertEquals(View.GONE, SettingsBinding.bind(screens.currentScreen!!.view).vibrationContainer.visibility)
  }

  @Test
  fun chatCroutonShowsOverTheScreenThenGoes() {
    // The crouton is added to the screen's parent container as a sibling of the screen view, so
    // counting that container's children detects it.
    val container = screens.currentScreen!!.view.parent as ViewGroup
    val before = container.childCount
    activity.getActivityComponent().croutonManager.showChatCrouton("hello")
    assertEquals(before + 1, container.childCount)
    main().help.performClick()
    // Advances the main looper's clock by ten seconds so that the crouton's timed removal runs.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
    // Only the help screen's view remains, because the main view was replaced and the crouton has
    // been removed.
    assertEquals(1, container.childCount)
  }
}
