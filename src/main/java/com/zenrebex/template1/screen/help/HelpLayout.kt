package com.zenrebex.template1.screen.help

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The root of the help screen's layout.
 */
class HelpLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
