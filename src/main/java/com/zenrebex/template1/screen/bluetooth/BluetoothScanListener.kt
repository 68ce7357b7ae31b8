/*
 * Listens for the system's scan-mode changes and calls the callback whenever the new mode is
 * anything but connectable and discoverable. A missing extra reads as ERROR and so also counts as
 * ended.
 */
package com.zenrebex.template1.screen.bluetooth

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.IntentFilter

/**
 * Tells when this device stops being discoverable (the system's scan mode changes).
 */
class BluetoothScanListener(activity: Activity) : ActivityReceiver(activity) {

    fun register(onDiscoverabilityEnded: () -> Unit) = register(IntentFilter(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED)) {
        val mode = it.getIntExtra(BluetoothAdapter.EXTRA_SCAN_MODE, BluetoothAdapter.ERROR)
        if (mode != BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE) {
            onDiscoverabilityEnded()
        }
    }
}
