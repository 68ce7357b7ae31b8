package com.zenrebex.template1.screen.devicelist

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

/**
 * Tells the devices found by a discovery and its end.
 */
class BluetoothDiscoveryListener(private val activity: Activity) {

    private var receiver: BroadcastReceiver? = null

    fun register(onDeviceFound: (BluetoothDevice) -> Unit, onDiscoveryFinished: () -> Unit) {
        unregister()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    BluetoothDevice.ACTION_FOUND ->
                        intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)?.let(onDeviceFound)
                    BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> onDiscoveryFinished()
                }
            }
        }
        val filter = IntentFilter(BluetoothDevice.ACTION_FOUND)
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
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
