package com.zenrebex.common.googleapi;

import android.os.Bundle;

import com.zenrebex.common.multiplayer.RoomListener;

import java.util.ArrayList;

class RoomConfig {

	/**
	 * RtmApiClient always passes 0 as exclusiveBits.
	 */
	public static Bundle createAutoMatchCriteria(int minAutomatchingPlayers, int maxAutomatchingPlayers,
			int exclusiveBits) {
		return null;
	}

	public static Builder builder(RoomListener roomListener) {
		return null;
	}

	/**
	 * Non-static inner class, so every Builder instance is tied to an enclosing RoomConfig.
	 */
	public class Builder {

		public RoomConfig build() {
			return null;
		}

		public void setAutoMatchCriteria(Bundle autoMatchCriteria) {

		}

		public void setMessageReceivedListener(RealTimeMessageReceivedListener realtimeReceiver) {
		}

		public void setRoomStatusUpdateListener(RoomListener roomStatusUpdateListener) {
		}

		public void addPlayersToInvite(ArrayList<String> players) {
		}

		public void setInvitationIdToAccept(String invitationId) {
		}
	}
}
