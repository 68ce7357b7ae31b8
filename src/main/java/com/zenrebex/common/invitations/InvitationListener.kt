/*
 * Callback for one newly received invitation and for changes to the set of invitation ids.
 */
package com.zenrebex.common.invitations

interface InvitationListener {
  fun onInvitationReceived(invitation: GameInvitation)

  fun onInvitationsUpdated(invitationIds: Set<String>)
}
