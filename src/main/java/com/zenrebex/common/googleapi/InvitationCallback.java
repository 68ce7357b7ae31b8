/*
 * Re-declares both OnInvitationReceivedListener methods unchanged, so one callback type hears of
 * invitations arriving and being removed.
 */
package com.zenrebex.common.googleapi;

import com.zenrebex.common.invitations.GameInvitation;

public interface InvitationCallback extends OnInvitationReceivedListener {

	@Override
	void onInvitationReceived(GameInvitation invitation);

	@Override
	void onInvitationRemoved(String invitationId);
}
