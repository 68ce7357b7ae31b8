package com.zenrebex.template1.screen.bluetooth

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.zenrebex.template1.screen.Disableable

/**
 * Root of the bluetooth layout (and, as DeviceListLayout, of device_list): while disabled (a dialog
 * is shown) the views in it get no touches.
 */
open class BluetoothLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), Disableable {

    private var disabled = false

    override fun disable() {
        disabled = true
    }

    override fun enable() {
        disabled = false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = disabled || super.onInterceptTouchEvent(ev)
}
