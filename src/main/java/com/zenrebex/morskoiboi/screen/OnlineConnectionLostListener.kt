/*
 * Turns multiplayer connection events into dialogs on an online game screen. OPPONENT_LEFT shows
 * the opponent-left dialog, CONNECTION_LOST shows the connection-lost dialog, and any other event
 * is ignored.
 */
package com.zenrebex.morskoiboi.screen

import com.zenrebex.common.multiplayer.ConnectionLostListener
import com.zenrebex.common.multiplayer.MultiplayerEvent

import org.commons.logger.Ln

class OnlineConnectionLostListener(private val screen: OnlineGameScreen) : ConnectionLostListener {
    /**
     * This is set on the first OPPONENT_LEFT and never reset, so it stays true for the rest of the
     * listener's life.
     */
    private var opponentLeft = false

    override fun onConnectionLost(event: MultiplayerEvent) {
        if (event == MultiplayerEvent.OPPONENT_LEFT) {
            opponentLeft = true
            Ln.d("opponent left the game - notifying player")

            screen.showOpponentLeftDialog()
        } else if (event == MultiplayerEvent.CONNECTION_LOST) {
            if (!opponentLeft) {
                Ln.d("connection lost - notifying player")
                // a connection loss after the opponent has left is not reported again
                screen.showConnectionLostDialog()
            }
        }
    }
}
