package com.zenrebex.common.analytics

import android.util.Log

/**
 * STAND-IN for the analytics service: the exception is written to the log (not through Ln, whose
 * logger calls this).
 */
object ExceptionEvent {
    @JvmStatic
    fun send(e: Throwable) {
        Log.e("ExceptionEvent", "analytics stand-in: exception", e)
    }
}
