package com.zenrebex.template1.screen.internet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zenrebex.template1.view.PaintedFrameLayout

/**
 * Root of internet_game: the player's name and the Quick game, Invite player and Invitations
 * buttons, covered by the wait view while a room is being formed.
 */
class InternetGameLayout(context: Context, attrs: AttributeSet?) : PaintedFrameLayout(context, attrs) {

    private var waitView: View? = null

    val isWaiting: Boolean
        get() = waitView != null

    /** [wait] takes every touch, so the buttons under it can't be pressed. */
    fun showWait(wait: View) {
        hideWait()
        wait.isClickable = true
        waitView = wait
        addView(wait)
    }

    fun hideWait() {
        waitView?.let { removeView(it) }
        waitView = null
    }
}
