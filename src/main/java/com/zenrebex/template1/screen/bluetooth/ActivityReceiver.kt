/*
 * Holds at most one BroadcastReceiver registered on the activity. register unregisters any earlier
 * receiver, then registers a new one that hands each intent to the callback. unregister can be
 * called any number of times.
 */
package com.zenrebex.template1.screen.bluetooth

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

/**
 * One broadcast receiver registered with the activity until [unregister]; registering again
 * replaces it.
 */
open class ActivityReceiver(private val activity: Activity) {

    private var receiver: BroadcastReceiver? = null

    protected fun register(filter: IntentFilter, handle: (Intent) -> Unit) {
        unregister()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = handle(intent)
        }
        // From API 33 an explicit export flag must be passed; older versions use the two-argument
        // call.
        if (Build.VERSION.SDK_INT >= 33) {
            activity.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            activity.registerReceiver(receiver, filter)
        }
        this.receiver = receiver
    }

    fun unregister() {
        receiver?.let { activity.unregisterReceiver(it) }
        receiver = null
    }
}
