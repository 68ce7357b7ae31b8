package com.zenrebex.template1.screen.bluetooth

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

/**
 * Tells when this device stops being discoverable (the system's scan mode changes).
 */
class BluetoothScanListener(private val activity: Activity) {

    private var receiver: BroadcastReceiver? = null

    fun register(onDiscoverabilityEnded: () -> Unit) {
        unregister()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val mode = intent.getIntExtra(BluetoothAdapter.EXTRA_SCAN_MODE, BluetoothAdapter.ERROR)
                if (mode != BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE) {
                    onDiscoverabilityEnded()
                }
            }
        }
        val filter = IntentFilter(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED)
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
