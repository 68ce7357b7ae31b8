/*
 * Implements MultiplayerApiClient on top of a RealTimeMultiplayerClient and an InvitationsClient,
 * both built for the same activity in the constructor. Creating or joining a room goes through a
 * RoomConfig.Builder that attaches the given RoomListener and message listener; the last built
 * RoomConfig is kept so leaveRoom can pass it on. Each intent-producing call waits on the returned
 * Task, then starts the intent for result from the stored activity under the caller's request
 * code, logging a failed Task and starting nothing. Invitation calls run at once when the
 * invitations client exists and are otherwise queued as retries of themselves.
 */
package com.zenrebex.common.googleapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.zenrebex.common.invitations.GameInvitation;
import com.zenrebex.common.invitations.InvitationLoadListener;
import com.zenrebex.common.multiplayer.MultiplayerApiClient;
import com.zenrebex.common.multiplayer.RoomListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;

import org.commons.logger.Ln;

public class RtmApiClient implements MultiplayerApiClient {

	static final boolean LOG_ENABLED = false;

	// operations deferred until the invitations client is available
	private final Queue<Runnable> invitationsClientQ = new LinkedList<>();
	private InvitationsClient mInvitationsClient;

	final Activity mActivity;
	protected RealTimeMultiplayerClient mRealTimeMultiplayerClient;
	/**
	 * Replaced by each create or join call and handed to leave; null until the first of them.
	 */
	private RoomConfig roomConfig;

	private ApiConnectionListener callback;

	public RtmApiClient(Activity activity) {
		mActivity = activity;
		mRealTimeMultiplayerClient = new RealTimeMultiplayerClient(activity);
		mInvitationsClient = new InvitationsClient(activity);

		// Replays queued invitation operations in the order they were offered; each finds
		// mInvitationsClient set and runs directly instead of queuing again.
		while (!invitationsClientQ.isEmpty()) {
			Runnable op = invitationsClientQ.remove();
			op.run();
		}
	}

	@Override
	public boolean isConnected() {
		return true;
	}

	@Override
	public void leaveRoom(RoomUpdateListener roomUpdateListener, String gameId) {
		// gameId names the room to leave; the hub then tells the remaining members through their
		// status listeners.
		mRealTimeMultiplayerClient.leave(roomConfig, gameId);
	}

	@Override
	public void joinRoom(GameInvitation invitation, RoomListener roomListener,
			RealTimeMessageReceivedListener rtmReceivedListener) {
		String invitationId = invitation.id;
		// The invitation's id is the id of the room to enter; the hub answers through
		// roomListener.onJoinedRoom, with RESULT_INVALID_ROOM if that room is gone or does not
		// have exactly one member.
		RoomConfig.Builder roomConfigBuilder = createRoomConfigBuilder(roomListener, rtmReceivedListener);
		roomConfigBuilder.setInvitationIdToAccept(invitationId);
		roomConfig = roomConfigBuilder.build();
		mRealTimeMultiplayerClient.join(roomConfig);
	}

	@Override
	public void createRoomForSelectedOpponent(ArrayList<String> selectedOpponents, RoomListener roomListener,
			RealTimeMessageReceivedListener rtmReceivedListener) {
		// Listing invitees makes this an invitation room: each invitee who is still present gets a
		// GameInvitation for it.
		roomConfig = createRoomConfigBuilder(selectedOpponents, roomListener, rtmReceivedListener).build();
		mRealTimeMultiplayerClient.create(roomConfig);
	}

	@Override
	public void createRoomForQuickGame(int minOpponents, int maxOpponents, RoomListener roomListener,
			RealTimeMessageReceivedListener rtmReceivedListener) {
		// With no invitees the hub treats this as a quick game: it joins a one-member automatch
		// room whose creator is still present, or else opens a new one that waits.
		roomConfig = createRoomConfigBuilder(minOpponents, maxOpponents, roomListener, rtmReceivedListener).build();
		mRealTimeMultiplayerClient.create(roomConfig);
	}

	private RoomConfig.Builder createRoomConfigBuilder(
			ArrayList<String> selectedOpponents,
			RoomListener roomListener, RealTimeMessageReceivedListener rtmReceivedListener) {

		RoomConfig.Builder builder = createRoomConfigBuilder(roomListener, rtmReceivedListener);
		builder.addPlayersToInvite(selectedOpponents);
		return builder;
	}

	private RoomConfig.Builder createRoomConfigBuilder(int minAutomatchingPlayers, int maxAutomatchingPlayers,
			RoomListener roomListener, RealTimeMessageReceivedListener rtmReceivedListener) {

		RoomConfig.Builder builder = createRoomConfigBuilder(roomListener, rtmReceivedListener);
		Bundle criteria = createAutomatchCriteria(minAutomatchingPlayers, maxAutomatchingPlayers);
		Ln.v("automatch criteria: " + criteria);
		builder.setAutoMatchCriteria(criteria);
		return builder;
	}

	private static Bundle createAutomatchCriteria(int minAutomatchingPlayers, int maxAutomatchingPlayers) {
		return RoomConfig.createAutoMatchCriteria(minAutomatchingPlayers, maxAutomatchingPlayers, 0);
	}

