package com.zenrebex.common.googleapi;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.zenrebex.common.invitations.GameInvitation;

import java.util.Collection;

/**
 * Source of pending invitations and the inbox intent; results come back as Tasks.
 */
class InvitationsClient {

	public void registerInvitationCallback(InvitationCallback invitationCallback) {
	}

	public Task<Collection<GameInvitation>> loadInvitations() {
		return null;
	}

	public Task<Intent> getInvitationInboxIntent() {
		return null;
	}
}
