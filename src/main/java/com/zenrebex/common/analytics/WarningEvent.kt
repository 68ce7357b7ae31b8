package com.zenrebex.common.analytics

import android.util.Log

/**
 * STAND-IN for the analytics service: the warning is written to the log (not through Ln, whose
 * logger calls this).
 */
object WarningEvent {
    @JvmStatic
    fun send(e: Throwable) {
        Log.w("WarningEvent", "analytics stand-in: warning", e)
    }
}
