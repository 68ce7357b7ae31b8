package com.zenrebex.common.googleapi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN: a room of the in-process hub (see RealTimeMultiplayerClient): its id and its
 * participants, in the order they came, each with the config it entered with.
 */
public class Room {

	private final String roomId;
	final Map<String, RoomConfig> members = new LinkedHashMap<>();
	/** Open to the next quick game. */
	boolean automatch;

	Room(String roomId) {
		this.roomId = roomId;
	}

	public String getRoomId() {
		return roomId;
	}

	public List<String> getParticipantIds() {
		return new ArrayList<>(members.keySet());
	}
}
