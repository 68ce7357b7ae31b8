package com.zenrebex.common.googleapi;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

/**
 * Room lifecycle calls take a RoomConfig; leave is given the config from the caller's latest
 * create or join.
 */
class RealTimeMultiplayerClient {

	/**
	 * The callback is told of delivery attempts for this message.
	 */
	public Task<Integer> sendReliableMessage(byte[] data, String recipient, String gameId,
			ReliableMessageSentCallback callback) {
		return null;
	}

	public void leave(RoomConfig roomConfig, String gameId) {
	}

	public void create(RoomConfig roomConfig) {

	}

	public void join(RoomConfig roomConfig) {
	}

	public void dismissInvitation(String invitationId) {

	}

	public Task<Intent> getSelectOpponentsIntent(int minOpponents, int maxOpponents, boolean allowAutomatching) {
		return null;
	}

	public Task<Intent> getWaitingRoomIntent(Room room, int minParticipants) {
		return null;
	}
}
