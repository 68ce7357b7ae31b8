package com.zenrebex.template1.screen.settings

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The root of the settings screen's layout: its children stack vertically.
 */
class SettingsLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
  init {
    orientation = VERTICAL
  }
}
