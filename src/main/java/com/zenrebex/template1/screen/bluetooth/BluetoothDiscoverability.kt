package com.zenrebex.template1.screen.bluetooth

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import com.zenrebex.template1.ResultSubscriber
import org.commons.logger.Ln

/**
 * Asks the system to make this device discoverable; any answer but a refusal runs the pending
 * action once.
 */
class BluetoothDiscoverability(private val activity: Activity) : ResultSubscriber {

    private var onDiscoverable: (() -> Unit)? = null

    fun makeDiscoverable(onDiscoverable: () -> Unit) {
        this.onDiscoverable = onDiscoverable
        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE)
            .putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, DURATION_SECONDS)
        activity.startActivityForResult(intent, REQUEST_DISCOVERABLE)
    }

    /** Drops the pending action: a later answer does nothing. */
    fun cancel() {
        onDiscoverable = null
    }

    override fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_DISCOVERABLE) {
            return
        }
        Ln.v("discoverable result=$resultCode")
        val action = onDiscoverable
        onDiscoverable = null
        // the result code is the granted duration in seconds; only a refusal is RESULT_CANCELED
        if (resultCode != Activity.RESULT_CANCELED) {
            action?.invoke()
        }
    }

    private companion object {
        const val REQUEST_DISCOVERABLE = 2217
        const val DURATION_SECONDS = 300
    }
}
