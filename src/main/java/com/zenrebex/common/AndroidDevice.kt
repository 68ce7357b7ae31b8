package com.zenrebex.common

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.os.Vibrator

/**
 * What the device has: Bluetooth, a vibrator, and the installed version of the app.
 */
class AndroidDevice(private val context: Context) {

  /**
   * Null on a device without Bluetooth.
   */
  @Suppress("DEPRECATION")
  val bluetoothAdapter: BluetoothAdapter?
    get() = BluetoothAdapter.getDefaultAdapter()

  fun hasBluetooth(): Boolean = bluetoothAdapter != null

  fun hasVibrator(): Boolean =
    (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)?.hasVibrator() == true

  fun getVersionName(): String =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
