package com.zenrebex.template1.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A FrameLayout with the game's painted background (the screens' container).
 */
open class PaintedFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
  init {
    paintBackground(this)
  }
}
