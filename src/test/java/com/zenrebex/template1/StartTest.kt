/*
 * Launches the game activity under Robolectric and checks that it opens on the main screen with
 * its four buttons visible. It then taps Play and checks that the select-game screen takes the
 * main screen's place. The main view being detached shows that it was removed, not just covered.
 */
package com.zenrebex.template1

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenrebex.morskoiboi.BattleshipGameActivity
import com.zenrebex.morskoiboi.screen.selectgame.BattleshipSelectGameScreen
import com.zenrebex.template1.databinding.MainBinding
import com.zenrebex.template1.screen.main.MainScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start: the app launches on the main screen, and Play leads to the select-game screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

  @Test
  fun launchShowsMainScreenAndPlayOpensSelectGame() {
    // setup() runs the activity through create, start and resume, so the first screen is already
    // shown when the checks begin.
    val activity = Robolectric.buildActivity(BattleshipGameActivity::class.java).setup().get()
    val screens = activity.getActivityComponent().gameScreenManager
    assertTrue(screens.currentScreen is MainScreen)

    val main = MainBinding.bind(screens.currentScreen!!.view)
    // Prints what a person would read on the screen to the test output, so a failing run can be
    // compared with the layout.
    println("Main screen shows: " + labels(main.root).joinToString(", "))
    assertTrue(main.root.isAttachedToWindow)
    listOf(main.play, main.help, main.settingsButton, main.shareButton).forEach {
      assertEquals(View.VISIBLE, it.visibility)
    }

    main.play.performClick()
    assertTrue(screens.currentScreen is BattleshipSelectGameScreen)
    assertTrue(screens.currentScreen!!.view.isAttachedToWindow)
    assertTrue(!main.root.isAttachedToWindow)
  }

  /** What a person sees: each visible text, and the description of each visible image button. */
  private fun labels(view: View): List<String> = when {
    // A hidden view hides its whole subtree, so none of its children's texts are collected.
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    // Walks the children depth-first in child order, so the labels come out in layout order.
    view is ViewGroup -> (0 until view.childCount).flatMap { labels(view.getChildAt(it)) }
    else -> listOfNotNull(view.contentDescription?.toString())
  }
}
