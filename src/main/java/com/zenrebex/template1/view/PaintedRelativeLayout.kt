package com.zenrebex.template1.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * A RelativeLayout with the game's painted background; subclasses may override onFinishInflate,
 * onMeasure and onLayout.
 */
open class PaintedRelativeLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
  init {
    paintBackground(this)
  }
}
