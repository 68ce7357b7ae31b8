package com.zenrebex.common.googleapi;

import android.os.Bundle;

import com.zenrebex.common.multiplayer.RoomListener;

import java.util.ArrayList;

/**
 * STAND-IN: what the in-process hub (see RealTimeMultiplayerClient) needs to create or join a
 * room: the listeners, the players to invite, or the invitation to accept (no players to invite
 * and no invitation means a quick game).
 */
class RoomConfig {

	final RoomListener roomListener;
	RoomListener statusListener;
	RealTimeMessageReceivedListener messageListener;
	final ArrayList<String> invitees = new ArrayList<>();
	String invitationId;

	private RoomConfig(RoomListener roomListener) {
		this.roomListener = roomListener;
	}

	/**
	 * RtmApiClient always passes 0 as exclusiveBits.
	 */
	public static Bundle createAutoMatchCriteria(int minAutomatchingPlayers, int maxAutomatchingPlayers,
			int exclusiveBits) {
		return null;
	}

	public static Builder builder(RoomListener roomListener) {
		return new Builder(roomListener);
	}

	public static class Builder {

		private final RoomConfig config;

		Builder(RoomListener roomListener) {
			config = new RoomConfig(roomListener);
		}

		public RoomConfig build() {
			return config;
		}

		public void setAutoMatchCriteria(Bundle autoMatchCriteria) {

		}

		public void setMessageReceivedListener(RealTimeMessageReceivedListener realtimeReceiver) {
			config.messageListener = realtimeReceiver;
		}

		public void setRoomStatusUpdateListener(RoomListener roomStatusUpdateListener) {
			config.statusListener = roomStatusUpdateListener;
		}

		public void addPlayersToInvite(ArrayList<String> players) {
			config.invitees.addAll(players);
		}

		public void setInvitationIdToAccept(String invitationId) {
			config.invitationId = invitationId;
		}
	}
}
