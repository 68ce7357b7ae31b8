/*
 * Gives RoomListener a base implementation that writes a verbose log line for each room lifecycle
 * callback and does nothing else. Subclasses can override only the events they react to and
 * inherit the logging for the rest.
 */
package com.zenrebex.common.multiplayer

import com.zenrebex.common.googleapi.Room

import org.commons.logger.Ln

abstract class AbstractRoomListener : RoomListener {
  override fun onPeersConnected(room: Room, participantIds: List<String>) {
    Ln.v("participants connected to the room: $participantIds")
  }

  override fun onPeerJoined(room: Room, participantIds: List<String>) {
    Ln.v("participants joined the room: $participantIds")
  }

  /**
   * Left empty, so leaving a room produces no log entry unless a subclass overrides this method.
   */
  override fun onLeftRoom(statusCode: Int, roomId: String) {
  }

  override fun onRoomConnecting(room: Room) {
    Ln.v("room is connecting...")
  }

  override fun onRoomAutoMatching(room: Room) {
    Ln.v("automatching started")
  }

  override fun onPeerInvitedToRoom(room: Room, participantIds: List<String>) {
    Ln.v("peers invited to the room: $participantIds")
  }

  override fun onPeerDeclined(room: Room, participantIds: List<String>) {
    Ln.v("peers declined invitation: $participantIds")
  }

  override fun onConnectedToRoom(room: Room) {
    Ln.v("player is connected to the room")
  }

  override fun onDisconnectedFromRoom(room: Room) {
    Ln.v("player is disconnected from the connected set in the room")
  }

  /**
   * Unlike the room callbacks, this receives a single participant id and no Room.
   */
  override fun onP2PDisconnected(participantId: String) {
    Ln.v("disconnected from a peer: $participantId")
  }
}
