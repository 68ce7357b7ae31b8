package com.zenrebex.common.googleapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.zenrebex.common.invitations.GameInvitation;
import com.zenrebex.template1.GameSettings;
import com.zenrebex.template1.R;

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
 * main looper. A player's name is the one the game shows for it. Play Games' own screens (select
 * opponents, inbox, waiting room) are not rebuilt: their intents, with actions of this project's
 * own, carry what those screens would show, and whoever plays the host answers them with the
 * activity result.
 */
public class RealTimeMultiplayerClient {

	public static final String ACTION_SELECT_OPPONENTS = "com.zenrebex.games.SELECT_OPPONENTS";
	public static final String ACTION_SHOW_WAITING_ROOM = "com.zenrebex.games.SHOW_WAITING_ROOM";
	public static final String ACTION_SHOW_INVITATIONS = "com.zenrebex.games.SHOW_INVITATIONS";
	/** With the inbox intent: the pending invitations. */
	public static final String EXTRA_INVITATIONS = "invitations";
	/** With the select-opponents intent: the names of the players offered, in the order of their ids. */
	public static final String EXTRA_PLAYER_NAMES = "player_names";
	public static final String EXTRA_ROOM_ID = "room_id";
	public static final String EXTRA_MIN_PARTICIPANTS = "min_participants";

	static final Hub HUB = new Hub();
	static final int STATUS_OK = 0;
	/** Play Games' STATUS_REAL_TIME_MESSAGE_SEND_FAILED. */
	static final int STATUS_SEND_FAILED = 7001;

	private final Hub.Player player;

	RealTimeMultiplayerClient(Activity activity) {
		player = HUB.player(activity);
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

	/**
	 * Offers the other players present, newest first.
	 */
	public Task<Intent> getSelectOpponentsIntent(int minOpponents, int maxOpponents, boolean allowAutomatching) {
		ArrayList<String> ids = new ArrayList<>();
		ArrayList<String> names = new ArrayList<>();
		for (Hub.Player other : HUB.others(player)) {
			ids.add(other.id);
			names.add(other.name());
		}
		return Tasks.forResult(new Intent(ACTION_SELECT_OPPONENTS).putStringArrayListExtra(Multiplayer.EXTRA_PLAYER_IDS, ids)
				.putStringArrayListExtra(EXTRA_PLAYER_NAMES, names));
	}

	public Task<Intent> getWaitingRoomIntent(Room room, int minParticipants) {
		return Tasks.forResult(new Intent(ACTION_SHOW_WAITING_ROOM).putExtra(EXTRA_ROOM_ID, room.getRoomId())
				.putExtra(EXTRA_MIN_PARTICIPANTS, minParticipants));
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

			/** As the internet screen shows it: the name in the game's settings, else "Player". */
			String name() {
				Activity a = activity.get();
				if (a == null) {
					return id;
				}
				String name = new GameSettings(a).getPlayerName();
				return name.isEmpty() ? a.getString(R.string.player) : name;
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

		List<Player> others(Player me) {
			List<Player> list = new ArrayList<>();
			for (Player p : players.values()) {
				if (p != me && p.present()) {
					list.add(p);
				}
			}
			Collections.sort(list, (a, b) -> b.number - a.number);
			return list;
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
					GameInvitation invitation = new GameInvitation(p.name(), room.getRoomId());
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
