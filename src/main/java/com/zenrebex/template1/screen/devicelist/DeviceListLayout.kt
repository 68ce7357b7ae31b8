package com.zenrebex.template1.screen.devicelist

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.zenrebex.template1.screen.Disableable

/**
 * Root of the device_list layout: while disabled (a dialog is shown) the list and the Scan button
 * get no touches.
 */
class DeviceListLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), Disableable {

    private var disabled = false

    override fun disable() {
        disabled = true
    }

    override fun enable() {
        disabled = false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = disabled || super.onInterceptTouchEvent(ev)
}
