package com.zenrebex.template1.view

import android.graphics.Color
import android.view.View
import com.zenrebex.template1.GameApplication

/**
 * Makes the painters of the Painted* views: one sea colour for every screen background.
 */
class PainterFactory {
  fun create(): Painter = Painter(Color.rgb(0xCF, 0xE8, 0xF5))
}

/**
 * Fills a view's background with one solid colour, unless its layout gave it a background.
 */
class Painter(private val color: Int) {
  fun paint(view: View) {
    if (view.background == null) {
      view.setBackgroundColor(color)
    }
  }
}

/**
 * Paints the view with the application's painter.
 */
internal fun paintBackground(view: View) {
  (view.context.applicationContext as GameApplication).applicationComponent.painterFactory.create().paint(view)
}
