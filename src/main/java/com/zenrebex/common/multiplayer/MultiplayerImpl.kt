/*
 * Runs one room at a time, held in creationListener, roomId and opponentId. Each game request
 * first leaves any earlier room through start, then asks the api client for a room whose events go
 * to the shared roomListener. onRoom then aborts, leaves a room nobody waits for any more, or
 * records the room and shows the waiting room. The first peer to connect becomes the opponent, and
 * messages go only to it. Its leaving or dropping is passed to the connection-lost listener until
 * leaveRoom clears every field.
 */
package com.zenrebex.common.multiplayer

import android.app.Activity
import android.content.Intent
import com.zenrebex.common.googleapi.RealTimeMessageReceivedListener
import com.zenrebex.common.googleapi.ReliableMessageSentCallback
import com.zenrebex.common.googleapi.Room
import com.zenrebex.common.invitations.GameInvitation
import org.commons.logger.Ln

/**
 * RealTimeMultiplayer over a MultiplayerApiClient. [requestCode] is the request code of Play Games'
 * waiting room, shown once a room is made.
 */
class MultiplayerImpl(private val apiClient: MultiplayerApiClient, private val requestCode: Int) :
  RealTimeMultiplayer {

  private var creationListener: GameCreationListener? = null
  private var connectionLostListener: ConnectionLostListener? = null
  private var roomId: String? = null
  private var opponentId: String? = null

  /**
   * A status other than 0 is only logged; the message is not sent again.
   */
  private val sentCallback = ReliableMessageSentCallback { statusCode, _, recipient ->
    if (statusCode != 0) Ln.w("message to $recipient not delivered: $statusCode")
  }

  private val roomListener = object : AbstractRoomListener() {
    // Creating and joining take the same path through onRoom.
    override fun onRoomCreated(statusCode: Int, room: Room?) = onRoom(statusCode, room)

    override fun onJoinedRoom(statusCode: Int, room: Room?) = onRoom(statusCode, room)

    override fun onPeersConnected(room: Room, participantIds: List<String>) {
      super.onPeersConnected(room, participantIds)
      // Only the first connected peer is kept; later peers don't replace it.
      if (opponentId == null) opponentId = participantIds.firstOrNull()
    }

    override fun onRoomConnected(statusCode: Int, room: Room?) {
      // Called whatever statusCode says; after leaveRoom the listener is null and nothing is told.
      creationListener?.gameStarted()
    }

    override fun onPeerLeft(room: Room, participantIds: List<String>) {
      // Only the recorded opponent counts; other peers leaving are ignored.
      if (opponentId in participantIds) lost(MultiplayerEvent.OPPONENT_LEFT)
    }

    override fun onPeersDisconnected(room: Room, participantIds: List<String>) {
      if (opponentId in participantIds) lost(MultiplayerEvent.CONNECTION_LOST)
    }

    override fun onP2PConnected(participantId: String) {}
  }

  private fun onRoom(statusCode: Int, room: Room?) {
    // Read before the failure branch clears the field, so the aborted listener is still told.
    val listener = creationListener
    if (statusCode != 0 || room == null) {
      Ln.w("room not formed: $statusCode")
      creationListener = null
      listener?.gameAborted()
    } else if (listener == null) {
      // left before the room was made
      apiClient.leaveRoom(roomListener, room.roomId)
    } else {
      roomId = room.roomId
      apiClient.showWaitingRoom(requestCode, room, MIN_PARTICIPANTS)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
    // Other request codes are left to other handlers. RESULT_OK also returns false and keeps the
    // room; any other result leaves the room and is consumed.
    if (requestCode != this.requestCode || resultCode == Activity.RESULT_OK) return false
    leaveRoom()
    return true
  }

  private fun lost(event: MultiplayerEvent) {
    connectionLostListener?.onConnectionLost(event)
  }

  private fun start(listener: GameCreationListener) {
    // Clears the previous room's listeners first, so that room's late events reach nobody.
    // creationListener must be set after this, because leaveRoom nulls it.
    leaveRoom()
    creationListener = listener
  }

  override fun quickGame(listener: GameCreationListener, rtmListener: RealTimeMessageReceivedListener) {
    start(listener)
    apiClient.createRoomForQuickGame(1, 1, roomListener, rtmListener)
  }

  override fun invitePlayer(playerId: String, listener: GameCreationListener,
                            rtmListener: RealTimeMessageReceivedListener) {
    start(listener)
    apiClient.createRoomForSelectedOpponent(arrayListOf(playerId), roomListener, rtmListener)
  }

  override fun acceptInvitation(invitation: GameInvitation, listener: GameCreationListener,
                                rtmListener: RealTimeMessageReceivedListener) {
    start(listener)
    apiClient.joinRoom(invitation, roomListener, rtmListener)
  }

  override fun sendMessage(message: String) {
    // Needs both a made room and a connected opponent; otherwise the message is dropped.
    val room = roomId ?: return
    val to = opponentId ?: return
    apiClient.sendReliableMessage(sentCallback, message.toByteArray(), room, to)
  }

  override fun setConnectionLostListener(listener: ConnectionLostListener?) {
    connectionLostListener = listener
  }

  override fun leaveRoom() {
    // Only a room recorded by onRoom is left here. One still being formed is left in onRoom when
    // it arrives with no listener.
    roomId?.let { apiClient.leaveRoom(roomListener, it) }
    roomId = null
    opponentId = null
    creationListener = null
    connectionLostListener = null
  }

  private companion object {
    /** The player and one opponent. */
    const val MIN_PARTICIPANTS = 2
  }
}
