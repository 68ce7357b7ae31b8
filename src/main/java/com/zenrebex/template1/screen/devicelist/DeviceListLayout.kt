package com.zenrebex.template1.screen.devicelist

import android.content.Context
import android.util.AttributeSet
import com.zenrebex.template1.screen.bluetooth.BluetoothLayout

/**
 * Root of the device_list layout: a BluetoothLayout, so the list and the Scan button get no touches
 * while a dialog is shown.
 */
class DeviceListLayout(context: Context, attrs: AttributeSet?) : BluetoothLayout(context, attrs)
