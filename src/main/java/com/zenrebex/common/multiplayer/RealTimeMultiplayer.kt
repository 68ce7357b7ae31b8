package com.zenrebex.common.multiplayer

import android.content.Intent
import com.zenrebex.common.googleapi.RealTimeMessageReceivedListener
import com.zenrebex.common.invitations.GameInvitation

/**
 * One online match at a time: forms a room with one opponent (quick game, invitation, or an
 * accepted invitation), carries the match's messages and tells when the opponent is lost.
 * [GameCreationListener.gameStarted] comes when the room is connected;
 * [GameCreationListener.gameAborted] when it can't be.
 */
interface RealTimeMultiplayer {
  fun quickGame(listener: GameCreationListener, rtmListener: RealTimeMessageReceivedListener)

  fun invitePlayer(playerId: String, listener: GameCreationListener, rtmListener: RealTimeMessageReceivedListener)

  fun acceptInvitation(invitation: GameInvitation, listener: GameCreationListener,
                       rtmListener: RealTimeMessageReceivedListener)

  /** Sends to the opponent of the connected room; does nothing without one. */
  fun sendMessage(message: String)

  /** Told when the opponent leaves or the connection drops, until the room is left. */
  fun setConnectionLostListener(listener: ConnectionLostListener?)

  /** Leaves the room being formed or played in, if any. */
  fun leaveRoom()

  /**
   * The answer of the waiting room shown once a room is made: leaving it (cancelled or
   * RESULT_LEFT_ROOM) leaves the room, and then true is returned.
   */
  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
