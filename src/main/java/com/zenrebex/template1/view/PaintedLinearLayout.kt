package com.zenrebex.template1.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A LinearLayout with the game's painted background.
 */
open class PaintedLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
  init {
    paintBackground(this)
  }
}
