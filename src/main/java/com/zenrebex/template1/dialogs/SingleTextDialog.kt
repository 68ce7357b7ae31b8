package com.zenrebex.template1.dialogs

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.zenrebex.template1.R

/**
 * A dialog with one line of text, laid over a screen (the root of single_text_dialog).
 */
class SingleTextDialog(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

  // A dialog covers the screen: touches must not reach the views below it.
  init {
    isClickable = true
    if (background == null) {
      setBackgroundResource(R.drawable.core_dialog_background)
    }
  }

  fun setText(text: String) {
    findViewById<TextView>(R.id.text).text = text
  }

  fun setText(@StringRes resId: Int) {
    findViewById<TextView>(R.id.text).setText(resId)
  }
}
