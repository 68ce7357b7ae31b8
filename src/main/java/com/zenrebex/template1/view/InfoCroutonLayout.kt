package com.zenrebex.template1.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zenrebex.template1.R

/**
 * The root of a crouton (a short chat or info message shown over the screen).
 */
class InfoCroutonLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
  init {
    if (background == null) {
      setBackgroundResource(R.drawable.core_crouton_background)
    }
  }
}
