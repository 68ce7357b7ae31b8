/*
 * Registers one receiver for both device-found and discovery-finished broadcasts and routes each
 * by its action. A found device goes to onDeviceFound, or is skipped when the intent carries none.
 * The end of discovery calls onDiscoveryFinished. Registering again replaces the earlier
 * callbacks.
 */
package com.zenrebex.template1.screen.devicelist

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.IntentFilter
import com.zenrebex.template1.screen.bluetooth.ActivityReceiver

/**
 * Tells the devices found by a discovery and its end.
 */
class BluetoothDiscoveryListener(activity: Activity) : ActivityReceiver(activity) {

    fun register(onDeviceFound: (BluetoothDevice) -> Unit, onDiscoveryFinished: () -> Unit) {
        val filter = IntentFilter(BluetoothDevice.ACTION_FOUND)
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        register(filter) { intent ->
            when (intent.action) {
                BluetoothDevice.ACTION_FOUND ->
                    intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)?.let(onDeviceFound)
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> onDiscoveryFinished()
            }
        }
    }
}
