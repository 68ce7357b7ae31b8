package com.zenrebex.morskoiboi.rt

import com.zenrebex.common.multiplayer.RealTimeMultiplayer
import com.zenrebex.template1.Game

/**
 * A match over the internet: turns are timed, and finishing it leaves the room.
 */
class InternetGame(private val multiplayer: RealTimeMultiplayer) : Game() {

    override val turnTimeout: Int = TURN_TIMEOUT

    override fun finish(): Boolean {
        if (!super.finish()) return false
        multiplayer.leaveRoom()
        return true
    }

    companion object {
        const val TURN_TIMEOUT = 30
    }
}
