package com.zenrebex.common.googleapi;

/**
 * Result callbacks for room operations. Each gives a statusCode with the Room, except onLeftRoom,
 * which gives only the room ID.
 */
public interface RoomUpdateListener {

	/**
	 * Called when the client left the room
	 *
	 * @param statusCode
	 * @param roomId
	 *            the room ID
	 */
	void onLeftRoom(int statusCode, String roomId);

	/**
	 * Called when room is fully connected.
	 *
	 * @param statusCode
	 * @param room
	 *            updated room data
	 */
	void onRoomConnected(int statusCode, Room room);

	/**
	 * Called when room has been created
	 *
	 * @param statusCode
	 * @param room
	 *            the created room
	 * */
	void onRoomCreated(int statusCode, Room room);

	/**
	 * Called when we get back the result of joining the room.
	 *
	 * @param statusCode
	 * @param room
	 *            which room we are trying to join
	 * */
	void onJoinedRoom(int statusCode, Room room);
}
