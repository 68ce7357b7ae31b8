package com.zenrebex.common.googleapi;

import com.zenrebex.common.invitations.GameInvitation;

/**
 * Listener for invitations arriving and being withdrawn; a removal reports only the ID, not the
 * invitation.
 */
public interface OnInvitationReceivedListener {

    /**
     * Notifies the listener than an invitation has arrived.
     *
     * @param invitation The invitation that arrived.
     */
    void onInvitationReceived(GameInvitation invitation);

    /**
     * Notifies listeners than an invitation has been removed.
     *
     * @param invitationId The ID of the invitation that was removed.
     */
    void onInvitationRemoved(String invitationId);
}
