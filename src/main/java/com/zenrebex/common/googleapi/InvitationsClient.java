package com.zenrebex.common.googleapi;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.zenrebex.common.invitations.GameInvitation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;

/**
 * STAND-IN: the invitations of this activity's player in the in-process hub (see
 * RealTimeMultiplayerClient); results come back as completed Tasks. The inbox intent carries the
 * pending invitations.
 */
class InvitationsClient {

	private final RealTimeMultiplayerClient.Hub.Player player;

	InvitationsClient(Activity activity) {
		player = RealTimeMultiplayerClient.HUB.player(activity);
	}

	public void registerInvitationCallback(InvitationCallback invitationCallback) {
		player.callback = new WeakReference<>(invitationCallback);
	}

	public Task<Collection<GameInvitation>> loadInvitations() {
		return Tasks.forResult(new ArrayList<>(player.invitations));
	}

	public Task<Intent> getInvitationInboxIntent() {
		return Tasks.forResult(new Intent(RealTimeMultiplayerClient.ACTION_SHOW_INVITATIONS)
				.putParcelableArrayListExtra(RealTimeMultiplayerClient.EXTRA_INVITATIONS, new ArrayList<>(player.invitations)));
	}
}
