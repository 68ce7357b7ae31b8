package com.zenrebex.morskoiboi.screen.bluetooth

import com.zenrebex.battleship.player.AbstractOnlineOpponent
import com.zenrebex.bluetooth.peer.BluetoothConnection
import com.zenrebex.bluetooth.peer.MessageReceiver

/**
 * The other copy of the game, reached over the connection: the local player's calls go out as
 * messages, received messages come back as calls on the local player.
 */
class BluetoothOpponent(name: String, private val connection: BluetoothConnection) :
    AbstractOnlineOpponent(name), MessageReceiver {

    override fun send(message: String) {
        connection.send(message)
    }

    override fun onMessageReceived(message: String) {
        onMessage(message)
    }
}
