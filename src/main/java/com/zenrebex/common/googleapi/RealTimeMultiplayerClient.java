package com.zenrebex.common.googleapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.zenrebex.common.invitations.GameInvitation;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

/**
 * STAND-IN for the real-time rooms of Google Play Games, which can't be had here: a small
 * in-process hub (the singleton HUB) where the activities of one process meet. Each activity is
 * one player with an id ("player1", "player2", ...). A quick game waits in an automatch room
 * until a second player asks for one; an invitation goes to the invitee's InvitationCallback and
 * inbox, and joining with it connects both; messages go to the other participant's
 * RealTimeMessageReceivedListener; leaving tells those who stay. Every callback is posted to the
 * main looper. Play Games' own screens (select opponents, inbox, waiting room) don't exist here:
 * the app's screens ask the hub directly (otherPlayers, loadInvitations).
 */
public class RealTimeMultiplayerClient {

	static final Hub HUB = new Hub();
	static final int STATUS_OK = 0;
	/** Play Games' STATUS_REAL_TIME_MESSAGE_SEND_FAILED. */
	static final int STATUS_SEND_FAILED = 7001;

	private final Hub.Player player;

	RealTimeMultiplayerClient(Activity activity) {
		player = HUB.player(activity);
	}

	/**
	 * The stand-in's select-opponents screen: the ids of the other players present, newest first.
	 */
	public static List<String> otherPlayers(Activity activity) {
		return HUB.others(HUB.player(activity));
	}

	/**
	 * The callback is told of delivery attempts for this message.
	 */
	public Task<Integer> sendReliableMessage(byte[] data, String recipient, String gameId,
			ReliableMessageSentCallback callback) {
		return Tasks.forResult(HUB.send(player, data, recipient, gameId, callback));
	}

	public void leave(RoomConfig roomConfig, String gameId) {
		HUB.leave(player, gameId);
	}

	public void create(RoomConfig roomConfig) {
		HUB.create(player, roomConfig);
	}

	public void join(RoomConfig roomConfig) {
		HUB.join(player, roomConfig);
	}

	public void dismissInvitation(String invitationId) {

	}

	public Task<Intent> getSelectOpponentsIntent(int minOpponents, int maxOpponents, boolean allowAutomatching) {
		return null;
	}

	public Task<Intent> getWaitingRoomIntent(Room room, int minParticipants) {
		return null;
	}

	static final class Hub {

		static final class Player {
			final int number;
			final String id;
			private final WeakReference<Activity> activity;
			/** Weak, as the activity: the static hub must not keep an activity's objects alive. */
			WeakReference<InvitationCallback> callback = new WeakReference<>(null);
			final List<GameInvitation> invitations = new ArrayList<>();

			Player(int number, Activity activity) {
				this.number = number;
				id = "player" + number;
				this.activity = new WeakReference<>(activity);
			}

			boolean present() {
				Activity a = activity.get();
				return a != null && !a.isFinishing() && !a.isDestroyed();
			}
		}

		/** Posts to the main looper, looked up at each post so the singleton never keeps a stale one. */
		private final Executor main = r -> new Handler(Looper.getMainLooper()).post(r);
		private final Map<Activity, Player> players = new WeakHashMap<>();
		private final Map<String, Room> rooms = new HashMap<>();
		private int next = 1;

		Player player(Activity activity) {
			Player p = players.get(activity);
			if (p == null) {
				p = new Player(next++, activity);
				players.put(activity, p);
			}
			return p;
		}

		private Player byId(String id) {
			for (Player p : players.values()) {
				if (p.id.equals(id) && p.present()) {
					return p;
				}
			}
			return null;
		}

		List<String> others(Player me) {
			List<Player> list = new ArrayList<>();
			for (Player p : players.values()) {
				if (p != me && p.present()) {
					list.add(p);
				}
			}
			Collections.sort(list, (a, b) -> b.number - a.number);
			List<String> ids = new ArrayList<>();
			for (Player p : list) {
				ids.add(p.id);
			}
			return ids;
		}