	private RoomConfig.Builder createRoomConfigBuilder(RoomListener roomListener,
			RealTimeMessageReceivedListener rtmReceivedListener) {

		RoomConfig.Builder builder = RoomConfig.builder(roomListener);
		builder.setMessageReceivedListener(rtmReceivedListener);
		// The same RoomListener serves as room and status listener, so it receives onRoomCreated,
		// onJoinedRoom and onRoomConnected as well as onPeersConnected and onPeerLeft.
		builder.setRoomStatusUpdateListener(roomListener);
		return builder;
	}

	@Override
	public Task<Integer> sendReliableMessage(ReliableMessageSentCallback callback, byte[] data, String roomId,
			String recipientId) {
		// The argument order differs from this method's; the Task already holds the message token,
		// and the delivery status arrives later through callback.onRealTimeMessageSent with that
		// token.
		return mRealTimeMultiplayerClient.sendReliableMessage(data, recipientId, roomId, callback);
	}

	@Override
	public void connect() {
	}

	@Override
	public void disconnect() {
	}

	@Override
	public void setConnectionListener(ApiConnectionListener callback) {
		this.callback = callback;
	}

	// external intents
	@Override
	public void selectOpponents(final int requestCode, int minOpponents, int maxOpponents) {
		// Automatching is turned off here; the resulting intent lists the other present players,
		// newest first, by id and name.
		mRealTimeMultiplayerClient.getSelectOpponentsIntent(minOpponents, maxOpponents, false)
				.addOnCompleteListener((Task<Intent> task) -> {
					if (!task.isSuccessful()) {
						Ln.w("select opponents intent failed: " + task.getException());
						return;
					}
					Intent intent = task.getResult();
					// The selection returns through the activity's onActivityResult under
					// requestCode.
					mActivity.startActivityForResult(intent, requestCode);
				});
	}

	public void dismissInvitation(String id) {
		mRealTimeMultiplayerClient.dismissInvitation(id);
	}

	@Override
	public void showWaitingRoom(final int requestCode, Room room, int minimumParticipantsToStart) {
		mRealTimeMultiplayerClient.getWaitingRoomIntent(room, minimumParticipantsToStart)
				.addOnCompleteListener((Task<Intent> task) -> {
					if (!task.isSuccessful()) {
						Ln.w("waiting room intent failed: " + task.getException());
						return;
					}
					Intent intent = task.getResult();
					// The waiting-room answer likewise returns through onActivityResult under
					// requestCode.
					mActivity.startActivityForResult(intent, requestCode);
				});
	}

	// invitations
	@Override
	public void registerInvitationListener(InvitationCallback invitationListener) {
		if (mInvitationsClient != null) {
			mInvitationsClient.registerInvitationCallback(invitationListener);
		} else {
			// The deferred lambda calls this same method again, so the check is repeated when it
			// is replayed.
			invitationsClientQ.offer(() -> registerInvitationListener(invitationListener));
		}
	}

	@Override
	public void loadInvitations(final InvitationLoadListener invitationLoadListener) {
		if (mInvitationsClient != null) {
			mInvitationsClient.loadInvitations()
					.addOnCompleteListener(new LoadInvitationsResultImpl(invitationLoadListener));
		} else {
			invitationsClientQ.offer(() -> loadInvitations(invitationLoadListener));
		}
	}

	/**
	 * Collects the loaded invitations into a HashSet, rebuilding each from its name and id, then
	 * passes the set to the listener. A failed load is only logged: the listener keeps what it
	 * has.
	 */
	private static class LoadInvitationsResultImpl implements OnCompleteListener<Collection<GameInvitation>> {

		private final InvitationLoadListener mLoadListener;

		LoadInvitationsResultImpl(InvitationLoadListener loadListener) {
			mLoadListener = loadListener;
		}

		@Override
		public void onComplete(Task<Collection<GameInvitation>> task) {
			if (!task.isSuccessful()) {
				Ln.w("loading invitations failed: " + task.getException());
				return;
			}
			// A HashSet merges invitations that are equal by GameInvitation's equals and hashCode
			// and loses their order.
			Collection<GameInvitation> invitations = new HashSet<>();
			for (GameInvitation gameInvitation : task.getResult()) {
				invitations.add(new GameInvitation(gameInvitation.name, gameInvitation.id));
			}
			mLoadListener.onLoaded(invitations);
		}
	}

	@Override
	public void showInvitationInbox(final int requestCode) {
		if (mInvitationsClient != null) {
			// The inbox intent carries a copy of the player's pending invitations taken when the
			// Task is made.
			mInvitationsClient.getInvitationInboxIntent().addOnCompleteListener(task -> {
				if (!task.isSuccessful()) {
					Ln.w("invitation inbox intent failed: " + task.getException());
					return;
				}
				Intent intent = task.getResult();
				mActivity.startActivityForResult(intent, requestCode);
			});
		} else {
			invitationsClientQ.offer(() -> showInvitationInbox(requestCode));
		}
	}

}
