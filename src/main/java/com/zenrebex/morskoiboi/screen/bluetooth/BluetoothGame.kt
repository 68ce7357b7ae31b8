package com.zenrebex.morskoiboi.screen.bluetooth

import com.zenrebex.bluetooth.peer.BluetoothConnection
import com.zenrebex.template1.Game

/**
 * A match against another copy of the game over Bluetooth; turns are not timed. Finishing it closes
 * the connection.
 */
class BluetoothGame(private val connection: BluetoothConnection) : Game() {

    override val turnTimeout: Int = 0

    override fun finish(): Boolean {
        if (!super.finish()) {
            return false
        }
        connection.disconnect()
        return true
    }
}
