/*
 * Vibrates for ms milliseconds, using VibrationEffect on API 26 and later and the older vibrate
 * call below that.
 */
package com.zenrebex.common

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

class VibratorWrapper(private val vibrator: Vibrator) {

  fun vibrate(ms: Long) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      vibrator.vibrate(VibrationEffect.createOneShot(ms, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
      @Suppress("DEPRECATION")
      vibrator.vibrate(ms)
    }
  }
}