		void create(Player p, RoomConfig c) {
			if (c.invitees.isEmpty()) {
				for (Room room : rooms.values()) {
					if (room.automatch && room.members.size() == 1 && !room.members.containsKey(p.id)
							&& byId(room.getParticipantIds().get(0)) != null) {
						room.automatch = false;
						room.members.put(p.id, c);
						main.execute(() -> c.roomListener.onRoomCreated(STATUS_OK, room));
						connect(room);
						return;
					}
				}
			}
			Room room = new Room("room" + next++);
			rooms.put(room.getRoomId(), room);
			room.members.put(p.id, c);
			room.automatch = c.invitees.isEmpty();
			main.execute(() -> c.roomListener.onRoomCreated(STATUS_OK, room));
			for (String id : c.invitees) {
				Player invitee = byId(id);
				if (invitee != null) {
					GameInvitation invitation = new GameInvitation(p.id, room.getRoomId());
					invitee.invitations.add(invitation);
					InvitationCallback callback = invitee.callback.get();
					if (callback != null) {
						main.execute(() -> callback.onInvitationReceived(invitation));
					}
				}
			}
		}

		void join(Player p, RoomConfig c) {
			removeInvitation(p, c.invitationId);
			Room room = rooms.get(c.invitationId);
			if (room == null || room.members.size() != 1) {
				main.execute(() -> c.roomListener.onJoinedRoom(GamesActivityResultCodes.RESULT_INVALID_ROOM, null));
				return;
			}
			room.members.put(p.id, c);
			main.execute(() -> c.roomListener.onJoinedRoom(STATUS_OK, room));
			connect(room);
		}

		private void connect(Room room) {
			for (Map.Entry<String, RoomConfig> member : room.members.entrySet()) {
				List<String> peers = room.getParticipantIds();
				peers.remove(member.getKey());
				RoomConfig c = member.getValue();
				main.execute(() -> {
					c.statusListener.onPeersConnected(room, peers);
					c.roomListener.onRoomConnected(STATUS_OK, room);
				});
			}
		}

		int send(Player p, byte[] data, String recipient, String roomId, ReliableMessageSentCallback callback) {
			int token = next++;
			Room room = rooms.get(roomId);
			RoomConfig to = room != null && room.members.containsKey(p.id) ? room.members.get(recipient) : null;
			RealTimeMessage message = new RealTimeMessage(new String(data, StandardCharsets.UTF_8), p.id);
			// Delivered even if the sender leaves meanwhile: its leaving is told after it.
			main.execute(() -> {
				if (to != null && room.members.get(recipient) == to) {
					to.messageListener.onRealTimeMessageReceived(message);
				}
				callback.onRealTimeMessageSent(to != null ? STATUS_OK : STATUS_SEND_FAILED, token, recipient);
			});
			return token;
		}

		void leave(Player p, String roomId) {
			Room room = rooms.get(roomId);
			if (room != null && room.members.remove(p.id) != null) {
				List<String> left = Collections.singletonList(p.id);
				for (RoomConfig c : room.members.values()) {
					main.execute(() -> {
						c.statusListener.onPeerLeft(room, left);
						c.statusListener.onPeersDisconnected(room, left);
					});
				}
				if (room.members.isEmpty()) {
					rooms.remove(roomId);
					for (Player other : players.values()) {
						removeInvitation(other, roomId);
					}
				}
			}
		}

		void removeInvitation(Player p, String invitationId) {
			for (Iterator<GameInvitation> it = p.invitations.iterator(); it.hasNext(); ) {
				if (it.next().id.equals(invitationId)) {
					it.remove();
					InvitationCallback callback = p.callback.get();
					if (callback != null) {
						main.execute(() -> callback.onInvitationRemoved(invitationId));
					}
				}
			}
		}
	}
}
