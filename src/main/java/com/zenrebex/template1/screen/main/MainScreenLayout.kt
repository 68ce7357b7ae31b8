package com.zenrebex.template1.screen.main

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The root of the main screen's layout.
 */
class MainScreenLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
