package com.zenrebex.common.googleapi;

import java.util.List;

/**
 * Status events for one room. Joined, left, invited and declined calls report room membership.
 * Connected and disconnected calls report links to this client. The P2P calls give a single
 * participant ID and no room.
 */
public interface RoomStatusUpdateListener {

    /**
     * Called when we are in the process of setting up a room but no players have joined yet.
     *
     * @param room
     */
    void onRoomConnecting(Room room);

    /**
     * Called when we're in the middle of auto-matching.
     *
     * @param room
     */
    void onRoomAutoMatching(Room room);

    /**
     * Called when a peer joines the room
     *
     * @param room
     * @param participantIds list of peers to join the room
     */
    void onPeerJoined(Room room, List<String> participantIds);

    /**
     * Called when a peer left the room
     *
     * @param room
     * @param participantIds list of peers that left the room.
     */
    void onPeerLeft(Room room, List<String> participantIds);

    /**
     * Called when the client is connected to the room
     *
     * @param room
     */
    void onConnectedToRoom(Room room);

    /**
     * Called when the client is disconnected from the room
     *
     * @param room
     */
    void onDisconnectedFromRoom(Room room);

    /**
     * Called when peers have connected to us.
     *
     * @param room
     * @param participantIds list of peers that have now connected to us.
     */
    void onPeersConnected(Room room, List<String> participantIds);

    /**
     * Called when peers have disconnected from us.
     *
     * @param room
     * @param participantIds list of peers that have disconnected.
     */
    void onPeersDisconnected(Room room, List<String> participantIds);

    /**
     * Called when a peer connects.
     *
     * @param participantId
     */
    void onP2PConnected(String participantId);

    /**
     * Called when a peer disconnects.
     *
     * @param participantId
     */
    void onP2PDisconnected(String participantId);

    /**
     * Called when peers decline the invitation.
     *
     * @param room
     * @param participantIds
     */
    void onPeerDeclined(Room room, List<String> participantIds);

    /**
     * Called when peers are invited to the room.
     *
     * @param room
     * @param participantIds
     */
    void onPeerInvitedToRoom(Room room, List<String> participantIds);
}
