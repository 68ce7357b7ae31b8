package com.zenrebex.morskoiboi.rt

import com.zenrebex.battleship.player.AbstractOnlineOpponent
import com.zenrebex.common.googleapi.RealTimeMessage
import com.zenrebex.common.googleapi.RealTimeMessageReceivedListener
import com.zenrebex.common.multiplayer.RealTimeMultiplayer

/**
 * The internet peer: its moves arrive as real-time messages of the room, the local side's moves
 * leave through [rtmSender].
 */
class InternetOpponent(name: String, private val rtmSender: RealTimeMultiplayer) :
    AbstractOnlineOpponent(name), RealTimeMessageReceivedListener {

    override fun send(message: String) {
        rtmSender.sendMessage(message)
    }

    override fun onRealTimeMessageReceived(realTimeMessage: RealTimeMessage) {
        onMessage(realTimeMessage.message)
    }
}
