/*
 * Launches a caller-supplied intent for a result and runs a stored callback when that request
 * returns RESULT_OK. enable must store the callback before launching, since onResult reads it
 * later; cancel swaps in a placeholder that only logs.
 */
package com.zenrebex.template1.screen.selectgame

import android.app.Activity
import android.content.Intent
import com.zenrebex.template1.ResultSubscriber
import org.commons.logger.Ln

class BluetoothEnabler(private val activity: Activity) :
    ResultSubscriber {

    private var actions: () -> Unit = DEFAULT_ACTIONS

    fun enable(enableIntent: Intent, actions: () -> Unit) {
        this.actions = actions
        activity.startActivityForResult(enableIntent, REQUEST_ENABLE_BT)
    }

    override fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Ln.v("result=$resultCode, request=$requestCode, data=$data")
        when (requestCode) {
            REQUEST_ENABLE_BT -> {
                when (resultCode) {
                    // Other result codes run nothing and leave the callback stored.
                    Activity.RESULT_OK -> actions()
                }
            }
        }
    }

    fun cancel() {
        actions = DEFAULT_ACTIONS
    }

    companion object {
        private const val REQUEST_ENABLE_BT = 2216
        private val DEFAULT_ACTIONS: () -> Unit = { Ln.w("No subscribers") }
    }
}
