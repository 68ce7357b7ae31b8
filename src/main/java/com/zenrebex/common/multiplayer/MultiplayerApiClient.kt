/*
 * Defines the multiplayer service operations that game code calls. These cover connection control,
 * creating or joining rooms, leaving rooms, reliable messages and the screens for invitations,
 * opponent picking and the waiting room. Room events and incoming real-time messages go to the
 * RoomListener and RealTimeMessageReceivedListener that the caller passes to either room-creation
 * method or to joinRoom. New invitations go to the callback given to registerInvitationListener.
 */
package com.zenrebex.common.multiplayer

import com.google.android.gms.tasks.Task
import com.zenrebex.common.googleapi.ApiConnectionListener
import com.zenrebex.common.googleapi.InvitationCallback
import com.zenrebex.common.googleapi.RealTimeMessageReceivedListener
import com.zenrebex.common.googleapi.ReliableMessageSentCallback
import com.zenrebex.common.googleapi.Room
import com.zenrebex.common.googleapi.RoomUpdateListener
import com.zenrebex.common.invitations.GameInvitation
import com.zenrebex.common.invitations.InvitationLoadListener

interface MultiplayerApiClient {
  fun isConnected(): Boolean

  fun connect()

  fun disconnect()

  fun setConnectionListener(callback: ApiConnectionListener)

  fun registerInvitationListener(listener: InvitationCallback)

  fun createRoomForQuickGame(minAutoMatchPlayers: Int,
                             maxAutoMatchPlayers: Int,
                             roomListener: RoomListener,
                             rtListener: RealTimeMessageReceivedListener)

  /**
   * Requires a concrete ArrayList of invitee ids rather than a List, so callers must build that
   * type.
   */
  fun createRoomForSelectedOpponent(invitees: ArrayList<String>,
                                    roomListener: RoomListener,
                                    rtListener: RealTimeMessageReceivedListener)

  /**
   * Takes a RoomUpdateListener rather than the RoomListener used when creating or joining rooms.
   */
  fun leaveRoom(updateListener: RoomUpdateListener, roomId: String)

  fun joinRoom(invitation: GameInvitation,
               roomListener: RoomListener,
               rtListener: RealTimeMessageReceivedListener)

  fun showWaitingRoom(requestCode: Int, room: Room, minPlayers: Int)

  fun sendReliableMessage(callback: ReliableMessageSentCallback,
                          messageData: ByteArray,
                          roomId: String,
                          recipientId: String): Task<Int>

  fun showInvitationInbox(requestCode: Int)

  fun selectOpponents(requestCode: Int, minOpponents: Int, maxOpponents: Int)

  fun loadInvitations(callback: InvitationLoadListener)
}
